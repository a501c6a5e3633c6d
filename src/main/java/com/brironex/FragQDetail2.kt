/*
 * Shows the title, type, description and cover image of a DPDrama passed in the arguments under
 * "xhbean", and closes itself from its back button or the hardware back key.
 */
package com.brironex

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.android.white.AppBase
import com.android.white.base.FragmentBase
import com.android.white.yxs.DPDrama
import com.bumptech.glide.Glide
import com.choryan.quan.videowzproject.R
import databinding.FragQDetail2Binding

class FragQDetail2(@LayoutRes layoutRes: Int = R.layout.frag_q_de2) : FragmentBase<FragQDetail2Binding>(layoutRes){

    /**
     * Read on first use in lazyLoad; arguments must hold a DPDrama under "xhbean", as newInstance
     * stores it, or the !! and cast throw.
     */
    private val mBean: DPDrama by lazy { arguments?.getSerializable("xhbean")!! as DPDrama }
    /**
     * Looks up a drawable ID by name through the application context; getIdentifier returns 0 if
     * no such drawable exists.
     */
    private fun getImageId(imageName: String): Int {
        val context = AppBase.instance
        val resources = context.resources
        val packageName = context.applicationInfo.packageName
        return resources.getIdentifier(imageName, "drawable", packageName)
    }

    override fun createBinding(view: View): FragQDetail2Binding {
        return FragQDetail2Binding.bind(view)
    }
    override fun statusBar() {
    }

    override fun getData() {
    }

    override fun lazyLoad() {
        bind.title.text=mBean.title
        bind.type.text=mBean.type
        bind.desc.text=mBean.desc

        // Glide ties the load to this fragment's lifecycle, and centerCrop fills the cover view,
        // cropping any overflow.
        Glide.with(this).load(mBean.coverImage)
            .centerCrop().into(bind.cover)
        bind.back.setOnClickListener {
            removeFullScreenFrag(FragQDetail2::class.java.name)
        }
    }
    companion object {
        fun newInstance(bean: DPDrama): FragQDetail2 {
            val args = Bundle()
            args.putSerializable("xhbean", bean)
            val fragment = FragQDetail2()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returning true marks the back key as handled once this fragment has been removed by its
     * class name.
     */
    override fun onKeyCodeBack(): Boolean {
        removeFullScreenFrag(FragQDetail2::class.java.name)
        return true
    }
}
