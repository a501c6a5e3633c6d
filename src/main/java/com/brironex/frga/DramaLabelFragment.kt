/*
 * Shows the dramas of one type in a list and opens a detail page when one is tapped. newInstance
 * stores the type in the arguments. lazyLoad reads it back, filters the loaded dramas by it and
 * attaches the adapter. The adapter's click listener sends taps to onItemClick.
 */
package com.brironex.frga

import android.os.Bundle
import android.view.View
import com.android.white.adapter.AdapterA1Rv
import com.android.white.base.FragmentBase
import com.brironex.FragQDetail2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.choryan.quan.videowzproject.R
import com.choryan.quan.videowzproject.white.ApiEnum
import com.choryan.quan.videowzproject.white.DataUtlis
import databinding.FragLookBinding
import com.chad.library.adapter.base.listener.OnItemClickListener

/** One drama tab's page: the dramas of its type; a tap opens the drama's detail. */
class DramaLabelFragment(layoutRes: Int = R.layout.jy_frag_look) : FragmentBase<FragLookBinding>(layoutRes),
    OnItemClickListener {
    private val adapter = AdapterA1Rv().also { it.setOnItemClickListener(this) }

    override fun createBinding(view: View) = FragLookBinding.bind(view)

    override fun getData() {
    }

    override fun lazyLoad() {
        // requireArguments throws if the fragment has no arguments, so build it with newInstance.
        val type = requireArguments().getString("type")
        val dramas = DataUtlis.getDataDPDrama(requireContext(), ApiEnum.DATAD, 100, false)
        // Matching is exact string equality, so type "a" keeps no drama whose type is "A".
        adapter.setNewInstance(dramas.filter { it.type == type }.toMutableList())
        bind.recyclerView.adapter = adapter
    }

    override fun statusBar() {
    }

    override fun onKeyCodeBack() = false

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The parameter named adapter shadows the field, hence this.adapter; position indexes the
        // filtered list.
        showFullScreenFrag(FragQDetail2.newInstance(this.adapter.getItem(position)))
    }

    companion object {
        fun newInstance(type: String) = DramaLabelFragment().apply {
            arguments = Bundle().apply { putString("type", type) }
        }
    }
}
