package com.mirito.projecttracker

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class ProjectTrackerApp : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
