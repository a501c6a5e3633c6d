/*
 * Binds each album's title and cover address into item_rv rows, loading the cover with Glide, in
 * the same row layout as the drama adapter.
 */
package com.brironex

import android.widget.ImageView
import com.android.white.bean.LygyBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.choryan.quan.videowzproject.R

/** Rows of albums: title and cover. */
class JqAdapterRv : BaseQuickAdapter<LygyBean, BaseViewHolder>(R.layout.item_rv) {
    override fun convert(holder: BaseViewHolder, item: LygyBean) {
        holder.setText(R.id.title, item.title)
        Glide.with(holder.itemView).load(item.cover).into(holder.getView<ImageView>(R.id.cover))
    }
}
