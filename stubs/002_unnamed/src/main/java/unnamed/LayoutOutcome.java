/* Stand-in for Compose's MeasureResult. */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutOutcome {
    public final int width;
    public final int height;
    public final java.util.Map alignmentLines;
    public final Function1 placement;

    public LayoutOutcome(int width, int height, java.util.Map alignmentLines, Function1 placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }
}
