/*
 * Grid adapter for photo tiles. Each row shows its photo, loaded by Glide behind a spinning
 * progress placeholder, together with its 1-based number. A tap passes the row's PhotoResponse to
 * Callback. The companion holds the span count, edge flag and 16 dp spacing constants for laying
 * out the grid.
 */
package com.velvidor.avon.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velvidor.avon.R
import com.velvidor.avon.entity.remote.PhotoResponse
import com.velvidor.avon.util.ColorUtil
import com.velvidor.avon.util.DisplayUtil

class PhotoTileAdapter(private val callback: Callback)
    : BaseRecyclerViewAdapter<PhotoResponse, PhotoTileAdapter.ViewHolder>() {

    override val itemResId = R.layout.list_photo_tile_item

    override fun initViewHolder(view: View, parent: ViewGroup, viewType: Int) = ViewHolder(view)

    inner class ViewHolder(itemView: View) : BaseRecyclerViewHolder(itemView) {
        private val item: View = itemView.findViewById(R.id.item)
        private val imageViewPhoto: AppCompatImageView = itemView.findViewById(R.id.imageViewPhoto)
        private val textViewNumber: TextView = itemView.findViewById(R.id.textViewNumber)

        // One spinner per view holder, started at once, so a recycled row reuses it instead of
        // creating a drawable on every bind.
        private val placeholder = CircularProgressDrawable(context).apply {
            setColorSchemeColors(ColorUtil.get(R.color.accent))
            strokeWidth = 5f
            centerRadius = 50f
            start()
        }

        override fun bind(position: Int) {
            val response = dataSet[position]

            item.setOnClickListener { callback.onClickPhotoItem(response) }

            // Position 0 shows "1".
            textViewNumber.text = "%1s".format(position + 1)

            // Disk caching is turned off, so reloading a tile is never served from Glide's disk
            // cache.
            Glide.with(context)
                    .load(response.image)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(placeholder)
                    .centerCrop()
                    .into(imageViewPhoto)
        }
    }

    interface Callback {
        fun onClickPhotoItem(photo: PhotoResponse)
    }

    companion object {
        const val ITEM_SPAN_COUNT = 2
        const val ITEM_INCLUDE_EDGE = true
        /**
         * Converted once, when the companion is initialised.
         */
        val ITEM_SPACING = DisplayUtil.dpToPx(16)
    }
}
