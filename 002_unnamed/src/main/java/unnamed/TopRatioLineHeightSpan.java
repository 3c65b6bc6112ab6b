/*
 * Forces each line to lineHeight by moving the font's ascent and descent. The extra or missing
 * space is split between top and bottom by topRatio, or by the font's own ascent share when
 * topRatio is -1. The first line and the line that ends at endIndex can keep the font's ascent or
 * descent through topAligned and bottomAligned. The metrics are computed once on the first call
 * with non-zero height and are then reused for every line; topExtra and bottomExtra record how far
 * the first and last lines grew.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class TopRatioLineHeightSpan implements LineHeightSpan {
    public int topExtra;
    public int bottomExtra;

    public final float lineHeight;
    public final int endIndex;
    public final boolean topAligned;
    public final boolean bottomAligned;
    public final float topRatio;
    public final boolean clampWithinLine;

    /**
     * Integer.MIN_VALUE marks values that have not been computed yet. The first non-empty
     * FontMetricsInt decides them for all later lines.
     */
    public int ascentFirst = Integer.MIN_VALUE;
    public int ascentOther = Integer.MIN_VALUE;
    public int descentOther = Integer.MIN_VALUE;
    public int descentFirst = Integer.MIN_VALUE;

    public TopRatioLineHeightSpan(final float lineHeight, final int endIndex, final boolean topAligned, final boolean bottomAligned, final float topRatio, final boolean clampWithinLine) {
        this.lineHeight = lineHeight;
        this.endIndex = endIndex;
        this.topAligned = topAligned;
        this.bottomAligned = bottomAligned;
        this.topRatio = topRatio;
        this.clampWithinLine = clampWithinLine;
        // Only [0, 1] or exactly -1 is accepted; NaN is rejected because both comparisons fail.
        if (!(topRatio >= 0 && topRatio <= 1) && topRatio != -1) {
            ArgumentChecks.throwIllegalArgument("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public final void chooseHeight(final CharSequence text, final int start, final int end, final int spanstartv, final int lineHeight, final Paint.FontMetricsInt fm) {
        // Metrics with zero or negative height are left untouched.
        if ((fm.descent - fm.ascent) > 0) {
            boolean isFirstLine = start == 0;
            boolean isLastLine = end == endIndex;

            // A single line that is both first and last, with both alignments set, keeps the
            // font's metrics.
            if (!(isFirstLine && isLastLine && topAligned && bottomAligned)) {
                if (ascentFirst == Integer.MIN_VALUE) {

                    final int lineHeightI = (int) (Math.ceil(this.lineHeight));
                    final int currentLineHeight = fm.descent - fm.ascent;
                    final int delta = lineHeightI - currentLineHeight;

                    // With clampWithinLine, a lineHeight no larger than the font height keeps the
                    // font's metrics and sets both extras to zero.
                    if (clampWithinLine && (delta <= 0)) {
                        ascentFirst = ascentOther = fm.ascent;
                        descentFirst = descentOther = fm.descent;
                        topExtra = 0;
                        bottomExtra = 0;
                    } else {
                        // With -1, the ratio is the ascent's share of the height; for example,
                        // ascent -80 and descent 20 give 0.8.
                        final float topRatio = this.topRatio == -1f ? (Math.abs((float) fm.ascent) / (fm.descent - fm.ascent)) : this.topRatio;
                        // With lineHeight 120, font height 100 and ratio 0.8, delta is 20 and
                        // topDelta is ceil(20 * 0.2) = 4. That gives descentOther 24 and
                        // ascentOther -96, so 16 px go on top and 4 below. A negative delta uses
                        // the ratio itself, so -20 gives -16.
                        final int topDelta = (int) (delta <= 0 ? Math.ceil(delta * topRatio) : Math.ceil(delta * (1 - topRatio)));
                        descentOther = topDelta + fm.descent;
                        ascentOther = descentOther - lineHeightI;
                        ascentFirst = topAligned ? fm.ascent : ascentOther;
                        // bottomAligned subtracts topDelta again, which returns the descent to the
                        // font's own value (24 - 4 = 20).
                        descentFirst = bottomAligned ? descentOther - topDelta : descentOther;
                        topExtra = fm.ascent - ascentFirst;
                        bottomExtra = descentFirst - fm.descent;
                    }
                }
                // The first line takes the first ascent and the last line the first descent, and
                // all other lines take the shared values.
                fm.ascent = isFirstLine ? ascentFirst : ascentOther;
                fm.descent = isLastLine ? descentFirst : descentOther;
            }
        }
    }
}
