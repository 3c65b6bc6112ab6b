/* Stand-in for Material's Icon composable: records its call into the composer. */
package unnamed;

public final class IconCompose {
    public static void Icon(Object image, String description, Modifier modifier, long tint, UiComposer composer, int changed) {
        composer.emit("Icon", image, description, modifier, tint);
    }
}
