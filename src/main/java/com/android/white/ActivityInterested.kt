/*
 * Hosts five bottom-bar pages in one container, with a second container for full-screen fragments
 * above them. Selecting a tab runs showPage. It hides the current page and shows the chosen one,
 * creating it from makers on first use and keeping it in pages so it survives later switches.
 * Fragments open and close full-screen screens through showFullScreenFrag and
 * removeFullScreenFrag, tagged by class name, and onKeyDown routes back presses to the newest of
 * them or else to the page.
 */
package com.android.white

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.android.white.base.FragmentBase
import com.brironex.FragLook
import com.brironex.FragMime
import com.brironex.frga.LKFragment
import com.brironex.frga.Z1Fragment
import com.brironex.frga.Z2Fragment
import com.choryan.quan.videowzproject.R
import com.google.android.material.tabs.TabLayout

/** The launcher: five pages swapped by the bottom bar, and a full-screen container over them. */
class ActivityInterested : AppCompatActivity(R.layout.activity_interested) {
    /**
     * Factories by tab position; the tab index picks the entry, so this order must match the
     * titles in R.array.tabs.
     */
    private val makers = arrayOf<() -> FragmentBase<*>>(
        FragLook::newInstance, Z1Fragment::newInstance, LKFragment::newInstance,
        Z2Fragment::newInstance, FragMime::newInstance
    )
    /**
     * Pages already created, by index; null until first shown, and the same size as makers.
     */
    private val pages = arrayOfNulls<FragmentBase<*>>(makers.size)
    /**
     * The page shown now, hidden on the next switch; null before the first tab is selected.
     */
    private var page: FragmentBase<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bar = findViewById<TabLayout>(R.id.bar)
        // Registered before any tab exists, so the selection made by the first addTab reaches
        // showPage.
        bar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The first tab added is selected, which shows FragLook.
        resources.getStringArray(R.array.tabs).forEach { bar.addTab(bar.newTab().setText(it)) }
    }

    /**
     * Hide, add and show go in one transaction committed with commitNow, so they take effect
     * together before returning. Example: going from tab 0 to tab 2 the first time hides FragLook,
     * makes LKFragment, stores it at pages[2] and adds it; going back to 0 only hides LKFragment
     * and shows the stored FragLook.
     */
    private fun showPage(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        page?.let { transaction.hide(it) }
        val next = pages[index] ?: makers[index]().also {
            pages[index] = it
            transaction.add(R.id.page, it)
        }
        page = next
        transaction.show(next).commitNow()
    }

    /**
     * The class name becomes the tag that removeFullScreenFrag(X::class.java.name) looks up, and
     * commitNow makes the fragment findable at once; several can stack in R.id.full.
     */
    fun showFullScreenFrag(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(R.id.full, fragment, fragment.javaClass.name).commitNow()
    }

    /**
     * Does nothing when no fragment carries that tag.
     */
    fun removeFullScreenFrag(tag: String) {
        val fragment = supportFragmentManager.findFragmentByTag(tag) ?: return
        supportFragmentManager.beginTransaction().remove(fragment).commitNow()
    }

    /** Back goes to the top full-screen fragment, else to the page; unconsumed, it does the default. */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // findFragmentById gives the fragment most recently added to R.id.full, so the newest
        // full-screen screen is asked first; the cast expects every such fragment to extend
        // FragmentBase.
        val top = supportFragmentManager.findFragmentById(R.id.full) as FragmentBase<*>? ?: page
        // && binds tighter than ||: a back press the fragment consumes skips super, and every
        // other key, or an unconsumed back, gets the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK && top?.onKeyCodeBack() == true || super.onKeyDown(keyCode, event)
    }
}
