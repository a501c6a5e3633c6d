/*
 * Fragment on the pager layout binding, with two lazily created adapters that report item clicks
 * back to this class. lazyLoad gives dramaDY to AdapterA2Rv as its data, and nothing in this class
 * adds entries to dramaDY. A click on an AdapterA2Rv item reads the DramaBean at the clicked
 * position.
 */
package com.brironex.frga

import android.os.Bundle
import android.view.View
import com.android.white.adapter.AdapterA1Rv3
import com.android.white.adapter.AdapterA2Rv
import com.android.white.base.FragmentBase
import com.android.white.bean.BannerBean
import com.android.white.bean.DramaBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.choryan.quan.videowzproject.R
import com.chad.library.adapter.base.listener.OnItemClickListener
import binding.PagerFragmentBinding

class Z2Fragment(layoutRes: Int = R.layout.frag_z2) : FragmentBase<PagerFragmentBinding>(layoutRes),
    OnItemClickListener {

    /**
     * Created only on first access, and item clicks are routed to onItemClick.
     */
    private val adapterDramaDetail by lazy {
        AdapterA2Rv().also {
            it.setOnItemClickListener(this)
        }
    }
    private val adapterDramaDetail2 by lazy {
        AdapterA1Rv3().also {
            it.setOnItemClickListener(this)
        }
    }
    private val dramaDY: MutableList<DramaBean> = mutableListOf<DramaBean>()
    private var bbBean: MutableList<BannerBean> = mutableListOf<BannerBean>()

    override fun getData() {
       
    }


    override fun lazyLoad() {
        // setNewInstance takes this list object as the adapter's data, so the adapter and dramaDY
        // share it.
        adapterDramaDetail.setNewInstance(dramaDY)
    }


    override fun createBinding(view: View): PagerFragmentBinding {
        return PagerFragmentBinding.bind(view)
    }

    private fun updateTopUi() {
    }

    companion object {
        /**
         * Takes no parameters and attaches an empty Bundle.
         */
        fun newInstance(

        ) = Z2Fragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun statusBar() {

    }

    /**
     * Returns true, as LKFragment and Z1Fragment do.
     */
    override fun onKeyCodeBack(): Boolean {
        return true
    }

    /**
     * Clicks from any other adapter, including AdapterA1Rv3, match no branch and are ignored.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            is AdapterA2Rv -> {
                val item: DramaBean = adapter.getItem(position)
            }
        }
    }
}
