/*
 * Composable of the app. Compose cannot run here, so its body records its call, with the
 * arguments it was given, into the composer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContentParts {
    public static void render(ContentSpec spec, Function0 action, ContentStyle style, ContentPayload payload, UiComposer composer, int changed) {
        composer.emit("ContentParts.render", spec, action, style, payload, changed);
    }
}
