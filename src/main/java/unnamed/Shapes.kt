package unnamed

import android.graphics.Path
import android.graphics.RectF
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** A Compose Shape whose outline is computed from the size packed in a long, width in the high bits. */
interface OutlineShape : Shape {
    fun createOutline_Pq9zytI(size: Long, layoutDirection: LayoutDirectionKind, density: DisplayDensity): ShapeOutline

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        createOutline_Pq9zytI(size.packedValue, LayoutDirectionKind(layoutDirection), DisplayDensity(density)).outline
}

class LayoutDirectionKind(@JvmField val direction: LayoutDirection)

class DisplayDensity(@JvmField val density: Density)

abstract class ShapeOutline(@JvmField val outline: Outline)

/** The outline of a path, Outline.Generic. */
class PathOutline(holder: PathHolder) : ShapeOutline(Outline.Generic(holder.path.asComposePath()))

/** An android.graphics.Path and the rectangle it is drawn in, made on first use. */
class PathHolder {
    @JvmField
    val path = Path()

    @JvmField
    var bounds: RectF? = null
}

enum class PathDirection { CounterClockwise, Clockwise }

object PathFactory {
    @JvmStatic
    fun create() = PathHolder()

    @JvmStatic
    fun toAndroidDirection(direction: PathDirection) =
        if (direction == PathDirection.CounterClockwise) Path.Direction.CCW else Path.Direction.CW
}

/** Offset values packed in a long. */
object PackedOffsets {
    @JvmStatic
    fun isEqual(first: Long, second: Long) = first == second
}
