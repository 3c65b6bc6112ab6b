/*
 * Icon images of the app theme.
 */
package unnamed;

public final class ColorConstants {
    /** The two icon images of the theme. */
    public static final Object primary = "icon:primary";
    public static final Object secondary = "icon:secondary";
}
