/*
 * Robolectric tests that drive the real activity through its tabs, lists, full-screen screens and
 * back key, using the app's asset JSON files and layouts. Each test starts from a new
 * ActivityInterested set up to resumed, so FragLook is the visible page. Helpers select tabs,
 * click rows after forcing a layout, read the top full-screen fragment and send back presses. They
 * idle the main looper so posted work runs before each assertion.
 */
package com.android.white

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.white.adapter.AdapterA1Rv
import com.android.white.yxs.ActivityFeedBack
import com.brironex.About
import com.brironex.FragLook
import com.brironex.FragMime
import com.brironex.FragQDetail
import com.brironex.FragQDetail2
import com.brironex.frga.DramaLabelFragment
import com.brironex.frga.Imgshow
import com.brironex.frga.LKFragment
import com.brironex.frga.Z1Fragment
import com.brironex.frga.Z2Fragment
import com.brironex.frga.Z3Fragment
import com.choryan.quan.videowzproject.R
import com.choryan.quan.videowzproject.white.ApiEnum
import com.choryan.quan.videowzproject.white.DataUtlis
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * JUnit creates a test-class instance per test, so every test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(ActivityInterested::class.java).setup().get()

    /**
     * Runs the main looper's pending tasks, which otherwise stay queued during the test.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * select triggers showPage; single fails unless exactly one fragment in the activity's manager
     * is visible, which is the page when nothing is full-screen.
     */
    private fun tab(index: Int): Fragment {
        activity.findViewById<TabLayout>(R.id.bar).getTabAt(index)!!.select()
        idle()
        return activity.supportFragmentManager.fragments.single { it.isVisible }
    }

    /**
     * The most recently added full-screen fragment, or null when none is open.
     */
    private fun top() = activity.supportFragmentManager.findFragmentById(R.id.full)

    /**
     * Returns whether the activity consumed back.
     */
    private fun back() = activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

    /**
     * RecyclerView makes no holders before it is measured and laid out, so
     * findViewHolderForAdapterPosition would give null without these two calls.
     */
    private fun click(list: RecyclerView, position: Int) {
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun text(view: TextView) = view.text.toString()

    private fun timersEnd() {
        // Waits up to 3 seconds for each thread whose name starts with "Timer-", then fails if any
        // is still running.
        val timers = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") }
        timers.forEach { it.join(3000) }
        assertTrue(timers.none { it.isAlive })
    }

    @Test
    fun startShowsLookAndEachTabItsPage() {
        // FragLook's list holds 3 rows at start.
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        val pages = listOf(FragLook::class, Z1Fragment::class, LKFragment::class, Z2Fragment::class, FragMime::class)
        pages.forEachIndexed { i, page -> assertEquals(page, tab(i)::class) }
        // The first back removes About; the second reaches the page, which also consumes it.
        activity.showFullScreenFrag(About.newInstance())
        assertTrue(back())
        assertNull(top())
        assertTrue(back())
        timersEnd()
    }

    @Test
    fun albumRowOpensItsPictures() {
        // Row 1 of the start page opens an Imgshow with 3 pictures.
        click(activity.findViewById(R.id.recyclerView), 1)
        val show = top() as Imgshow
        val pictures = show.bind.imageList
        assertEquals(3, pictures.adapter!!.itemCount)
        pictures.layout(0, 0, 480, 800)
        val picture = pictures.getChildAt(0) as ImageView
        // Glide loads off the main thread; this polls up to 250 times at 20 ms, about 5 seconds,
        // idling so the result is delivered.
        for (i in 0 until 250) if (picture.drawable == null) Thread.sleep(20).also { idle() }
        assertTrue(picture.drawable != null)
        // Closing works both from btnBack and, after reopening, from the back key.
        show.bind.btnBack.performClick()
        assertNull(top())
        click(activity.findViewById(R.id.recyclerView), 1)
        assertTrue(back())
        assertNull(top())
    }

    @Test
    fun dramaTabsListTheirTypeAndOpenTheDetail() {
        val z1 = tab(1) as Z1Fragment
        val tabs = z1.bind.tabLayout
        // Tab titles sit in each tab's custom view.
        val titles = (0 until tabs.tabCount).map { text(tabs.getTabAt(it)!!.customView!!.findViewById(R.id.tv_label_title)) }
        assertEquals(listOf("都市", "古装", "悬疑"), titles)
        // single fails unless exactly one child page is resumed.
        val page = z1.childFragmentManager.fragments.single { it.isResumed } as DramaLabelFragment
        val dramas = page.bind.recyclerView
        // The first type's page lists only its two dramas, in file order.
        assertEquals(listOf("城市之光", "合租时光"), (dramas.adapter as AdapterA1Rv).data.map { it.title })
        click(dramas, 1)
        val detail = top() as FragQDetail2
        assertEquals("合租时光", text(detail.bind.title))
        assertEquals("四个年轻人合租一套房子的日常。", text(detail.bind.desc))
        assertTrue(back())
        assertNull(top())
    }

    @Test
    fun categoryOpensItsQuestionsAndTheQuiz() {
        (tab(2) as LKFragment).bind.btnCategory3Alt.performClick()
        // btnCategory3Alt opens a Z3Fragment whose list has 2 questions.
        val questions = (top() as Z3Fragment).bind.imageList
        assertEquals(2, questions.adapter!!.itemCount)
        click(questions, 1)
        val quiz = top() as FragQDetail
        // Row 1 of that category is the sixth question of the full list, so the number reads 6.
        assertEquals("6", text(quiz.bind.number))
        assertEquals("光速约为每秒多少公里?", text(quiz.bind.topic))
        // Choosing answer2 and then answer1 leaves answer2 selected and answer1 activated; next
        // moves to 7 and clears both.
        quiz.bind.answer2.performClick()
        quiz.bind.answer1.performClick()
        assertTrue(quiz.bind.answer2.isSelected && quiz.bind.answer1.isActivated)
        quiz.bind.next.performClick()
        assertEquals("7", text(quiz.bind.number))
        assertFalse(quiz.bind.answer1.isActivated || quiz.bind.answer2.isSelected)
        // Back closes only the quiz, leaving the question list on top.
        assertTrue(back())
        assertTrue(top() is Z3Fragment)
    }

    @Test
    fun quizRules() {
        // Index 9 is the last of the 10 questions read.
        val last = DataUtlis.getDataAnswer(activity, ApiEnum.Answer5, 10)[9]
        activity.showFullScreenFrag(FragQDetail.newInstance(9, last))
        val quiz = top() as FragQDetail
        // Next without an answer shows a toast and stays at number 10.
        quiz.bind.next.performClick()
        assertEquals("请选择正确答案!", ShadowToast.getTextOfLatestToast())
        assertEquals("10", text(quiz.bind.number))
        quiz.bind.answer1.performClick()
        quiz.bind.answer2.performClick()
        // Once an answer is chosen, a second click does not select answer2.
        assertFalse(quiz.bind.answer2.isSelected)
        quiz.bind.next.performClick()
        // Next past the last question wraps to number 1, and previous at the first question stays
        // at 1.
        assertEquals("1", text(quiz.bind.number))
        quiz.bind.previous.performClick()
        assertEquals("1", text(quiz.bind.number))
    }

    @Test
    fun mineRowsAndBack() {
        val mime = tab(4) as FragMime
        mime.bind.termsOfUse.performClick()
        // Terms and privacy each start an ACTION_VIEW intent, and the privacy intent carries the
        // privacy address.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        mime.bind.privacy.performClick()
        assertEquals("https://example.com/privacy.html", shadowOf(activity).nextStartedActivity.dataString)
        mime.bind.feedback.performClick()
        val started = shadowOf(activity).nextStartedActivity
        // The started feedback intent is replayed into a real ActivityFeedBack.
        val feedback = Robolectric.buildActivity(ActivityFeedBack::class.java, started).setup().get()
        // A blank submit shows a toast and leaves the screen open.
        feedback.findViewById<TextView>(R.id.submit).performClick()
        assertEquals("请输入反馈内容~", ShadowToast.getTextOfLatestToast())
        assertFalse(feedback.isFinishing)
        feedback.findViewById<TextView>(R.id.text).text = "很好用"
        feedback.findViewById<TextView>(R.id.submit).performClick()
        val mail = shadowOf(feedback).nextStartedActivity
        assertEquals("mailto:feedback@example.com", mail.dataString)
        assertEquals("很好用", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(feedback.isFinishing)
        mime.bind.about.performClick()
        // About shows the version name 1.0.
        assertEquals("1.0", text((top() as About).bind.type))
        // The first back closes About; the second reaches FragMime, which consumes it and shows a
        // toast.
        assertTrue(back())
        assertTrue(back())
        assertEquals("连续按两次退出应用~", ShadowToast.getTextOfLatestToast())
        timersEnd()
    }
}
