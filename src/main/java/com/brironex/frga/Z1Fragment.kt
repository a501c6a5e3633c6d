/*
 * Builds a tabbed pager of drama categories. lazyLoad fills the icon list, loads a DPDrama list
 * through DataUtlis and collects each distinct type in first-seen order. It then hands those types
 * to initViewPagerData, which creates one tab and one page per type. Each page is a
 * DramaLabelFragment for that title, built by the inner pager adapter. TabLayoutMediator inflates
 * a custom tab view per position with the title and an icon, and the tab listener swaps the
 * title's background on selection and deselection.
 */
package com.brironex.frga

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.white.adapter.AdapterA1Rv
import com.android.white.base.FragmentBase
import com.android.white.bean.DramaBean
import com.android.white.yxs.DPDrama
import com.chad.library.adapter.base.BaseQuickAdapter
import com.choryan.quan.videowzproject.R
import com.choryan.quan.videowzproject.white.ApiEnum
import com.choryan.quan.videowzproject.white.DataUtlis
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.chad.library.adapter.base.listener.OnItemClickListener
import binding.PagerFragmentBinding

class Z1Fragment(layoutRes: Int = R.layout.frag_z1) : FragmentBase<PagerFragmentBinding>(layoutRes),
    OnItemClickListener {

    private val adapterDramaDetail by lazy {
        AdapterA1Rv().also {
            it.setOnItemClickListener(this)
        }
    }
    /**
     * Set by lazyLoad, and its items supply the category names.
     */
    private var dramaList: List<DPDrama>? = null
    /**
     * Holds four drawable ids once lazyLoad runs. The tab builder reads index 1, so the list needs
     * at least two entries before the tabs attach.
     */
    private var imgs: MutableList<Int>? = mutableListOf()
    /**
     * Distinct drama types in first-seen order. Each entry becomes one tab title and one page.
     */
    private var dramaType: MutableList<String>? = mutableListOf()

    override fun getData() {
    }

    private fun initViewPagerData(titles: MutableList<String>) {
        val adapterDramaByLabelPager = AdapterDramaByLabelPager(
            titles, childFragmentManager, lifecycle
        )
        bind.viewPager.adapter = adapterDramaByLabelPager
        // Setting the limit to the title count keeps every page built off screen, so 5 types keep
        // all 5 pages alive.
        bind.viewPager.offscreenPageLimit = titles.size
        // Only the custom tab view's title background changes. Tabs without a customView are
        // passed over by the safe calls.
        bind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val view = tab?.customView?.findViewById<TextView>(R.id.tv_label_title)
                view?.setBackgroundResource(R.drawable.tab_j_selected_bg)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView?.findViewById<TextView>(R.id.tv_label_title)
                view?.setBackgroundResource(R.drawable.tab_j_unselected_bg)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // attach() runs this block once per page position, so i goes from 0 to titles.size - 1 and
        // titles[i] matches the page at that index.
        TabLayoutMediator(
            bind.tabLayout, bind.viewPager
        ) { tab, i ->
            val layTab: View =
                LayoutInflater.from(requireActivity()).inflate(R.layout.tab_lable_item3, bind.tabLayout, false)
            val textTab = layTab.findViewById<TextView>(R.id.tv_label_title)
            // Each tab shows a randomly picked icon above its title
            imgs?.shuffle()
            // Index 1 after an in-place shuffle gives one of the four icons, drawn above the text,
            // chosen again for every tab.
            textTab.setCompoundDrawablesWithIntrinsicBounds(
                null, resources.getDrawable(imgs!![1]), null, null
            )
            textTab.text = titles[i]
            tab.customView = layTab
        }.attach()
    }

    override fun lazyLoad() {
        // The icons are added before initViewPagerData runs, because tab creation reads imgs.
        imgs?.add(R.drawable.type_img1)
        imgs?.add(R.drawable.type_img2)
        imgs?.add(R.drawable.type_img3)
        imgs?.add(R.drawable.type_img4)

        dramaList =
            DataUtlis.getDataDPDrama(requireContext(), ApiEnum.DATAD, 100, false)
        // The contains check keeps the first-seen order, so the types A, B, A give the tabs A, B.
        for (i in dramaList!!.indices) {
            if (!dramaType?.contains(dramaList!![i].type)!!) {
                dramaType?.add(dramaList!![i].type)
            }
        }
        dramaType?.let { initViewPagerData(it) }
    }


    override fun createBinding(view: View): PagerFragmentBinding {
        return PagerFragmentBinding.bind(view)
    }

    /**
     * Builds pages on demand. titles is the same list given to the tabs, so page and tab positions
     * line up.
     */
    inner class AdapterDramaByLabelPager(
        val titles: MutableList<String>,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            return DramaLabelFragment.newInstance(titles[position])
        }

        override fun getItemCount(): Int {
            return titles.size
        }
    }

    companion object {
        fun newInstance(

        ) = Z1Fragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun statusBar() {
    }

    override fun onKeyCodeBack(): Boolean {
        return true
    }

    /**
     * Only AdapterA1Rv clicks are matched, and the item is read at the clicked position.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            is AdapterA1Rv -> {
                val item: DramaBean = adapter.getItem(position)
            }
        }
    }
}
