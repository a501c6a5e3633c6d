/*
 * Lists picture addresses, one per row, loading each into its row with Glide.
 */
package com.brironex.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.choryan.quan.videowzproject.R

/** One picture a row, from its address. */
class ImageListAdapter(urls: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img, urls) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The item_img root itself must be an ImageView, or this cast throws.
        Glide.with(holder.itemView).load(item).into(holder.itemView as ImageView)
    }
}
