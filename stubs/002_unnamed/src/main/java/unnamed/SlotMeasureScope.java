/* Stand-in for Compose's measure scope of a subcomposition: density and unit conversions. */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public class SlotMeasureScope {
    private static final long SP = 1L << 32;

    public float density = 1;
    public float fontScale = 1;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public boolean lookingAhead;

    public float getDensity() {
        return density;
    }

    public boolean isLookingAhead() {
        return lookingAhead;
    }

    public MeasureResult layout(int width, int height, Map alignmentLines, Function1 placement) {
        return new MeasureResult(width, height, alignmentLines, placement);
    }

    public int roundDpToPx(float dp) {
        return Math.round(dp * density);
    }

    public float intPxToDp(int px) {
        return px / density;
    }

    private static float sp(long value) {
        if ((value & 0xff00000000L) != SP) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return TextUnit.getValue(value);
    }

    public float spToDp(long value) {
        return sp(value) * fontScale;
    }

    public float spToPx(long value) {
        return sp(value) * fontScale * density;
    }

    public long dpToSp(float dp) {
        return TextUnits.pack(SP, dp / fontScale);
    }

    public long pxToSp(float px) {
        return TextUnits.pack(SP, px / (fontScale * density));
    }

    private static long scale(long size, float factor) {
        float w = Float.intBitsToFloat((int) (size >>> 32)) * factor, h = Float.intBitsToFloat((int) size) * factor;
        return (long) Float.floatToRawIntBits(w) << 32 | Float.floatToRawIntBits(h) & 0xffffffffL;
    }

    /** A dp size (two packed floats) in px. */
    public long toSize(long dpSize) {
        // Unlike Compose, an unspecified size is not kept unspecified; its floats are simply
        // scaled.
        return scale(dpSize, density);
    }

    public long toDpSize(long size) {
        // As in toSize, there is no check for an unspecified size.
        return scale(size, 1 / density);
    }
}
