/* Stand-in for Compose's Composer.Empty. */
package unnamed;

public final class ComposerEmpty {
    /** Marks an empty composer slot. */
    public static final Object VALUE = new Object();
}
