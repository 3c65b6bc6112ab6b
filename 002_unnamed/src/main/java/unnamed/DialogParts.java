/*
 * Composable of the app. Compose cannot run here, so its body records its call, with the
 * arguments it was given, into the composer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DialogParts {
    public static void show(DialogSpec spec, Function0 onDismiss, DialogStyle style, ContentPayload payload, UiComposer composer, int changed) {
        composer.emit("DialogParts.show", spec, onDismiss, style, payload, changed);
    }
}
