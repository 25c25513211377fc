/*
 * Converts between 8-bit sRGB, CIE XYZ scaled so white has Y 100, and the CAM16 cone space, and
 * precomputes the CAM16 values that depend only on the viewing environment. ColorMatrices holds
 * the matrices and the sRGB decoding curve. XyzConverter applies the inverse matrix and the
 * encoding curve to get a packed ARGB int. ViewingConditions runs its white point through the cone
 * matrix to derive the adaptation factors. ColorMatrices also keeps a menu icon that is assigned
 * elsewhere.
 */
package unnamed

import kotlin.math.cbrt
import kotlin.math.exp
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/** The sRGB and CAM16 matrices, and the menu icon built on its first draw. */
object ColorMatrices {
    /**
     * Row 2 gives Y, the relative luminance; its weights sum to 1, so linear white (100, 100, 100)
     * maps to Y 100.
     */
    @JvmField
    val rgbToXyz = arrayOf(
        floatArrayOf(0.41233895f, 0.35762064f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.95034478f),
    )

    @JvmField
    val xyzToRgb = arrayOf(
        floatArrayOf(3.2413774f, -1.5376652f, -0.49885366f),
        floatArrayOf(-0.9691452f, 1.8758853f, 0.04156585f),
        floatArrayOf(0.05562093f, -0.20395524f, 1.0571799f),
    )

    /** CAM16's M16: XYZ to cone responses. */
    @JvmField
    val xyzToCone = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f),
    )

    /** The inverse of M16. */
    @JvmField
    val coneToXyz = arrayOf(
        floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
        floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
        floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f),
    )

    @JvmField
    var menuIcon: VectorImage? = null

    /** An 8-bit sRGB channel as linear light, 0 to 100. */
    @JvmStatic
    fun linearize(channel: Int): Float {
        val normalized = channel / 255f
        // Piecewise sRGB decoding, linear near black and a 2.4 power above; 0 gives 0 and 255
        // gives 1.0 raised to 2.4, times 100, so 100.
        return 100f * if (normalized <= 0.040449936f) normalized / 12.92f else ((normalized + 0.055f) / 1.055f).pow(2.4f)
    }

    /**
     * Row-by-column product of a 3x3 matrix and the vector (x, y, z), returned in a new array on
     * each call.
     */
    fun multiply(matrix: Array<FloatArray>, x: Float, y: Float, z: Float) =
        FloatArray(3) { matrix[it][0] * x + matrix[it][1] * y + matrix[it][2] * z }
}

object XyzConverter {
    /** The opaque sRGB colour of CIE XYZ values (Y of white 100), each channel clamped to 0..255. */
    @JvmStatic
    fun toArgb(x: Float, y: Float, z: Float): Int {
        // Values leave the matrix on the 0..100 scale, so dividing by 100 brings them to 0..1 for
        // the encoding curve; out-of-gamut results are clamped, not rejected.
        val rgb = ColorMatrices.multiply(ColorMatrices.xyzToRgb, x, y, z).map {
            val v = it / 100f
            val d = if (v <= 0.0031308f) v * 12.92f else 1.055f * v.pow(1f / 2.4f) - 0.055f
            (d * 255f).roundToInt().coerceIn(0, 255)
        }
        // Alpha 0xFF in the top byte, then red, green and blue; channels 255, 0, 0 give
        // 0xFFFF0000.
        return (0xFF shl 24) or (rgb[0] shl 16) or (rgb[1] shl 8) or rgb[2]
    }
}

/** CAM16 viewing conditions, computed from the white point, adapting luminance, background and surround. */
class ViewingConditions private constructor(
    whitePoint: FloatArray,
    adaptingLuminance: Float,
    backgroundLstar: Float,
    surroundFactor: Float,
) {
    @JvmField
    val n: Float

    @JvmField
    val aw: Float

    @JvmField
    val nbb: Float

    @JvmField
    val ncb: Float

    /** The exponent c of the surround, 0.69 for an average surround. */
    @JvmField
    val surround: Float

    @JvmField
    val nc: Float

    @JvmField
    val rgbD: FloatArray

    @JvmField
    val fl: Float

    @JvmField
    val flQuarter: Float

    @JvmField
    val z: Float

    init {
        val rgbW = ColorMatrices.multiply(ColorMatrices.xyzToCone, whitePoint[0], whitePoint[1], whitePoint[2])
        // surroundFactor 2 gives f 1.0, so surround is 0.59 + 0.1 * 1 = 0.69; f below 0.9 takes
        // the lower branch between 0.525 and 0.59.
        val f = 0.8f + surroundFactor / 10f
        surround = if (f >= 0.9f) 0.59f + (0.69f - 0.59f) * ((f - 0.9f) * 10f) else 0.525f + (0.59f - 0.525f) * ((f - 0.8f) * 10f)
        // Degree of adaptation, clamped to 0..1 so that each rgbD factor lies between 1 and the
        // full white-point scaling.
        val d = (f * (1f - (1f / 3.6f) * exp((-adaptingLuminance - 42f) / 92f))).coerceIn(0f, 1f)
        nc = f
        // Scales each cone channel so that the white point's response moves toward 100 in
        // proportion to d.
        rgbD = FloatArray(3) { d * (100f / rgbW[it]) + 1f - d }
        val k = 1f / (5f * adaptingLuminance + 1f)
        val k4 = k * k * k * k
        val k4F = 1f - k4
        fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * cbrt(5.0 * adaptingLuminance).toFloat()
        // Background luminance over white luminance; with background L* 50 and white Y 100, n is
        // about 0.184, so z is about 1.48 + 0.429 = 1.91.
        n = yFromLstar(backgroundLstar) / whitePoint[1]
        z = 1.48f + sqrt(n)
        nbb = 0.725f / n.pow(0.2f)
        ncb = nbb
        val rgbA = FloatArray(3) {
            val factor = (fl * rgbD[it] * rgbW[it] / 100f).pow(0.42f)
            400f * factor / (factor + 27.13f)
        }
        aw = (2f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb
        flQuarter = fl.pow(0.25f)
    }

    /**
     * DEFAULT's adapting luminance works out to 200 / pi times 0.184, about 11.7.
     */
    companion object {
        /**
         * Inverse of the CIE L* curve: L* 50 gives ft about 0.569, whose cube 0.184 is above the
         * threshold, so Y is about 18.4; darker inputs take the linear branch.
         */
        private fun yFromLstar(lstar: Float): Float {
            val ft = (lstar + 16f) / 116f
            return 100f * if (ft * ft * ft > 216f / 24389f) ft * ft * ft else lstar / (24389f / 27f)
        }

        /** sRGB's D65 white, adapting luminance from L* 50, background L* 50, average surround. */
        @JvmField
        val DEFAULT = ViewingConditions(
            floatArrayOf(95.047f, 100f, 108.883f),
            (200f / Math.PI.toFloat()) * yFromLstar(50f) / 100f,
            50f,
            2f,
        )
    }
}
