package unnamed;

import android.graphics.Color;

/** CAM16 color with inverse conversion. */
public final class Cam16Color {
    /**
     * fromArgb wraps hue into [0, 360) degrees; fromJch stores whatever hue it is given.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * Both factories compute this as 1.7·J / (0.007·J + 1) from lightness; e.g. J = 50 gives 85 /
     * 1.35 ≈ 62.96.
     */
    public final float brightness;
    /**
     * aStar and bStar project a log-compressed colorfulness, ln(1 + 0.0228·M)·43.86, onto the
     * cosine and sine of the hue.
     */
    public final float aStar;
    public final float bStar;

    public Cam16Color(
        float hue, float chroma, float lightness, float brightness, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    public static Cam16Color fromArgb(int rgb) {
        ColorViewingConditions viewingConditions = ColorViewingConditions.DEFAULT;
        // Each 0–255 channel goes through ColorMatrices.linearize before the matrix product; rows
        // 0, 1 and 2 of RGB_TO_XYZ yield X, Y and Z.
        float redL = ColorMatrices.linearize(Color.red(rgb));
        float greenL = ColorMatrices.linearize(Color.green(rgb));
        float blueL = ColorMatrices.linearize(Color.blue(rgb));
        float x =
            redL * ColorMatrices.RGB_TO_XYZ[0][0]
                + greenL * ColorMatrices.RGB_TO_XYZ[0][1]
                + blueL * ColorMatrices.RGB_TO_XYZ[0][2];
        float y =
            redL * ColorMatrices.RGB_TO_XYZ[1][0]
                + greenL * ColorMatrices.RGB_TO_XYZ[1][1]
                + blueL * ColorMatrices.RGB_TO_XYZ[1][2];
        float z =
            redL * ColorMatrices.RGB_TO_XYZ[2][0]
                + greenL * ColorMatrices.RGB_TO_XYZ[2][1]
                + blueL * ColorMatrices.RGB_TO_XYZ[2][2];

        // XYZ is mapped to cone-like responses, which are then scaled one channel at a time by the
        // rgbD factors of the viewing conditions.
        float rT = x * ColorMatrices.XYZ_TO_CONE[0][0]
            + y * ColorMatrices.XYZ_TO_CONE[0][1]
            + z * ColorMatrices.XYZ_TO_CONE[0][2];
        float gT = x * ColorMatrices.XYZ_TO_CONE[1][0]
            + y * ColorMatrices.XYZ_TO_CONE[1][1]
            + z * ColorMatrices.XYZ_TO_CONE[1][2];
        float bT = x * ColorMatrices.XYZ_TO_CONE[2][0]
            + y * ColorMatrices.XYZ_TO_CONE[2][1]
            + z * ColorMatrices.XYZ_TO_CONE[2][2];
        float rD = viewingConditions.rgbD[0] * rT;
        float gD = viewingConditions.rgbD[1] * gT;
        float bD = viewingConditions.rgbD[2] * bT;
        // The compression raises fl·|x|/100 to 0.42 and maps it to 400·y/(y + 27.13) with the sign
        // restored, so negative responses stay negative and magnitudes stay below 400.
        float rAF = (float) Math.pow(viewingConditions.fl * Math.abs(rD) / 100.0, 0.42);
        float gAF = (float) Math.pow(viewingConditions.fl * Math.abs(gD) / 100.0, 0.42);
        float bAF = (float) Math.pow(viewingConditions.fl * Math.abs(bD) / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);
        // a and b are the opponent axes whose angle gives hue; p2 feeds the achromatic response
        // and u the chroma denominator.
        float a = (float)(11.0 * rA + -12.0 * gA + bA) / 11.0f;
        float b = (float)(rA + gA - 2.0 * bA) / 9.0f;
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
        // atan2 yields an angle in (-180, 180] degrees, so negatives gain 360; e.g. -45 becomes
        // 315.
        float atanDegrees = (float) Math.atan2(b, a) * 180.0f / (float) Math.PI;
        float hue =
            atanDegrees < 0 ? atanDegrees + 360.0f : atanDegrees >= 360 ? atanDegrees - 360.0f : atanDegrees;
        float hueRadians = hue * (float) Math.PI / 180.0f;
        float ac = p2 * viewingConditions.nbb;
        // J = 100·(A / Aw)^(c·z) with A = p2·nbb, so an achromatic response equal to the white's
        // gives J = 100.
        float j =
            100.0f * (float) Math.pow(ac / viewingConditions.aw, viewingConditions.c * viewingConditions.z);
        float q =
            (4.0f / viewingConditions.c)
                * (float) Math.sqrt(j / 100.0f)
                * (viewingConditions.aw + 4.0f);
        float huePrime = (hue < 20.14) ? hue + 360 : hue;
        // The hue term 0.25·(cos(h + 2) + 3.8) takes h in radians and stays between 0.7 and 1.2.
        float eHue = 0.25f * (float) (Math.cos(huePrime * Math.PI / 180.0 + 2.0) + 3.8);
        float p1 = eHue * (50000.0f / 13.0f) * viewingConditions.nc * viewingConditions.ncb;
        // t grows with the opponent magnitude sqrt(a² + b²) and shrinks as u rises; alpha applies
        // the 0.9 power and the background factor (1.64 − 0.29^n)^0.73.
        float t = p1 * (float) Math.sqrt(a * a + b * b) / (u + 0.305f);
        float alpha =
            (float) Math.pow(t, 0.9) * (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73);
        // Chroma is alpha·sqrt(J/100), so J = 0 yields zero chroma whatever alpha is.
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        float m = chroma * viewingConditions.fLRoot;
        float s = 50.0f * (float) Math.sqrt((alpha * viewingConditions.c) / (viewingConditions.aw + 4.0f));
        float colorfulness = (float) Math.log(m * 0.0228f + 1.0f) * 43.85965f;
        float aStar = colorfulness * (float) Math.cos(hueRadians);
        float bStar = colorfulness * (float) Math.sin(hueRadians);
        float brightness = (1.7f * j) / (0.007f * j + 1.0f);
        return new Cam16Color(hue, chroma, j, brightness, aStar, bStar);
    }

    /**
     * Builds a color from J, chroma and hue without going through RGB, using the same colorfulness
     * and brightness formulas as fromArgb.
     */
    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        ColorViewingConditions viewingConditions = ColorViewingConditions.DEFAULT;
        float alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        float m = viewingConditions.fLRoot * chroma;
        float s = 50.0f * (float) Math.sqrt((alpha * viewingConditions.c) / (viewingConditions.aw + 4.0f));
        float colorfulness = (float) Math.log(m * 0.0228 + 1.0) * 43.85965f;
        float hueRadians = hue * (float) Math.PI / 180.0f;
        float aStar = colorfulness * (float) Math.cos(hueRadians);
        float bStar = colorfulness * (float) Math.sin(hueRadians);
        float brightness = (1.7f * lightness) / (0.007f * lightness + 1.0f);
        return new Cam16Color(hue, chroma, lightness, brightness, aStar, bStar);
    }

