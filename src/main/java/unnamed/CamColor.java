/*
 * Converts between packed ARGB colors and a CAM16-style appearance representation computed under a
 * ViewingConditions object. fromArgb linearizes the 8-bit channels and maps them through
 * ColorMatrices to XYZ and then to cone space. It applies the viewing conditions' adaptation and
 * nonlinear compression and derives hue, chroma, lightness and log-compressed colorfulness
 * coordinates. toArgb runs these steps backwards and hands the resulting XYZ to XyzConverter,
 * while fromJch fills the same fields from given J, chroma and hue without touching RGB.
 */
package unnamed;

import android.graphics.Color;

/**
 * Immutable; both factories store the cartesian components of the log-compressed colorfulness in
 * redGreen and yellowBlue, and 1.7*J/(1+0.007*J) in brightness.
 */
public final class CamColor {
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float brightness;
    public final float redGreen;
    public final float yellowBlue;

    public CamColor(float hue, float chroma, float lightness, float brightness, float redGreen, float yellowBlue) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.redGreen = redGreen;
        this.yellowBlue = yellowBlue;
    }

    /**
     * Always uses ViewingConditions.DEFAULT, so toArgb gives back the input color only when it is
     * also passed DEFAULT.
     */
    public static CamColor fromArgb(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float red = ColorMatrices.linearize(Color.red(argb));
        float green = ColorMatrices.linearize(Color.green(argb));
        float blue = ColorMatrices.linearize(Color.blue(argb));
        // Linear RGB to XYZ
        float[][] rgbToXyz = ColorMatrices.rgbToXyz;
        float[] xRow = rgbToXyz[0];
        float x = xRow[0] * red + xRow[1] * green + xRow[2] * blue;
        float[] yRow = rgbToXyz[1];
        float y = yRow[0] * red + yRow[1] * green + yRow[2] * blue;
        float[] zRow = rgbToXyz[2];
        float z = red * zRow[0] + green * zRow[1] + blue * zRow[2];
        // XYZ to cone responses
        float[][] xyzToCone = ColorMatrices.xyzToCone;
        float[] rRow = xyzToCone[0];
        float rC = rRow[0] * x + rRow[1] * y + rRow[2] * z;
        float[] gRow = xyzToCone[1];
        float gC = gRow[0] * x + gRow[1] * y + gRow[2] * z;
        float[] bRow = xyzToCone[2];
        float bC = x * bRow[0] + y * bRow[1] + z * bRow[2];
        float[] rgbD = viewingConditions.rgbD;
        float flQuarter = viewingConditions.flQuarter;
        float zExponent = viewingConditions.z;
        float aw = viewingConditions.aw;
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        float fl = viewingConditions.fl;
        // Post-adaptation cone responses
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        // Opponent color dimensions
        float opponentA = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0F;
        float opponentB = (float) (rA + gA - bA * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
        // atan2 yields degrees in [-180, 180], so a result of -90 becomes 270 below, keeping hue
        // in [0, 360).
        float hue = (float) Math.atan2(opponentB, opponentA) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // J grows with p2; p2 equal to aw/nbb gives 1 raised to any power, times 100, so J = 100.
        float j = (float) Math.pow(p2 * viewingConditions.nbb / aw, viewingConditions.surround * zExponent) * 100.0F;
        Math.sqrt(j / 100.0F);
        float awPlus4 = aw + 4.0F;
        // Hues below 20.14 are shifted up by 360 before the cosine, e.g. 10 becomes 370; because
        // the cosine has period 2π this gives the same value as the unshifted hue.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * viewingConditions.ncb * viewingConditions.nc
                * (float) Math.sqrt(opponentB * opponentB + opponentA * opponentA) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma scales with the square root of J/100, so it falls to 0 as J does.
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        Math.sqrt(alpha * zExponent / awPlus4);
        // mstar = ln(1 + 0.0228*M) * 43.85965 with M = flQuarter*chroma; 43.85965 equals 1/0.0228,
        // so a small M gives mstar close to M.
        float mstar = (float) Math.log(flQuarter * chroma * 0.0228F + 1.0F) * 43.85965F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        // Example for the brightness slot: J = 50 gives 85/1.35, about 62.96.
        return new CamColor(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Only the derived fields are computed, so J, chroma and hue are stored exactly as passed and
     * are not checked for being reachable from any RGB color.
     */
    public static CamColor fromJch(float j, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float awPlus4 = viewingConditions.aw + 4.0F;
        float m = viewingConditions.flQuarter * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * viewingConditions.z / awPlus4);
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new CamColor(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Reverses fromArgb using the given conditions rather than DEFAULT.
     */
    public final int toArgb(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float alpha;
        // A chroma or lightness of 0 forces alpha to 0, which avoids 0/0 at lightness 0; t and
        // gamma then become 0, so rA, gA and bA all equal p2Scaled/1403.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0F;
        }
        float n = viewingConditions.n;
        float fl = viewingConditions.fl;
        // The exponent 1/0.9 undoes the pow(t, 0.9) taken in fromArgb.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, n), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        // No shift for hues below 20.14 is needed here, since the cosine gives the same value
        // either way.
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Inverts the J formula of fromArgb: lightness 100 gives ac = aw, and lightness 0 gives 0.
        float ac = viewingConditions.aw * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.z / viewingConditions.surround);
        float p1 = eHue * 3846.1538F * viewingConditions.ncb * viewingConditions.nc;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float opponentA = hCos * gamma;
        float opponentB = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        // Post-adaptation cone responses
        float rA = (288.0F * opponentB + (451.0F * opponentA + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * opponentA - 261.0F * opponentB) / 1403.0F;
        float bA = (p2Scaled - opponentA * 220.0F - opponentB * 6300.0F) / 1403.0F;
        // Undo the nonlinear compression
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        float flScale = 100.0F / fl;
        float rC = signum * flScale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flScale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flScale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = viewingConditions.rgbD;
        // Dividing by rgbD undoes the per-channel adaptation multiply from fromArgb.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        // Cone responses to XYZ
        float[][] coneToXyz = ColorMatrices.coneToXyz;
        float[] xRow = coneToXyz[0];
        float x = xRow[0] * rF + xRow[1] * gF + xRow[2] * bF;
        float[] yRow = coneToXyz[1];
        float y = yRow[0] * rF + yRow[1] * gF + yRow[2] * bF;
        float[] zRow = coneToXyz[2];
        float z = rF * zRow[0] + gF * zRow[1] + bF * zRow[2];
        // XyzConverter turns the XYZ triple into the packed ARGB result.
        return XyzConverter.toArgb(x, y, z);
    }
}
