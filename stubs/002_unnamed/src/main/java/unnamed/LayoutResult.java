/* Stand-in for Compose's TextLayoutResult over a monospace ParagraphSet. */
package unnamed;

public class LayoutResult {
    public final ParagraphSet paragraphs;
    /** Width in the high 32 bits, height in the low. */
    public final long size;

    public LayoutResult(ParagraphSet paragraphs, long size) {
        this.paragraphs = paragraphs;
        this.size = size;
    }

    public Bounds cursorRect(int offset) {
        float x = paragraphs.column(offset) * paragraphs.advance;
        int line = paragraphs.lineOf(offset);
        return new Bounds(x, paragraphs.lineTop(line), x, paragraphs.lineBottom(line));
    }

    public ResolvedDirection directionAt(int offset) {
        if (offset >= paragraphs.text.length()) {
            return ResolvedDirection.Ltr;
        }
        byte d = Character.getDirectionality(paragraphs.text.charAt(offset));
        return d == Character.DIRECTIONALITY_RIGHT_TO_LEFT || d == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                ? ResolvedDirection.Rtl : ResolvedDirection.Ltr;
    }

    public float lineLeft(int line) {
        // Always 0 here; Compose gives each line's real left edge, which alignment and direction
        // can shift.
        return 0;
    }

    public float lineRight(int line) {
        String[] lines = paragraphs.text.toString().split("\n", -1);
        return lines[line].length() * paragraphs.advance;
    }
}
