/*
 * Shows the app name and the installed versionName on the frag_q_de2 layout, as a full-screen
 * screen. Its views are filled in lazyLoad on the first resume. Both the back button and the back
 * key remove it by its class-name tag.
 */
package com.brironex

import android.view.View
import com.android.white.base.FragmentBase
import com.choryan.quan.videowzproject.R
import databinding.FragQDetail2Binding

/** The app's name and version, on the detail screen's layout. */
class About(layoutRes: Int = R.layout.frag_q_de2) : FragmentBase<FragQDetail2Binding>(layoutRes) {
    override fun createBinding(view: View) = FragQDetail2Binding.bind(view)

    override fun getData() {
    }

    override fun lazyLoad() {
        val context = requireContext()
        bind.title.setText(R.string.app_name)
        bind.type.text = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        bind.back.setOnClickListener { onKeyCodeBack() }
    }

    override fun statusBar() {
    }

    override fun onKeyCodeBack(): Boolean {
        // The tag matches the one showFullScreenFrag gave it; returning true keeps the page
        // beneath from also handling back.
        removeFullScreenFrag(About::class.java.name)
        return true
    }

    companion object {
        fun newInstance() = About()
    }
}
