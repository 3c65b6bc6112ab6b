/* Stand-in for Compose's MeasureResult: size, alignment lines and the placement to run. */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MeasureResult {
    public final int width;
    public final int height;
    public final java.util.Map lines;
    public final Function1 placement;

    public MeasureResult(int width, int height, java.util.Map lines, Function1 placement) {
        this.width = width;
        this.height = height;
        this.lines = lines;
        this.placement = placement;
    }
}
