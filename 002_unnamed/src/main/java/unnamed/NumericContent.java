/*
 * Content that shows numbers.
 */
package unnamed;

public interface NumericContent {
    void render(Number first, Number second, Number payload, UiComposer composer, int changed);
}
