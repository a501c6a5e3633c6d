/*
 * Shows a page whose four entries open the terms of use, the feedback screen, the about fragment
 * and the privacy policy, with click handlers wired in lazyLoad once the binding exists. Back
 * presses follow a two-step exit: the first arms isExit for two seconds, and a second press within
 * that window ends the process.
 */
package com.brironex

import android.view.View
import androidx.annotation.LayoutRes
import com.android.white.ExtensionView
import com.android.white.UtilCommon
import com.android.white.base.FragmentBase
import com.android.white.yxs.ActivityFeedBack
import com.choryan.quan.videowzproject.R
import databinding.FragMimeBinding
import android.os.Bundle
import java.util.Timer
import java.util.TimerTask
import kotlin.system.exitProcess

class FragMime(@LayoutRes layoutRes: Int = R.layout.jy_frag_mime) : FragmentBase<FragMimeBinding>( layoutRes ){
    private var isExit = false
    override fun createBinding(view: View): FragMimeBinding {
        return FragMimeBinding.bind(view)
    }
    override fun statusBar() {
    }
    override fun getData() {
    }
    override fun lazyLoad() {
        bind.termsOfUse.setOnClickListener { UtilCommon.openTermOfUse(context) }//服务条款
        bind.feedback.setOnClickListener { ActivityFeedBack.startActivity(requireContext()) }//意见反馈
        bind.about.setOnClickListener { showFullScreenFrag(About.newInstance()) }//关于
        bind.privacy.setOnClickListener {  UtilCommon.openPrivacy(context) }//隐私政策
    }
    override fun onKeyCodeBack(): Boolean {
        // exitProcess never returns, so only the else branch has to yield the Boolean result.
        if (isExit) {
            exitProcess(0)
        } else {
            ExtensionView.toast("连续按两次退出应用~")
            isExit = true
            // 延迟执行重置isExit的操作
            val timer = Timer()
            // Each first press makes a new Timer; its task resets the flag and cancels that timer
            // so its thread does not linger.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    isExit = false
                    timer.cancel()
                }
            }, 2000) // 延迟2秒执行
            return true
        } // 消费事件
    }

    companion object {
        fun newInstance(): FragMime {
            val args = Bundle()
            val fragment = FragMime(  )
            fragment.arguments = args
            return fragment
        }
    }
}
