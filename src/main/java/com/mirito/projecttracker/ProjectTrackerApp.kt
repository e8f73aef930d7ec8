/*
 * Application class that marks the app for Hilt; its onCreate adds nothing.
 */
package com.mirito.projecttracker

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class ProjectTrackerApp : Hilt_ProjectTrackerApp() {
    override fun onCreate() {
        super.onCreate()
    }
}
