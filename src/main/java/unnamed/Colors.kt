package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Fixed colours of the main screen, as packed Compose colours. */
object ColorConstants {
    @JvmField
    val destructive = ColorHelpers.colorOf(0xFFD32F2F)

    /** The fill of vector paths; Icon's tint replaces it. */
    @JvmField
    val iconFill = ColorHelpers.colorOf(0xFF000000)

    @JvmField
    val secondaryTint = ColorHelpers.colorOf(0xFF808080)
}

object ColorHelpers {
    @JvmField
    var darkModeIcon: VectorImage? = null

    /** The packed Compose colour of an ARGB value. */
    @JvmStatic
    fun colorOf(argb: Long): Long = Color(argb).value.toLong()
}

object CommonHelpers {
    @JvmField
    var lightModeIcon: VectorImage? = null

    @JvmStatic
    fun areEqual(first: Any?, second: Any?) = first == second
}

/** A composition local that the composable bodies read through ComposerImplementation.consume. */
class LocalKey<T>(@JvmField val local: ProvidableCompositionLocal<T>)

/** The app theme's colours that the main screen's icons use, as packed Compose colours. */
class ThemeColors(accent: Color, onAccent: Color) {
    @JvmField
    val accent = accent.value.toLong()

    @JvmField
    val onAccent = onAccent.value.toLong()
}

/** The app theme's text styles. */
class TextStyles(@JvmField val titleStyle: TextStyle)

object ThemeColorsLocal {
    @JvmField
    val local = LocalKey(staticCompositionLocalOf { ThemeColors(Color.Black, Color.White) })
}

object TextStyleLocal {
    @JvmField
    val local = LocalKey(staticCompositionLocalOf { TextStyles(TextStyle.Default) })
}
