/*
 * Turns a string resource into a URL and starts a view intent for it; with a null context nothing
 * happens.
 */
package com.android.white

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.choryan.quan.videowzproject.R

/** Opens the app's web pages in the browser. */
object UtilCommon {
    fun openTermOfUse(context: Context?) = openUrl(context, R.string.url_terms)

    fun openPrivacy(context: Context?) = openUrl(context, R.string.url_privacy)

    private fun openUrl(context: Context?, urlRes: Int) {
        // getString runs only after the null check on context.
        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(urlRes))))
    }
}
