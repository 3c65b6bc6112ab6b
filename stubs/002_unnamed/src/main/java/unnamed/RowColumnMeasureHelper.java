/* Stand-in for Compose's row/column measure helper. */
package unnamed;

import java.util.List;

public final class RowColumnMeasureHelper {
    private static final int INF = Integer.MAX_VALUE;

    /** Measures children along the main axis: fixed ones first, then weighted ones share what is left. */
    public static MeasureResult measure(RowColumnMeasurePolicy p, int mainMin, int crossMin, int mainMax, int crossMax, int spacingPx, MeasureScope s,
                        List measurables, Placeable[] placeables, int start, int end, int[] crossOffsets, int line) {
        int n = end - start;
        int[] sizes = new int[n];
        int used = 0, cross = 0;
        float totalWeight = 0;
        for (int k = start; k < end; k++) {
            Measurable m = (Measurable) measurables.get(k);
            float weight = RowColumnParentData.getWeight(RowColumnParentData.getRowColumnParentData(m));
            if (weight > 0) {
                totalWeight += weight;
                continue;
            }
            int remaining = mainMax == INF ? INF : Math.max(mainMax - used, 0);
            placeables[k] = m.measure(p.createConstraints(0, remaining, false, crossMax));
            sizes[k - start] = p.mainAxisSize(placeables[k]);
            used += sizes[k - start];
            cross = Math.max(cross, p.crossAxisSize(placeables[k]));
        }
        int gaps = (n - 1) * spacingPx;
        if (totalWeight > 0) {
            int left = Math.max((mainMax != INF ? mainMax : mainMin) - used - gaps, 0);
            for (int k = start; k < end; k++) {
                Measurable m = (Measurable) measurables.get(k);
                float weight = RowColumnParentData.getWeight(RowColumnParentData.getRowColumnParentData(m));
                if (weight > 0) {
                    // Each share is rounded alone, so shares can miss left by pixels; Compose
                    // spreads that remainder.
                    int size = Math.round(left * weight / totalWeight);
                    // Always exact size with fill; Compose reads each child's fill flag, letting
                    // non-fill children measure smaller.
                    placeables[k] = m.measure(p.createConstraints(size, size, true, crossMax));
                    sizes[k - start] = p.mainAxisSize(placeables[k]);
                    used += sizes[k - start];
                    cross = Math.max(cross, p.crossAxisSize(placeables[k]));
                }
            }
        }
        int main = Math.max(mainMin, Math.min(used + gaps, mainMax));
        int crossSize = Math.max(crossMin, Math.min(cross, crossMax));
        int[] positions = new int[n];
        p.populateMainAxisPositions(main, sizes, positions, s);
        return p.placeHelper(placeables, s, 0, positions, main, crossSize, sizes, line, start, end);
    }
}
