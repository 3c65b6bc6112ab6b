/* Stand-in for Compose's LocalHapticFeedback. */
package unnamed;

public final class LocalKeys {
    /** Key of the haptic feedback performer. */
    public static final Object FEEDBACK = new Object();
}
