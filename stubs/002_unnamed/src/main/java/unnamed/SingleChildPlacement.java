/* Stand-in for a single-child placement block. */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SingleChildPlacement implements Function1 {
    public final Placeable placeable;
    public final int kind;

    public SingleChildPlacement(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    /** Places the child at the origin. */
    @Override
    public Object invoke(Object placementScope) {
        placeable.x = 0;
        placeable.y = 0;
        return Unit.INSTANCE;
    }
}
