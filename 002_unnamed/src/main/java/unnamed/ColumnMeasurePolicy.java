/*
 * A column layout policy: children are stacked along the main axis using verticalArrangement for
 * spacing and placement, and horizontalAlignment is kept for placement and equality. Four
 * intrinsic-size methods share two algorithms that treat weighted and unweighted children
 * differently. measure runs through RowColumnMeasureHelper.measure, which calls back into
 * createConstraints, populateMainAxisPositions, crossAxisSize, mainAxisSize and placeHelper to
 * build constraints, place children, read sizes and create the final result.
 */
package unnamed;

import kotlin.collections.MapsKt;

import java.util.Collection;
import java.util.List;

public final class ColumnMeasurePolicy implements MeasurePolicy, RowColumnMeasurePolicy {
    public final VerticalArrangement verticalArrangement;
    public final HorizontalAlignment horizontalAlignment;

    public ColumnMeasurePolicy(VerticalArrangement verticalArrangement, HorizontalAlignment horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    /**
     * Main-axis total: unweighted children add their maxIntrinsicHeight(width) directly, while weighted
     * ones are scaled to the largest size-per-weight so every weighted child fits. Negative weights
     * fall into neither branch and are ignored.
     */
    @Override
    public final int maxIntrinsicHeight(Density density, List list, int width) {
        int spacing = density.roundToPx(this.verticalArrangement.getSpacing());
        // An empty list returns 0 before spacing is counted, so no negative gap total arises.
        if (list.isEmpty()) {
            return 0;
        }
        int size = ((Collection) list).size();
        int fixedTotal = 0;
        int maxWeightUnit = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            Measurable measurable = (Measurable) list.get(index);
            float weight = RowColumnParentData.getWeight(RowColumnParentData.getRowColumnParentData(measurable));
            int childSize = measurable.maxIntrinsicHeight(width);
            if (weight == 0.0f) {
                fixedTotal += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                // Example: spacing 8, a fixed child of 20, and weighted children of 30 (weight 1)
                // and 40 (weight 2) give units 30 and 20. The max is 30, times a total weight of 3
                // gives 90, and 2*8 + 90 + 20 = 126.
                maxWeightUnit = Math.max(maxWeightUnit, Math.round(childSize / weight));
            }
        }
        return ((list.size() - 1) * spacing) + Math.round(maxWeightUnit * totalWeight) + fixedTotal;
    }

