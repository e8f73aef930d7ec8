/*
 * Exercises the settings screen against the real PreferencesManager. Theme choices are saved and
 * stay selected, MainActivity repaints in the saved theme, and logout resets the theme. Also
 * covers the profile-to-settings link and the assistant's handling of sent input. Preferences are
 * cleared before each test, so every test starts from the default theme.
 */
package com.mirito.projecttracker

import android.graphics.Color
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Blocks until the stored theme Flow yields its first value, giving the value saved now rather
     * than what the screen shows.
     */
    private fun theme() = runBlocking { rule.preferences().theme.first() }

    /**
     * Every test starts with cleared preferences, so 跟随系统 is the selected option at first.
     */
    @Before
    fun clearPreferences() = runBlocking { rule.preferences().clearAll() }

    @Test
    fun chosenThemeIsSavedAndStaysSelected() {
        rule.tap("设置")
        rule.show("跟随系统").assertIsSelected()
        rule.tap("深色")
        // saveTheme runs in a coroutine, so the test polls for up to five seconds until the write
        // is visible.
        rule.waitUntil(5_000) { theme() == "dark" }
        // Leaving and reopening settings checks that the selection comes back from storage, not
        // from state remembered on the screen.
        rule.tap("返回", "设置")
        rule.show("深色").assertIsSelected()
    }

    /**
     * Native graphics mode makes the screenshot hold real rendered pixels, so the background
     * brightness can be measured.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun mainActivityAppliesTheSavedTheme() {
        // Reads the luminance of a pixel at the bottom centre: above 0.5 counts as a light
        // background and below 0.5 as dark.
        val background = { rule.screenshot().let { Color.luminance(it.getPixel(it.width / 2, it.height - 2)) } }
        assertTrue(background() > 0.5f)
        rule.tap("设置", "深色")
        rule.waitUntil(5_000) { theme() == "dark" }
        // Lets recomposition after the stored change finish before the second screenshot is taken.
        rule.waitForIdle()
        assertTrue(background() < 0.5f)
    }

    @Test
    fun logoutClearsTheTheme() {
        rule.tap("设置", "浅色")
        rule.waitUntil(5_000) { theme() == "light" }
        rule.tap("退出登录")
        // After logout the stored theme reads back as "system", and the screen shows 跟随系统 as
        // selected again.
        rule.waitUntil(5_000) { theme() == "system" }
        rule.show("跟随系统").assertIsSelected()
    }

    @Test
    fun profileLeadsToSettings() {
        rule.tap("我的")
        rule.sees("张经理", "通知中心")
        rule.tap("设置")
        rule.sees("主题", "1.0.0")
    }

    @Test
    fun assistantAddsTypedMessagesOnly() {
        rule.tap("AI助手")
        // Counts the children of the scrollable node, which is the message list, to measure how
        // many messages are shown.
        val messages = { rule.onNode(hasScrollToNodeAction()).fetchSemanticsNode().children.size }
        val before = messages()
        rule.type("输入消息", "本周有哪些任务")
        rule.tap("发送")
        assertEquals(before + 1, messages())
        // Shown once: in the conversation, no longer in the cleared field.
        rule.onAllNodesWithText("本周有哪些任务").assertCountEquals(1)
        // Whitespace-only input must leave the message count unchanged.
        rule.type("输入消息", "  ")
        rule.tap("发送")
        assertEquals(before + 1, messages())
    }
}
