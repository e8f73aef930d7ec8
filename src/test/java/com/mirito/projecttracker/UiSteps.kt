/*
 * Extension functions on any Compose test rule that act as a user would. show finds a node by its
 * text or content description and scrolls to it, and tap, sees and type build on it. tap and type
 * wait for idle after each action, so the next step sees the recomposed screen.
 */
package com.mirito.projecttracker

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.mirito.projecttracker.data.local.PreferencesManager
import com.mirito.projecttracker.ui.screens.PreferencesEntryPoint
import dagger.hilt.android.EntryPointAccessors

// Steps a user takes, shared by the tests and AppRunner.
typealias AppRule = AndroidComposeTestRule<*, out ComponentActivity>

// The first node showing text (or described by it), after scrolling a list to it if off screen.
fun AppRule.show(text: String): SemanticsNodeInteraction {
    val matcher = hasText(text) or hasContentDescription(text)
    // Scrolling only happens when nothing matches yet, which happens when a lazy list has not
    // composed the node.
    if (onAllNodes(matcher).fetchSemanticsNodes().isEmpty()) {
        val lists = onAllNodes(hasScrollToNodeAction())
        // Tries every scrollable container. runCatching swallows the failure from each list that
        // does not hold the node.
        lists.fetchSemanticsNodes().indices.forEach { runCatching { lists[it].performScrollToNode(matcher) } }
    }
    // Takes the first of several matches. If none matched, the returned interaction fails when it
    // is used. Scrolling is wrapped because the node may have no scrollable parent.
    return onAllNodes(matcher).onFirst().also { runCatching { it.performScrollTo() } }
}

/**
 * Taps the texts in the given order, so later texts may appear only after earlier taps.
 */
fun AppRule.tap(vararg texts: String) = texts.forEach {
    show(it).performClick()
    waitForIdle()
}

fun AppRule.type(label: String, text: String) {
    // onNode fails unless exactly one editable field has this label text.
    onNode(hasSetTextAction() and hasText(label)).performTextInput(text)
    waitForIdle()
}

/**
 * Stops at the first text that is missing.
 */
fun AppRule.sees(vararg texts: String) = texts.forEach { show(it).assertExists() }

fun AppRule.preferences(): PreferencesManager =
    EntryPointAccessors.fromApplication(activity.application, PreferencesEntryPoint::class.java).preferencesManager()

// The activity's window drawn into a bitmap (under GraphicsMode NATIVE).
fun AppRule.screenshot(): Bitmap {
    val view = activity.window.decorView
    // The decor view must already be laid out, because createBitmap throws on a zero width or
    // height.
    return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
}
