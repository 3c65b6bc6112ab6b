/*
 * Fixed sizes the UI is built from.
 */
package unnamed;

public final class UiDefaults {
    /** Base size of the UI, in dp. */
    public static final float BASE_SIZE = 16f;
}
