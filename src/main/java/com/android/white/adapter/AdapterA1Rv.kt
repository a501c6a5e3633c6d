/*
 * A BaseQuickAdapter over item_rv that sets each drama's title and loads its cover address into
 * the cover view with Glide. The two subclasses add nothing and bind rows the same way.
 */
package com.android.white.adapter

import android.widget.ImageView
import com.android.white.bean.DramaBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.choryan.quan.videowzproject.R

/** Rows of dramas: cover and title. */
open class AdapterA1Rv : BaseQuickAdapter<DramaBean, BaseViewHolder>(R.layout.item_rv) {
    override fun convert(holder: BaseViewHolder, item: DramaBean) {
        holder.setText(R.id.title, item.title)
        Glide.with(holder.itemView).load(item.coverImage).into(holder.getView<ImageView>(R.id.cover))
    }
}

class AdapterA2Rv : AdapterA1Rv()

class AdapterA1Rv3 : AdapterA1Rv()
