/*
 * Checks that CamColor turns an ARGB colour into model values and back under
 * ViewingConditions.DEFAULT, and that pure red gets the expected hue, chroma and lightness. It
 * also checks values held by TypeTokens and that two classes load.
 */
package unnamed

import android.graphics.Color
import android.os.Parcelable
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class UnnamedFragmentsTest {
    @Test
    fun camColorGivesTheColourBackAndRedItsModelValues() {
        for (argb in listOf(0xFF000000, 0xFFFFFFFF, 0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFF6750A4, 0xFF7D5260, 0xFF808080)) {
            val back = CamColor.fromArgb(argb.toInt()).toArgb(ViewingConditions.DEFAULT)
            val channels = listOf(Color::red, Color::green, Color::blue)
            // Each channel may differ by at most 1, which allows for rounding on the way back; the
            // colour in hex names any failure.
            channels.forEach { assertTrue("%x".format(argb), Math.abs(it(back) - it(argb.toInt())) <= 1) }
        }
        val red = CamColor.fromArgb(0xFFFF0000.toInt())
        assertEquals(27.408, red.hue.toDouble(), 0.05)
        assertEquals(113.357, red.chroma.toDouble(), 0.1)
        assertEquals(46.445, red.lightness.toDouble(), 0.05)
    }

    @Test
    fun typeTokensKeyedValueAndFloatConstantsLoad() {
        assertEquals(TypeSpec(Parcelable::class.java, false), TypeTokens.parcelableTypeList.spec)
        assertEquals(1, TypeTokens.charSequenceTypeArray.kind)
        assertTrue(TypeTokens.parcelableNullableSerializer.nullable)
        // Class.forName loads and initialises each class, so a failing static initialiser fails
        // the test.
        listOf(KeyedValue::class.java, FloatConstants::class.java).forEach { Class.forName(it.name) }
    }
}
