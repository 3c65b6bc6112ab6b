/*
 * Holds a sample string from Tf1.m(10, "H") and a two-line copy joined by a newline.
 */
package unnamed;

public abstract class SampleText {
    public static final String SAMPLE_LINE = Tf1.m(10, "H");
    public static final String SAMPLE_DOUBLE_LINE = SampleText.SAMPLE_LINE + "\n" + SampleText.SAMPLE_LINE;
}
