/* Stand-in for Compose's TextFieldValue. */
package unnamed;

public class EditValue {
    public static final class Text {
        public final CharSequence chars;

        public Text(CharSequence chars) {
            this.chars = chars;
        }
    }

    public final Text text;
    /** Packed selection range (TextRanges). */
    public final long selection;
    /** null when nothing is being composed. */
    public final RangeValue composition;

    public EditValue(CharSequence text, long selection, RangeValue composition) {
        this.text = new Text(text);
        this.selection = selection;
        this.composition = composition;
    }
}
