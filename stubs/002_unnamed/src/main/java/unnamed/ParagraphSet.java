/* Stand-in for Compose's MultiParagraph, with a plain monospace layout (each character advance wide, each line lineHeight tall). */
package unnamed;

public class ParagraphSet {
    public final CharSequence text;
    public final float advance;
    public final float lineHeight;

    public ParagraphSet(CharSequence text, float advance, float lineHeight) {
        this.text = text;
        this.advance = advance;
        this.lineHeight = lineHeight;
    }

    int lineOf(int offset) {
        int line = 0;
        for (int i = 0; i < offset && i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                line++;
            }
        }
        return line;
    }

    int column(int offset) {
        int start = offset;
        while (start > 0 && text.charAt(start - 1) != '\n') {
            start--;
        }
        return offset - start;
    }

    int lineCount() {
        return lineOf(text.length()) + 1;
    }

    /** Writes left, top, right, bottom of each character of the packed range into out. */
    public void fillBoundingBoxes(long range, float[] out) {
        // Writes from array index 0; Compose's fillBoundingBoxes also takes a start index into the
        // array.
        int start = RangeValue.start(range);
        for (int o = start; o < RangeValue.end(range); o++) {
            int line = lineOf(o), col = column(o), i = 4 * (o - start);
            out[i] = col * advance;
            out[i + 1] = line * lineHeight;
            out[i + 2] = (col + 1) * advance;
            out[i + 3] = (line + 1) * lineHeight;
        }
    }

    public int lineForVerticalPosition(float y) {
        return Math.max(0, Math.min((int) Math.floor(y / lineHeight), lineCount() - 1));
    }

    public float lineTop(int line) {
        return line * lineHeight;
    }

    public float lineBottom(int line) {
        return (line + 1) * lineHeight;
    }
}