    /**
     * Cross-axis size for a given main-axis space height. Unweighted children take their
     * maxIntrinsicHeight(Integer.MAX_VALUE) capped by what is left. The leftover is then split by
     * weight, and the result is the largest maxIntrinsicWidth over all children.
     */
    @Override
    public final int maxIntrinsicWidth(Density density, List list, int height) {
        int spacing = density.roundToPx(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        // Spacing is reserved first, capped at height, so the gaps are taken out before any child is
        // sized.
        int used = Math.min((list.size() - 1) * spacing, height);
        int maxCross = 0;
        Collection collection = (Collection) list;
        int size = collection.size();
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            Measurable measurable = (Measurable) list.get(index);
            float weight = RowColumnParentData.getWeight(RowColumnParentData.getRowColumnParentData(measurable));
            if (weight == 0.0f) {
                // Integer.MAX_VALUE means unbounded and is kept as is, so subtracting from it
                // never shifts the sentinel.
                int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - used;
                int childSize = Math.min(measurable.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                used += childSize;
                maxCross = Math.max(maxCross, measurable.maxIntrinsicWidth(childSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int weightUnit;
        if (totalWeight == 0.0f) {
            weightUnit = 0;
        } else if (height == Integer.MAX_VALUE) {
            weightUnit = Integer.MAX_VALUE;
        } else {
            // Example: height=200, spacing 10 and three children reserve 20; a fixed child of 50 makes
            // used 70. Weights 1 and 3 give round(130/4) = 33, so the weighted children are asked
            // at 33 and 99.
            weightUnit = Math.round(Math.max(height - used, 0) / totalWeight);
        }
        int weightedSize = collection.size();
        for (int index = 0; index < weightedSize; index++) {
            Measurable measurable = (Measurable) list.get(index);
            float weight = RowColumnParentData.getWeight(RowColumnParentData.getRowColumnParentData(measurable));
            if (weight > 0.0f) {
                // An unbounded unit passes Integer.MAX_VALUE through instead of multiplying, which
                // would overflow.
                maxCross = Math.max(maxCross, measurable.maxIntrinsicWidth(weightUnit != Integer.MAX_VALUE ? Math.round(weightUnit * weight) : Integer.MAX_VALUE));
            }
        }
        return maxCross;
    }

    @Override
    public final long createConstraints(int mainAxisMin, int mainAxisMax, boolean isPrioritizing, int crossAxisMax) {
        // Picks ClampedConstraintsKt.fitPrioritizingHeight or ConstraintsKt.Constraints by
        // isPrioritizing; both receive the width range 0..crossAxisMax and the height range
        // mainAxisMin..mainAxisMax in the same order.
        if (isPrioritizing) {
            return ClampedConstraintsKt.fitPrioritizingHeight(0, crossAxisMax, mainAxisMin, mainAxisMax);
        }
        return ConstraintsKt.Constraints(0, crossAxisMax, mainAxisMin, mainAxisMax);
    }

    /**
     * Positions are written into the positions array by the arrangement from the given sizes and
     * total mainAxisLayoutSize.
     */
    @Override
    public final void populateMainAxisPositions(int mainAxisLayoutSize, int[] sizes, int[] positions, MeasureScope measureScope) {
        this.verticalArrangement.arrange(measureScope, mainAxisLayoutSize, sizes, positions);
    }

    /**
     * crossAxisSize reads the placeable's width and mainAxisSize its height;
     * RowColumnMeasureHelper.measure uses them as the child's two measured sizes.
     */
    @Override
    public final int crossAxisSize(Placeable placeable) {
        return placeable.width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ColumnMeasurePolicy) {
                ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) obj;
                // The arrangement is compared with ArgChecks.areEqual and the alignment with
                // equals; hashCode uses alignment.bias.
                if (ArgChecks.areEqual(this.verticalArrangement, columnMeasurePolicy.verticalArrangement) && this.horizontalAlignment.equals(columnMeasurePolicy.horizontalAlignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Builds the result at width crossAxisLayoutSize and height mainAxisLayoutSize, with ColumnPlacement placing the placeables at
     * the computed offsets.
     */
    @Override
    public final MeasureResult placeHelper(Placeable[] placeables, MeasureScope measureScope, int beforeCrossAxisAlignmentLine, int[] offsets, int mainAxisLayoutSize, int crossAxisLayoutSize, int[] sizes, int i4, int i5, int i6) {
        ColumnPlacement placement = new ColumnPlacement(placeables, this, crossAxisLayoutSize, beforeCrossAxisAlignmentLine, measureScope, offsets);
        return measureScope.layout(crossAxisLayoutSize, mainAxisLayoutSize, MapsKt.emptyMap(), placement);
    }

    /**
     * Splits the packed constraints with the Constraints getters and measures all children from 0
     * to list.size() into a fresh array.
     */
    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        return RowColumnMeasureHelper.measure(this, Constraints.getMinHeight(constraints), Constraints.getMinWidth(constraints), Constraints.getMaxHeight(constraints), Constraints.getMaxWidth(constraints), measureScope.roundToPx(this.verticalArrangement.getSpacing()), measureScope, list, new Placeable[list.size()], 0, list.size(), null, 0);
    }

    /**
     * Same algorithm as maxIntrinsicHeight, but each child is measured with minIntrinsicHeight.
     */
    @Override
    public final int minIntrinsicHeight(Density density, List list, int width) {
        int spacing = density.roundToPx(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int size = ((Collection) list).size();
        int fixedTotal = 0;
        int maxWeightUnit = 0;
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            Measurable measurable = (Measurable) list.get(index);
            float weight = RowColumnParentData.getWeight(RowColumnParentData.getRowColumnParentData(measurable));
            int childSize = measurable.minIntrinsicHeight(width);
            if (weight == 0.0f) {
                fixedTotal += childSize;
            } else if (weight > 0.0f) {
                totalWeight += weight;
                maxWeightUnit = Math.max(maxWeightUnit, Math.round(childSize / weight));
            }
        }
        return ((list.size() - 1) * spacing) + Math.round(maxWeightUnit * totalWeight) + fixedTotal;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.horizontalAlignment.bias) + (this.verticalArrangement.hashCode() * 31);
    }

    @Override
    public final int mainAxisSize(Placeable placeable) {
        return placeable.height;
    }

    /**
     * Same algorithm as maxIntrinsicWidth, but the cross size comes from minIntrinsicWidth.
     */
    @Override
    public final int minIntrinsicWidth(Density density, List list, int height) {
        int spacing = density.roundToPx(this.verticalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int used = Math.min((list.size() - 1) * spacing, height);
        int maxCross = 0;
        Collection collection = (Collection) list;
        int size = collection.size();
        float totalWeight = 0.0f;
        for (int index = 0; index < size; index++) {
            Measurable measurable = (Measurable) list.get(index);
            float weight = RowColumnParentData.getWeight(RowColumnParentData.getRowColumnParentData(measurable));
            if (weight == 0.0f) {
                int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - used;
                int childSize = Math.min(measurable.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
                used += childSize;
                maxCross = Math.max(maxCross, measurable.minIntrinsicWidth(childSize));
            } else if (weight > 0.0f) {
                totalWeight += weight;
            }
        }
        int weightUnit;
        if (totalWeight == 0.0f) {
            weightUnit = 0;
        } else if (height == Integer.MAX_VALUE) {
            weightUnit = Integer.MAX_VALUE;
        } else {
            weightUnit = Math.round(Math.max(height - used, 0) / totalWeight);
        }
        int weightedSize = collection.size();
        for (int index = 0; index < weightedSize; index++) {
            Measurable measurable = (Measurable) list.get(index);
            float weight = RowColumnParentData.getWeight(RowColumnParentData.getRowColumnParentData(measurable));
            if (weight > 0.0f) {
                maxCross = Math.max(maxCross, measurable.minIntrinsicWidth(weightUnit != Integer.MAX_VALUE ? Math.round(weightUnit * weight) : Integer.MAX_VALUE));
            }
        }
        return maxCross;
    }

    @Override
    public final String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ')';
    }
}
