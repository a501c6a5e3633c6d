package com.android.white.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.android.white.ActivityInterested

/**
 * Binds the layout's views in onViewCreated, loads data there, and calls lazyLoad once, on the
 * first onResume. onKeyCodeBack gets the back key; true consumes it.
 */
abstract class FragmentBase<B : Any>(@LayoutRes layoutRes: Int) : Fragment(layoutRes) {
    lateinit var bind: B
    private var loaded = false

    abstract fun createBinding(view: View): B
    abstract fun getData()
    abstract fun lazyLoad()
    abstract fun statusBar()
    abstract fun onKeyCodeBack(): Boolean

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bind = createBinding(view)
        getData()
    }

    override fun onResume() {
        super.onResume()
        statusBar()
        if (!loaded) {
            loaded = true
            lazyLoad()
        }
    }

    fun showFullScreenFrag(fragment: Fragment) = (activity as ActivityInterested).showFullScreenFrag(fragment)

    fun removeFullScreenFrag(tag: String) = (activity as ActivityInterested).removeFullScreenFrag(tag)
}
