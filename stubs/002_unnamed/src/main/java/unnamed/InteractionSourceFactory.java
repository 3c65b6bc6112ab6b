/* Stand-in for Compose's remembered MutableInteractionSource factory. */
package unnamed;

public final class InteractionSourceFactory {
    /** Remembers a new interaction source in the composer slot just read. */
    public static Object create(UiComposer composer) {
        MutableInteractionSource source = new MutableInteractionSource();
        if (composer.slot - 1 < composer.slots.size()) {
            composer.slots.set(composer.slot - 1, source);
        } else {
            composer.slots.add(source);
        }
        return source;
    }
}
