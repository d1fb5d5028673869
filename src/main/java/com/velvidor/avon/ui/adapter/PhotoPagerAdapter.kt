/*
 * Builds one PhotoPageFragment per photo image, in order, and passes no titles; getPageTitle
 * returns an empty string because the base class would otherwise index an empty title list.
 */
package com.velvidor.avon.ui.adapter

import androidx.fragment.app.FragmentManager
import com.velvidor.avon.entity.remote.PhotoResponse
import com.velvidor.avon.ui.fragment.BaseFragment
import com.velvidor.avon.ui.fragment.PhotoPageFragment

class PhotoPagerAdapter(fm: FragmentManager, photos: List<PhotoResponse>) : BaseFragmentStatePagerAdapter(fm) {
    init {
        val fragments = mutableListOf<BaseFragment>()
        photos.forEach { photo ->
            fragments.add(PhotoPageFragment.instance(photo.image))
        }
        setItems(fragments)
    }

    override fun getPageTitle(position: Int): String = ""
}
