/* Stand-in for Compose's TextStyle. */
package unnamed;

public class TextStyle {
    /** TextUnit-packed font size. */
    public final long fontSize;

    public TextStyle(long fontSize) {
        this.fontSize = fontSize;
    }
}
