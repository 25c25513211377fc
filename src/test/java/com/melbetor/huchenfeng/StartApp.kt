/*
 * Not a check but a tool run as a test. It starts MainActivity through an Android compose rule and
 * walks the unmerged semantics tree. It prints each node's role, text, field text and icon
 * descriptions, indented by depth, then writes the screen to a PNG. Native graphics mode is set so
 * that the capture renders real pixels.
 */
package com.melbetor.huchenfeng

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The start command: launches MainActivity, prints the texts its first screen shows and saves it as target/start-screen.png. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        rule.waitForIdle()
        fun print(node: SemanticsNode, depth: Int) {
            val config = node.config
            val shown = listOfNotNull(
                config.getOrNull(SemanticsProperties.Role)?.let { "($it)" },
                config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text },
                config.getOrNull(SemanticsProperties.EditableText)?.let { "[field: $it]" },
                config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(prefix = "[icon: ", postfix = "]"),
            )
            // Nodes with nothing to show are not printed, nor are nodes whose right edge is at or
            // left of 0, such as content off-screen; their children are still walked.
            if (shown.isNotEmpty() && node.boundsInRoot.right > 0) println("  ".repeat(depth) + shown.joinToString(" "))
            node.children.forEach { print(it, depth + 1) }
        }
        print(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode(), 0)
        val file = File("target/start-screen.png")
        file.outputStream().use { rule.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to ${file.absolutePath}")
    }
}
