/* Stand-in for Compose's TextStyle. */
package unnamed;

public class yp1 {
    /** TextUnit-packed font size. */
    public final long fontSize;

    public yp1(long fontSize) {
        this.fontSize = fontSize;
    }
}
