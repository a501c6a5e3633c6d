/*
 * Shows a full-screen list of images taken from an RjBean passed in the fragment arguments, and
 * closes itself from the back button or the device back key. newInstance stores the bean under
 * "xhbean", and mBean reads it lazily in lazyLoad, so the fragment has to be created through
 * newInstance.
 */
package com.brironex.frga

import android.os.Bundle
import android.view.View
import com.android.white.base.FragmentBase
import com.android.white.bean.RjBean
import com.choryan.quan.videowzproject.R
import com.brironex.adapter.ImageListAdapter
import binding.ImgshowBinding

class Imgshow(layoutRes: Int = R.layout.img_show) : FragmentBase<ImgshowBinding>(layoutRes) {

    /**
     * If the arguments or the "xhbean" entry are missing, the non-null cast throws on first
     * access.
     */
    private val mBean by lazy { arguments?.getSerializable("xhbean") as RjBean }

    override fun getData() {

    }

    override fun lazyLoad() {
        bind.btnBack.setOnClickListener { removeFullScreenFrag(Imgshow::class.java.name) }
        // The adapter receives the bean's listUrl as its data.
        bind.imageList.adapter = ImageListAdapter(mBean.listUrl)
    }

    override fun statusBar() {
    }

    override fun createBinding(view: View): ImgshowBinding {
        return ImgshowBinding.bind(view)
    }

    override fun onKeyCodeBack(): Boolean {
        removeFullScreenFrag(Imgshow::class.java.name)
        return true
    }

    companion object {
        fun newInstance(
            bean:RjBean
        ) = Imgshow().apply {
            arguments = Bundle().apply {
               putSerializable("xhbean",bean)
            }
        }
    }
}
