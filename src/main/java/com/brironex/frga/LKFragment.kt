/*
 * Sets up a screen of category buttons, each opening a full-screen Z3Fragment for a fixed category
 * index from 0 to 7. Two extra buttons repeat indices 5 and 3. The two lazily built adapters
 * register this fragment as their item-click listener, and onKeyCodeBack returns true without
 * closing anything.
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
import binding.LkFragmentBinding

class LKFragment(layoutRes: Int = R.layout.frag_lk) : FragmentBase<LkFragmentBinding>(layoutRes),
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
        // Each button passes its own index to Z3Fragment.newInstance, so btnCategory2, for
        // example, opens index 2.
        bind.btnCategory0.setOnClickListener { showFullScreenFrag(Z3Fragment.newInstance(0)) }
        bind.btnCategory1.setOnClickListener { showFullScreenFrag(Z3Fragment.newInstance(1)) }
        bind.btnCategory2.setOnClickListener { showFullScreenFrag(Z3Fragment.newInstance(2)) }
        bind.btnCategory3.setOnClickListener { showFullScreenFrag(Z3Fragment.newInstance(3)) }
        bind.btnCategory4.setOnClickListener { showFullScreenFrag(Z3Fragment.newInstance(4)) }
        bind.btnCategory5.setOnClickListener { showFullScreenFrag(Z3Fragment.newInstance(5)) }
        bind.btnCategory6.setOnClickListener { showFullScreenFrag(Z3Fragment.newInstance(6)) }
        bind.btnCategory7.setOnClickListener { showFullScreenFrag(Z3Fragment.newInstance(7)) }
        // The Alt buttons reuse indices 5 and 3, so either button of a pair opens the same
        // category.
        bind.btnCategory5Alt.setOnClickListener { showFullScreenFrag(Z3Fragment.newInstance(5)) }
        bind.btnCategory3Alt.setOnClickListener { showFullScreenFrag(Z3Fragment.newInstance(3)) }
    }

    override fun createBinding(view: View): LkFragmentBinding {
        return LkFragmentBinding.bind(view)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    private fun updateTopUi() {
    }

    companion object {
        /**
         * Takes no parameters and attaches an empty Bundle, so arguments is non-null but holds no
         * keys.
         */
        fun newInstance(

        ) = LKFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun statusBar() {

    }

    /**
     * Unlike Imgshow, this returns true without removing the fragment first.
     */
    override fun onKeyCodeBack(): Boolean {
        return true
    }


}
