/*
 * Shows a short toast through the Application context kept in AppBase.
 */
package com.android.white

import android.widget.Toast

object ExtensionView {
    fun toast(text: String) = Toast.makeText(AppBase.instance, text, Toast.LENGTH_SHORT).show()
}
