/*
 * Holds a sample string from StringsKt.repeat("H", 10) and a two-line copy joined by a newline.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class SampleText {
    public static final String SAMPLE_LINE = StringsKt.repeat("H", 10);
    public static final String SAMPLE_DOUBLE_LINE = SampleText.SAMPLE_LINE + "\n" + SampleText.SAMPLE_LINE;
}
