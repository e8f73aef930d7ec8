/*
 * Launches MainActivity under Robolectric through a Compose test rule. One test checks the texts
 * on the home screen. The other writes every preference, reads it back through its flows, then
 * clears them and checks the defaults.
 */
package com.mirito.projecttracker

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import com.mirito.projecttracker.config.AppConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * The rule starts MainActivity before each test, and both tests reach the app through it.
     */
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun opensOnHome() {
        rule.sees(AppConfig.APP_NAME, "进行中的项目", "待办任务")
    }

    @Test
    fun preferencesSaveReadBackAndClear() = runBlocking {
        val prefs = rule.preferences()
        // The entry point must return the same instance the activity holds, so the writes below
        // are the values the app sees.
        assertSame(rule.activity.preferencesManager, prefs)
        prefs.saveToken("t1")
        prefs.saveRefreshToken("r1")
        prefs.saveUserId("u1")
        prefs.saveTenantId("n1")
        prefs.saveTheme("dark")
        assertEquals(
            listOf("t1", "r1", "u1", "n1", "dark"),
            listOf(prefs.token.first(), prefs.refreshToken.first(), prefs.userId.first(), prefs.tenantId.first(), prefs.theme.first())
        )
        prefs.clearAll()
        // After clearAll the token reads back as empty and the theme reads back as system, which
        // are the flows' defaults.
        assertEquals(listOf("", "system"), listOf(prefs.token.first(), prefs.theme.first()))
    }
}
