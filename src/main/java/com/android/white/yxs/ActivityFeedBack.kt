/*
 * Collects feedback text. On submit it opens a mail app through an ACTION_SENDTO mailto intent
 * addressed to the feedback_mail string, with the text as EXTRA_TEXT, then closes itself.
 */
package com.android.white.yxs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.android.white.ExtensionView
import com.choryan.quan.videowzproject.R

/** Takes a feedback text and hands it to a mail app. */
class ActivityFeedBack : AppCompatActivity(R.layout.activity_feedback) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = findViewById<EditText>(R.id.text)
        findViewById<View>(R.id.submit).setOnClickListener {
            // Whitespace-only text counts as empty: a toast is shown and the screen stays open.
            if (text.text.isBlank()) {
                ExtensionView.toast("请输入反馈内容~")
            } else {
                val mail = Uri.parse("mailto:" + getString(R.string.feedback_mail))
                startActivity(Intent(Intent.ACTION_SENDTO, mail).putExtra(Intent.EXTRA_TEXT, text.text.toString()))
                finish()
            }
        }
    }

    companion object {
        /**
         * Entry point for other screens; the intent carries no extras.
         */
        fun startActivity(context: Context) = context.startActivity(Intent(context, ActivityFeedBack::class.java))
    }
}
