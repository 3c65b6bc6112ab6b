/*
 * Lays out a string with bY1.b using the given font, density and resolver, and returns two
 * measured values packed in one long. measureDefault measures a sample string built by
 * StringsKt.repeat("H", 10) with argument 1.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class PackedSizeCalc {
    public static final String sampleText = StringsKt.repeat("H", 10);

    // Packs the two measured sizes into one long: the first in the high 32 bits, the second in the low 32 bits.
    public static final long measurePacked(yp1 fontFamily, PF density, GR fontFamilyResolver, String str, int i) {
        L4 layout = bY1.b(str, fontFamily, Bw.b(0, 0, 15), density, fontFamilyResolver, i, 64);
        // The mask keeps a negative second value from sign-extending over the first value in the
        // high half.
        return (((long) M22.a(layout.a.b())) << 32) | (M22.a(layout.b()) & 4294967295L);
    }

    public static long measureDefault(yp1 fontFamily, PF density, GR fontFamilyResolver) {
        return measurePacked(fontFamily, density, fontFamilyResolver, sampleText, 1);
    }
}
