/*
 * Keeps the running Application as a global context, assigned in onCreate before any activity
 * exists.
 */
package com.velvidor.avon.app

import android.app.Application
import android.content.Context

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        lateinit var context: Context
    }
}