    /** Converts this color back to ARGB under the given viewing conditions. */
    public final int toArgb(ColorViewingConditions viewingConditions) {
        float alpha;
        // Zero chroma or zero lightness forces alpha, and thus t, to 0, which avoids dividing by
        // sqrt(0) and gives an achromatic result.
        if (chroma != 0.0 && lightness != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            alpha = 0.0f;
        }
        // This inverts alpha = t^0.9·(1.64 − 0.29^n)^0.73 by dividing out the background factor
        // and raising to 1/0.9 ≈ 1.111.
        float t = (float) Math.pow(
            alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.1111111111111112);
        double hueRadians = hue * (float) Math.PI / 180.0f;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25f;
        // A = Aw·(J/100)^(1/(c·z)) inverts the forward J formula, and p2 then removes the nbb
        // scaling.
        float ac = viewingConditions.aw
            * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.c / viewingConditions.z);
        // 3846.1538 is 50000/13, the same constant fromArgb writes out in full.
        float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // gamma solves for the opponent magnitude from t, the hue's sine and cosine and p2; a and
        // b are its cosine and sine parts.
        float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * hSin + (11.0f * t * hCos + p1 * 23.0f));
        float a = hCos * gamma;
        float b = gamma * hSin;
        // These three lines invert the forward map from (rA, gA, bA) to (p2, a, b), with p2
        // pre-scaled by 460 and a shared denominator of 1403.
        float p2Scaled = p2 * 460.0f;
        float rA = (288.0f * b + (451.0f * a + p2Scaled)) / 1403.0f;
        float gA = (p2Scaled - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (p2Scaled - a * 220.0f - b * 6300.0f) / 1403.0f;
        // |x|·27.13 / (400 − |x|) undoes 400·y / (y + 27.13), clamped at 0; raising to 1/0.42 ≈
        // 2.381 and scaling by 100/fl then restores the pre-compression response with its sign.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        float scale = 100.0f / viewingConditions.fl;
        float rC = signum * scale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * scale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * scale * (float) Math.pow(bCBase, 2.380952380952381);
        // Dividing by rgbD undoes the adaptation, and CONE_TO_XYZ takes the cone responses back to
        // XYZ.
        float rF = rC / viewingConditions.rgbD[0];
        float gF = gC / viewingConditions.rgbD[1];
        float bF = bC / viewingConditions.rgbD[2];
        float x = ColorMatrices.CONE_TO_XYZ[0][0] * rF
            + ColorMatrices.CONE_TO_XYZ[0][1] * gF
            + ColorMatrices.CONE_TO_XYZ[0][2] * bF;
        float y = ColorMatrices.CONE_TO_XYZ[1][0] * rF
            + ColorMatrices.CONE_TO_XYZ[1][1] * gF
            + ColorMatrices.CONE_TO_XYZ[1][2] * bF;
        float z = rF * ColorMatrices.CONE_TO_XYZ[2][0]
            + gF * ColorMatrices.CONE_TO_XYZ[2][1]
            + bF * ColorMatrices.CONE_TO_XYZ[2][2];
        return ArgbColors.fromXyz(x, y, z);
    }
}
