package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** A built vector icon. */
class VectorImage(@JvmField val imageVector: ImageVector)

/**
 * ImageVector.Builder. The bits of defaults pick the arguments left at their defaults: 32 the
 * tint colour (none), 64 the tint blend mode (SrcIn, the only one the icons use).
 */
class VectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (defaults and 32 != 0) Color.Unspecified else Color(tintColor.toULong()), BlendMode.SrcIn, autoMirror,
    )

    fun build() = VectorImage(builder.build())

    companion object {
        /** Adds a filled path; nodes holds PathNodes and the node classes below. */
        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: List<*>, fill: SolidBrush) {
            builder.builder.addPath(nodes.map { (it as? NodeOf)?.node ?: it as PathNode }, fill = fill.brush)
        }
    }
}

/** A solid colour fill, from a packed Compose colour. */
class SolidBrush(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}

/** PathBuilder; nodes is the builder's own list, so a node added to it lands in sequence. */
class PathCommands(@Suppress("UNUSED_PARAMETER") unused: Int) {
    private val builder = PathBuilder()

    @JvmField
    val nodes = builder.nodes as ArrayList<PathNode>

    fun moveTo(x: Float, y: Float) = builder.moveTo(x, y)
    fun lineTo(x: Float, y: Float) = builder.lineTo(x, y)
    fun lineToRelative(dx: Float, dy: Float) = builder.lineToRelative(dx, dy)
    fun horizontalLineToRelative(dx: Float) = builder.horizontalLineToRelative(dx)
    fun verticalLineTo(y: Float) = builder.verticalLineTo(y)
    fun verticalLineToRelative(dy: Float) = builder.verticalLineToRelative(dy)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = builder.curveTo(x1, y1, x2, y2, x3, y3)
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = builder.reflectiveCurveTo(x1, y1, x2, y2)
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) =
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    fun close() = builder.close()
}

object PathNodes {
    @JvmField
    val CLOSE: PathNode = PathNode.Close
}

/** A path node written as its own class. */
open class NodeOf(@JvmField val node: PathNode)

class MoveToNode(x: Float, y: Float) : NodeOf(PathNode.MoveTo(x, y))

class LineToNode(x: Float, y: Float) : NodeOf(PathNode.LineTo(x, y))

class RelativeLineToNode(dx: Float, dy: Float) : NodeOf(PathNode.RelativeLineTo(dx, dy))

class HorizontalToNode(x: Float) : NodeOf(PathNode.HorizontalTo(x))

/** Icons built on their first draw. */
object ActionIconCache {
    @JvmField
    var contentCopyIcon: VectorImage? = null

    @JvmField
    var infoIcon: VectorImage? = null
}

object SettingsIconCache {
    @JvmField
    var settingsIcon: VectorImage? = null
}

object SendIconCache {
    @JvmField
    var sendIcon: VectorImage? = null
}

/** The delete icon: a placeholder, one solid bin shape. */
object DeleteIconProvider {
    private val icon by lazy {
        val builder = VectorBuilder("Placeholder.Delete", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val path = PathCommands(1)
        path.moveTo(6f, 7f)
        path.lineTo(18f, 7f)
        path.lineTo(17f, 21f)
        path.lineTo(7f, 21f)
        path.close()
        VectorBuilder.addPath(builder, path.nodes, SolidBrush(ColorConstants.iconFill))
        builder.build()
    }

    @JvmStatic
    fun deleteIcon(): VectorImage = icon
}
