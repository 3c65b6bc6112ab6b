package com.quavetro.camera.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Float arithmetic done in decimal, so that results such as 0.1f * 3 come out as written.
 */
public class FloatCalculator {
    private static final int DEFAULT_SCALE = 10;

    public static float multiply(float v1, float v2) {
        return decimal(v1).multiply(decimal(v2)).floatValue();
    }

    public static float divide(float v1, float v2) {
        return divide(v1, v2, DEFAULT_SCALE, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * roundingMode takes the BigDecimal.ROUND_* values, e.g. 4 for half-up.
     */
    public static float divide(float v1, float v2, int scale, int roundingMode) {
        return decimal(v1).divide(decimal(v2), scale, RoundingMode.valueOf(roundingMode)).floatValue();
    }

    private static BigDecimal decimal(float v) {
        return new BigDecimal(Float.toString(v));
    }
}
