/*
 * Base for view pagers built from a list of fragments with optional tab titles, and only the
 * visible page is resumed. Subclasses fill it through setItems, which replaces both lists and
 * reloads every page.
 */
package com.velvidor.avon.ui.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.velvidor.avon.ui.fragment.BaseFragment

abstract class BaseFragmentStatePagerAdapter(fragmentManager: FragmentManager)
    : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val items = mutableListOf<BaseFragment>()
    private val titles = mutableListOf<String>()

    override fun getItem(position: Int) = items[position]

    override fun getCount() = items.size

    // Pages are always recreated when the data set changes
    override fun getItemPosition(obj: Any) = POSITION_NONE

    override fun getPageTitle(position: Int): String = titles[position]

    /**
     * Titles default to empty, so a caller that passes none must override getPageTitle, since
     * titles[position] would otherwise be out of range.
     */
    fun setItems(items: List<BaseFragment>, titles: List<String> = emptyList()) {
        this.titles.clear()
        this.items.clear()

        this.titles.addAll(titles)
        this.items.addAll(items)

        notifyDataSetChanged()
    }
}
