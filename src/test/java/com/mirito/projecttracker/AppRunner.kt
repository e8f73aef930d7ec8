package com.mirito.projecttracker

import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * README's start command: launches MainActivity, takes the steps in -Dtaps ("|" between them; a
 * step "label=text" types text into the field with that label, any other taps that text), then
 * prints the texts on screen and writes a screenshot to -Dpng (target/screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun run() {
        System.getProperty("taps", "").split('|').filter { it.isNotBlank() }.forEach { step ->
            val typed = step.split('=', limit = 2)
            if (typed.size == 2) rule.type(typed[0], typed[1]) else rule.tap(step)
        }
        fun texts(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
                node.children.flatMap { texts(it) })
        println("== on screen")
        texts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode()).forEach(::println)
        val png = File(System.getProperty("png", "target/screen.png")).absoluteFile
        png.outputStream().use { rule.screenshot().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: $png")
    }
}
