/*
 * Stores the Application in instance during onCreate, giving context-less code a Context.
 */
package com.android.white

import android.app.Application

class AppBase : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: AppBase
    }
}
