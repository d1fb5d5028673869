/*
 * Generic RecyclerView adapter over one mutable list of items. Subclasses supply the row layout
 * and a view holder, each row is inflated from itemResId, and each holder binds itself by position
 * against dataSet. The list-editing methods pair each change with the matching notify call, so the
 * view stays in step with the list.
 */
package com.velvidor.avon.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.velvidor.avon.app.App

abstract class BaseRecyclerViewAdapter<T, V : BaseRecyclerViewAdapter.BaseRecyclerViewHolder> : RecyclerView.Adapter<V>() {
    protected val context: Context = App.context
    protected val dataSet = mutableListOf<T>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): V =
            initViewHolder(inflateView(itemResId, parent), parent, viewType)

    override fun onBindViewHolder(holder: V, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = dataSet.size

    fun addNewItems(items: List<T>, index: Int = -1) {
        // List subtraction drops items equal to ones already present, e.g. dataSet [a, b] plus
        // items [b, c] inserts only c, at position 2 when index is -1; an explicit index must lie
        // within 0..itemCount.
        val new = items - dataSet
        val position = if (index == -1) itemCount else index
        dataSet.addAll(position, new)
        notifyItemRangeInserted(position, new.size)
    }

    fun setItems(items: List<T>) {
        with(dataSet) {
            clear()
            addAll(items)
            notifyDataSetChanged()
        }
    }

    fun removeItem(position: Int) {
        // A negative position, such as RecyclerView.NO_POSITION, is ignored.
        if (position > -1) {
            dataSet.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, itemCount)
        }
    }

    fun clearItems() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns a copy, so callers cannot change the adapter's list through it.
     */
    fun getData() = dataSet.toList()

    @get:LayoutRes
    protected abstract val itemResId: Int

    private fun inflateView(@LayoutRes resId: Int, parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(resId, parent, false)

    abstract fun initViewHolder(view: View, parent: ViewGroup, viewType: Int): V

    abstract class BaseRecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(position: Int)
    }
}
