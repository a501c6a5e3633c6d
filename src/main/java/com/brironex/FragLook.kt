/*
 * Shows a single-column list of Lygy entries and opens a tapped entry full-screen in Imgshow.
 * getData fills the lazily built adapter with six entries from DataUtlis, and lazyLoad attaches
 * that adapter to the RecyclerView. The fragment registers itself as the adapter's click listener,
 * so taps come back to onItemClick. The back key uses a two-press exit: the first press arms the
 * isExit flag, and a Timer clears it two seconds later.
 */
package com.brironex

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.android.white.ActivityInterested
import com.android.white.ExtensionView
import com.android.white.base.FragmentBase
import com.brironex.frga.Imgshow
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.android.white.bean.LygyBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.choryan.quan.videowzproject.R
import databinding.FragLookBinding
import com.choryan.quan.videowzproject.white.ApiEnum
import com.choryan.quan.videowzproject.white.DataUtlis
import java.util.Timer
import java.util.TimerTask
import kotlin.system.exitProcess

class FragLook(@LayoutRes layoutRes: Int = R.layout.jy_frag_look) : FragmentBase<FragLookBinding>(layoutRes), OnItemClickListener{
    private var isExit = false

    /**
     * Built on first use, so the listener is registered before either getData or lazyLoad touches
     * the adapter.
     */
    private val adapter by lazy { JqAdapterRv().apply { setOnItemClickListener(this@FragLook) } }

    private var filteredList: List<LygyBean> = ArrayList()
    override fun getData() {
        // setNewInstance replaces any earlier list, so calling this again swaps in the newly
        // fetched six items rather than appending them.
        val nameList:List<LygyBean> = DataUtlis.getDataLygy(requireContext(), ApiEnum.Lygy, 6)
        adapter.setNewInstance(nameList.toMutableList())
    }
    override fun lazyLoad() {
        // A span count of 1 with vertical orientation stacks the items in one column.
        bind.recyclerView.setLayoutManager( StaggeredGridLayoutManager( 1, StaggeredGridLayoutManager.VERTICAL ) )
        bind.recyclerView.setAdapter(adapter)
        bind.recyclerView.setHasFixedSize(true)
    }
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is JqAdapterRv){
            val bean = adapter.getItem( position )
            // The viewer opens only when the host is an ActivityInterested; in any other host the
            // tap is ignored.
            if (context is ActivityInterested){
                showFullScreenFrag(Imgshow.newInstance(bean))
            }
        }
    }

    /**
     * A second press while isExit is still true ends the process. Otherwise a toast asks for a
     * second press, and the press is consumed by returning true.
     */
    override fun onKeyCodeBack(): Boolean {
        if (isExit) {
            exitProcess(0)
        } else {
            ExtensionView.toast("连续按两次退出应用~")
            isExit = true
            // 延迟执行重置isExit的操作
            val timer = Timer()
            // Clears the flag after 2000 ms, so two presses only exit when the second comes within
            // that window; run also cancels the timer so its thread does not linger.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    isExit = false
                    timer.cancel()
                }
            }, 2000) // 延迟2秒执行
            return true
        }
    }
    companion object {
        fun newInstance(): FragLook {
            // The arguments bundle is empty; the fragment reads nothing from it.
            val args = Bundle()
            val fragment = FragLook( )
            fragment.arguments = args
            return fragment
        }
    }

    override fun statusBar() {

    }
    override fun onResume() {
        super.onResume()
    }
    override fun createBinding(view: View): FragLookBinding {
        return FragLookBinding.bind(view)
    }
}
