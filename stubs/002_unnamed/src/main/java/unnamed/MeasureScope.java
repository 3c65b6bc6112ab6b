/* Stand-in for Compose's MeasureScope. */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface MeasureScope extends Density {
    default MeasureResult layout(int width, int height, java.util.Map lines, Function1 placement) {
        // Skips Compose's out-of-range size check.
        return new MeasureResult(width, height, lines, placement);
    }
}
