/*
 * Builds the app's only Compose screen tree. Hilt injects the preferences manager, and onCreate
 * draws edge to edge, reads the stored theme as state and picks a dark or light Material color
 * scheme from it. Inside that theme, a full-size Surface holds a NavHost that starts at the Home
 * route and gets its destinations from appNavigationGraph. Because the theme is collected as
 * state, a change to the stored value recomposes the whole tree with the new scheme.
 */
package com.mirito.projecttracker

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.mirito.projecttracker.data.local.PreferencesManager
import com.mirito.projecttracker.ui.navigation.Screen
import com.mirito.projecttracker.ui.navigation.appNavigationGraph
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * Hilt fills this in before super.onCreate returns; reading it any earlier throws, because it
     * is lateinit.
     */
    @Inject lateinit var preferencesManager: PreferencesManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            // "dark" and "light" force the scheme; "system" follows the device's setting.
            val theme by preferencesManager.theme.collectAsState(initial = "system")
            // Until the flow emits, the initial "system" is used, so the first frame follows the
            // device even when "light" is stored.
            val dark = when (theme) {
                "dark" -> true
                "light" -> false
                else -> isSystemInDarkTheme()
            }
            MaterialTheme(
                colorScheme = if (dark) darkColorScheme() else lightColorScheme()
            ) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // Remembering the controller keeps it across recompositions such as a theme
                    // change, so the back stack survives.
                    val navController = rememberNavController()
                    NavHost(navController = navController, startDestination = Screen.Home.route) {
                        appNavigationGraph(navController)
                    }
                }
            }
        }
    }
}
