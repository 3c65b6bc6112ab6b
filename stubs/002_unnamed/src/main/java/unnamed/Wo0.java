/* Stand-in for Compose's MeasureScope. */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Wo0 extends b90 {
    default Vo0 m(int width, int height, java.util.Map lines, Function1 placement) {
        return new Vo0(width, height, lines, placement);
    }
}
