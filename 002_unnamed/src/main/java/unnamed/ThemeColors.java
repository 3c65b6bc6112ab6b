/*
 * The app theme's colour for icons and text.
 */
package unnamed;

public final class ThemeColors {
    public final long color;

    public ThemeColors(long color) {
        this.color = color;
    }
}
