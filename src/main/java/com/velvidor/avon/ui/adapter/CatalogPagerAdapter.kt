/*
 * Turns each catalog into one tab titled with its name that shows a PhotoTileFragment for its id,
 * in list order, so titles and pages line up index for index.
 */
package com.velvidor.avon.ui.adapter

import androidx.fragment.app.FragmentManager
import com.velvidor.avon.entity.remote.CatalogResponse
import com.velvidor.avon.ui.fragment.BaseFragment
import com.velvidor.avon.ui.fragment.PhotoTileFragment

class CatalogPagerAdapter(fm: FragmentManager, catalogs: List<CatalogResponse>) : BaseFragmentStatePagerAdapter(fm) {
    init {
        val titles = mutableListOf<String>()
        val fragments = mutableListOf<BaseFragment>()
        catalogs.forEach {
            titles.add(it.name)
            fragments.add(PhotoTileFragment.instance(it.id))
        }
        setItems(fragments, titles)
    }
}
