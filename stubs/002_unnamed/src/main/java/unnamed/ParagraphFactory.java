/* Stand-in for Compose's Paragraph factory, with a plain fixed-pitch font. */
package unnamed;

public final class ParagraphFactory {
    /** Lays the text out in a fixed-pitch font: each character is half an em wide, each line an em tall. */
    public static Paragraph create(String text, TextStyle style, long constraints, DensityValues density, FontFamilyResolver resolver, int maxLines, int mask) {
        if ((style.fontSize & 0xff00000000L) != 1L << 32) {
            throw new IllegalArgumentException("Only sp font sizes are supported");
        }
        if (maxLines < 1) {
            throw new IllegalArgumentException("maxLines should be greater than 0");
        }
        float em = TextUnit.getValue(style.fontSize) * density.fontScale * density.density;
        String[] lines = text.split("\n", -1);
        int count = Math.min(lines.length, maxLines), longest = 0;
        for (int i = 0; i < count; i++) {
            longest = Math.max(longest, lines[i].length());
        }
        return new Paragraph(Math.min(longest * em / 2, Constraints.getMaxWidth(constraints)), count * em);
    }
}
