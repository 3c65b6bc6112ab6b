/* Stand-in for the column's placement block. */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ColumnPlacement implements Function1 {
    public final Placeable[] placeables;
    public final ColumnMeasurePolicy policy;
    public final int crossSize;
    public final int beforeLine;
    public final MeasureScope scope;
    public final int[] positions;

    public ColumnPlacement(Placeable[] placeables, ColumnMeasurePolicy policy, int crossSize, int beforeLine, MeasureScope scope, int[] positions) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossSize = crossSize;
        this.beforeLine = beforeLine;
        this.scope = scope;
        this.positions = positions;
    }

    /** Places each child at its position, aligned across by the column's horizontal alignment. */
    @Override
    public Object invoke(Object placementScope) {
        for (int k = 0; k < placeables.length; k++) {
            Placeable p = placeables[k];
            if (p != null) {
                // Layout direction is not read here; Compose mirrors the alignment bias for
                // right-to-left layouts.
                p.x = Math.round((crossSize - p.width) / 2f * (1 + policy.horizontalAlignment.bias));
                p.y = positions[k];
            }
        }
        return Unit.INSTANCE;
    }
}
