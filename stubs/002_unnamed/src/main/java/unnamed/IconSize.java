/* Stand-in: the Modifier companion under another name. */
package unnamed;

public final class IconSize {
    public static final cx0 value = Zw0.b;
}
