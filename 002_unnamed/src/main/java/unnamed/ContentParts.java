/*
 * Composable of the app. Compose cannot run here, so its body records its call, with the
 * arguments it was given, into the composer.
 */
package unnamed;

public final class ContentParts {
    public static void render(ContentSpec spec, SupplierFunction action, ContentStyle style, ContentPayload payload, UiComposer composer, int changed) {
        composer.emit("ContentParts.render", spec, action, style, payload, changed);
    }
}
