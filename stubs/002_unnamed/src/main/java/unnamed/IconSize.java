/* Stand-in: the Modifier companion under another name. */
package unnamed;

public final class IconSize {
    public static final Modifier value = EmptyModifier.INSTANCE;
}
