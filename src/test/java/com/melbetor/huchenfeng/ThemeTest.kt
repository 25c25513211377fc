/*
 * Checks the day and night toggle and CircularRevealShape with real rendering. The first test
 * samples screen pixels in day, then night, then day again. Night must be darker, the title must
 * be readable in both, and the day colour must return exactly. The second test clips a red box to
 * the reveal shape at progress 0 and 1, and checks the outline size when no centre is given.
 */
package com.melbetor.huchenfeng

import android.graphics.Color
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeTest : AppHarness() {
    /** The colour of the empty conversation's background, and whether the title's text differs from it enough to read. */
    private fun screen(): Pair<Int, Boolean> {
        val bitmap = rule.onRoot().captureToImage().asAndroidBitmap()
        val background = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        // Perceived brightness from 0 to 255 with the weights 0.299, 0.587 and 0.114; for example,
        // pure red gives 255 × 299 / 1000 = 76.
        val lum = { c: Int -> (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000 }
        // The title pixel is the one in the box from x 56 to 149 and y 20 to 44 whose brightness
        // differs most from the background; a difference over 100 counts as readable.
        val title = (56 until 150).flatMap { x -> (20 until 45).map { y -> bitmap.getPixel(x, y) } }.maxBy { Math.abs(lum(it) - lum(background)) }
        return background to (Math.abs(lum(title) - lum(background)) > 100)
    }

    @Test
    fun theToggleSwitchesToNightAndBackToDay() {
        launch()
        val (day, dayReadable) = screen()
        rule.onNodeWithContentDescription("切换到夜间").performClick()
        rule.waitForIdle()
        rule.onNodeWithContentDescription("切换到日间").assertExists()
        val (night, nightReadable) = screen()
        assertNotEquals(day, night)
        assertTrue(Color.luminance(night) < Color.luminance(day) && dayReadable && nightReadable)
        rule.onNodeWithContentDescription("切换到日间").performClick()
        rule.waitForIdle()
        rule.onNodeWithContentDescription("切换到夜间").assertExists()
        // Toggling back must restore the exact day background colour, not merely a light one.
        assertEquals(day, screen().first)
    }

    @Test
    fun aViewClippedToTheRevealShowsNothingAtZeroAndAllAtOne() {
        val scenario = ActivityScenario.launch(androidx.activity.ComponentActivity::class.java)
        for (progress in listOf(0f, 1f)) {
            scenario.onActivity {
                it.setContent {
                    Box(
                        Modifier.testTag("view").size(100.dp, 60.dp)
                            .clip(CircularRevealShape(progress, Offset(100f, 0f).packedValue, null)).background(androidx.compose.ui.graphics.Color.Red),
                    )
                }
            }
            val bitmap = rule.onNodeWithTag("view").captureToImage().asAndroidBitmap()
            // Samples every fifth pixel in each direction; at progress 0 none may be red, and at 1
            // all must be.
            val red = (0 until bitmap.width step 5).flatMap { x -> (0 until bitmap.height step 5).map { y -> bitmap.getPixel(x, y) == Color.RED } }
            assertTrue(if (progress == 0f) red.none { it } else red.all { it })
        }
        scenario.close()
        // With no centre given, the circle is centred on the top-right corner.
        val outline = CircularRevealShape(0.5f, 0L, null).createOutline(Size(100f, 200f), LayoutDirection.Ltr, Density(1f))
        // Worked through: the top-right corner (100, 0) lies sqrt(100² + 200²) ≈ 223.6 from the
        // farthest corner (0, 200). At progress 0.5 the radius is 111.8, so the bounds are 223.6
        // wide around that corner.
        assertEquals(100f, outline.bounds.center.x, 0.01f)
        assertEquals(0f, outline.bounds.center.y, 0.01f)
        assertEquals(223.6f, outline.bounds.width, 0.1f)
    }
}
