/*
 * Lays out a string with ParagraphFactory.create using the given style, density and resolver, and
 * returns two measured values packed in one long. measureDefault measures a sample string built by
 * StringsKt.repeat("H", 10) with argument 1.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class PackedSizeCalc {
    public static final String sampleText = StringsKt.repeat("H", 10);

    // Packs the two measured sizes into one long: the first in the high 32 bits, the second in the low 32 bits.
    public static final long measurePacked(TextStyle style, DensityValues density, FontFamilyResolver fontFamilyResolver, String text, int maxLines) {
        Paragraph layout = ParagraphFactory.create(text, style, ConstraintsKt.defaultConstraints(0, 0, 15), density, fontFamilyResolver, maxLines, 64);
        // The mask keeps a negative second value from sign-extending over the first value in the
        // high half.
        return (((long) CeilRounding.ceilToInt(layout.intrinsics.getMaxIntrinsicWidth())) << 32) | (CeilRounding.ceilToInt(layout.getHeight()) & 4294967295L);
    }

    public static long measureDefault(TextStyle style, DensityValues density, FontFamilyResolver fontFamilyResolver) {
        return measurePacked(style, density, fontFamilyResolver, sampleText, 1);
    }
}
