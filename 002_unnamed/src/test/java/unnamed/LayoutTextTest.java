/*
 * Checks layout and text helpers against fixed worked numbers. A Child fake reports fixed sizes,
 * records the heights it is asked about and keeps its last placeable. With DENSITY_1, where a dp
 * rounds to the same number of pixels, tests drive column intrinsics and measurement, fraction
 * sizing, subcompose density conversions and slot bookkeeping, fixed-pitch text measurement, text
 * unit formatting and value equality, and two small adapters.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class LayoutTextTest {
    /**
     * Stands for an unbounded maximum height.
     */
    static final int INF = Integer.MAX_VALUE;

    /** A child of fixed size (or fixed main size when measured with a fixed height) and a weight. */
    static class Child implements Measurable {
        final int width, height;
        final Object weight;
        /**
         * Records each height passed to maxIntrinsicWidth, so tests can check what space weighted
         * children were offered.
         */
        final List<Integer> asked = new ArrayList<>();
        Placeable placed;

        Child(int width, int height, Object weight) {
            this.width = width;
            this.height = height;
            this.weight = weight;
        }

        public int maxIntrinsicHeight(int w) { return height; }
        public int minIntrinsicHeight(int w) { return height; }
        public int maxIntrinsicWidth(int h) { asked.add(h); return width; }
        public int minIntrinsicWidth(int h) { return width; }
        public Object parentData() { return weight; }

        public Placeable measure(long c) {
            // A fixed height (min equal to max) is taken as given, which lets weighted children be
            // stretched; otherwise the child's own height is capped by the maximum.
            int h = Constraints.getMinHeight(c) == Constraints.getMaxHeight(c) ? Constraints.getMaxHeight(c) : Math.min(height, Constraints.getMaxHeight(c));
            return placed = new Placeable(Math.min(width, Constraints.getMaxWidth(c)), h);
        }
    }

    /**
     * Rounds dp to pixels at density 1, so 8 dp spacing is 8 px.
     */
    static final MeasureScope DENSITY_1 = dp -> Math.round(dp);

    static VerticalArrangement spacing(float dp) {
        return new VerticalArrangement() {
            public float getSpacing() { return dp; }
            // Each child starts where the previous one ended plus the spacing; the first keeps its
            // initial position of 0. Sizes 20 and 30 with 8 spacing give positions 0 and 28.
            public void arrange(Density d, int total, int[] sizes, int[] out) {
                for (int i = 1; i < sizes.length; i++) {
                    out[i] = out[i - 1] + sizes[i - 1] + d.roundToPx(dp);
                }
            }
        };
    }

    @Test
    public void columnIntrinsicsWeighChildren() {
        ColumnMeasurePolicy column = new ColumnMeasurePolicy(spacing(8), new HorizontalAlignment(0f));
        List<Measurable> children = List.of(new Child(0, 20, null), new Child(0, 30, 1f), new Child(0, 40, 2f));
        // The weighted unit is max(30/1, 40/2) = 30, times total weight 3 gives 90, plus the fixed
        // 20, plus two gaps of 8: 126.
        assertEquals(126, column.maxIntrinsicHeight(DENSITY_1, children, 100));
        assertEquals(126, column.minIntrinsicHeight(DENSITY_1, children, 100));
        assertEquals(0, column.maxIntrinsicHeight(DENSITY_1, List.of(), 100));

        ColumnMeasurePolicy spaced = new ColumnMeasurePolicy(spacing(10), new HorizontalAlignment(0f));
        Child fixed = new Child(5, 50, null), one = new Child(7, 0, 1), three = new Child(9, 0, 3);
        // The fixed child is asked with its own height 50. The remaining 200 − 50 − 2×10 = 130
        // over total weight 4 is 32.5, rounded to 33, so the weight-1 child gets 33 and the
        // weight-3 child 99. The widest child, at 9, wins.
        assertEquals(9, spaced.maxIntrinsicWidth(DENSITY_1, List.of(fixed, one, three), 200));
        assertEquals(List.of(50), fixed.asked);
        assertEquals(List.of(33), one.asked);
        assertEquals(List.of(99), three.asked);
        assertEquals(0, spaced.minIntrinsicWidth(DENSITY_1, List.of(), 200));
    }

    @Test
    public void columnMeasuresAndPlacesItsChildren() {
        ColumnMeasurePolicy column = new ColumnMeasurePolicy(spacing(8), new HorizontalAlignment(0f));
        Child a = new Child(40, 20, null), b = new Child(60, 30, null);
        MeasureResult result = column.measure(DENSITY_1, List.of(a, b), ConstraintsKt.createConstraints(0, 100, 0, INF));
        // Width is the widest child, 60; height is 20 + 8 + 30 = 58.
        assertEquals(List.of(60, 58), List.of(result.width, result.height));
        result.placement.invoke(null);
        // Alignment bias 0 centres: (60 − 40) / 2 = 10 for the narrower child; the second child
        // sits at 20 + 8 = 28.
        assertEquals(List.of(10, 0, 0, 28), List.of(a.placed.x, a.placed.y, b.placed.x, b.placed.y));

        Child weighted = new Child(60, 30, 1);
        // With a bounded maximum of 200, the column fills it and the weighted child gets 200 − 20
        // − 8 = 172.
        result = column.measure(DENSITY_1, List.of(new Child(40, 20, null), weighted), ConstraintsKt.createConstraints(0, 100, 0, 200));
        assertEquals(200, result.height);
        assertEquals(172, weighted.placed.height);
        // The 300-wide child is capped at the maximum width 100, and the height is raised from 20
        // to the minimum 50.
        result = column.measure(DENSITY_1, List.of(new Child(300, 20, null)), ConstraintsKt.createConstraints(0, 100, 50, 200));
        assertEquals(List.of(100, 50), List.of(result.width, result.height));

        // Equality and hash depend on both arrangement and alignment; a different alignment bias
        // makes the policies unequal.
        assertEquals(column, new ColumnMeasurePolicy(column.verticalArrangement, new HorizontalAlignment(0f)));
        assertEquals(column.hashCode(), new ColumnMeasurePolicy(column.verticalArrangement, new HorizontalAlignment(0f)).hashCode());
        assertNotEquals(column, new ColumnMeasurePolicy(column.verticalArrangement, new HorizontalAlignment(1f)));
    }

    @Test
    public void fractionSizesTheChildBetweenItsBounds() {
        Child child = new Child(999, 999, null);
        // The width matches 100 + 0.25 × (300 − 100) = 150; the 999-tall child is capped at the
        // maximum height 40.
        MeasureResult result = (MeasureResult) new FractionMeasurePolicy(100, 300, () -> 0.25f).invoke(DENSITY_1, child, new Constraints(ConstraintsKt.createConstraints(0, 500, 0, 40)));
        assertEquals(List.of(150, 40, 150, 40), List.of(child.placed.width, child.placed.height, result.width, result.height));
        result.placement.invoke(null);
        assertEquals(0, child.placed.x + child.placed.y);
        // With an upper bound 50 below the lower bound 100, the width comes out as 100.
        assertEquals(100, ((MeasureResult) new FractionMeasurePolicy(100, 50, () -> 0.9f).invoke(DENSITY_1, child, new Constraints(ConstraintsKt.createConstraints(0, 500, 0, 40)))).width);
        // A null receiver fails Kotlin's parameter null check, whose message names $this$layout.
        NullPointerException e = assertThrows(NullPointerException.class, () -> new FractionMeasurePolicy(100, 300, () -> 0.25f).invoke(null, child, new Constraints(0)));
        assertTrue(e.getMessage().endsWith("$this$layout"));
    }

    @Test
    public void subcomposeRecordsSlotsInOrder() {
        SlotMeasureScope scope = new SlotMeasureScope();
        scope.density = 2;
        SubcompositionState state = new SubcompositionState(new UiNode(), scope);
        SubcomposeMeasureDelegate measure = new SubcomposeMeasureDelegate(state);
        // At density 2, 5 dp is 10 px and back. A value of 16 in the unit type 1L << 32 converts
        // to 32 px, and 16 px converts back to 8 in that unit; the unit type 2L << 32 is rejected.
        assertEquals(10f, measure.dpToPx(5), 0);
        assertEquals(5f, measure.pxToDp(10), 0);
        assertEquals(10, measure.roundDpToPx(5));
        assertEquals(32f, measure.spToPx(TextUnits.pack(1L << 32, 16)), 0);
        assertEquals(TextUnits.pack(1L << 32, 8), measure.pxToSp(16));
        assertThrows(IllegalStateException.class, () -> measure.spToPx(TextUnits.pack(2L << 32, 16)));
        MeasureResult layout = measure.layout(3, 4, null, null), built = measure.buildLayout(3, 4, null, null);
        assertEquals(List.of(layout.width, layout.height), List.of(built.width, built.height));

        int[] runs = {0};
        // Subcomposing "a" runs its content once and returns no measurables; "a" is stored at
        // approach index 0, the index moves to 1, "a" is precomposed and the root asks for
        // remeasure.
        assertEquals(List.of(), measure.subcompose("a", (composer, changed) -> runs[0]++));
        assertEquals(List.of(1, 1, "a"), List.of(runs[0], state.approachIndex, state.approachSlotIds.content[0]));
        assertTrue(state.precomposed.containsKey("a") && state.root.remeasureRequested);

        UiNode withChild = new UiNode();
        withChild.childList.add(new UiNode());
        // A node already registered for "b" with one child yields one measurable and flags that
        // child.
        state.approachNodes.set("b", withChild);
        assertEquals(1, measure.subcompose("b", (composer, changed) -> null).size());
        assertTrue(withChild.childList.get(0).flagged);

        // Rewinding the approach index to 1 makes "c" overwrite "b", leaving a, c.
        state.approachIndex = 1;
        measure.subcompose("c", (composer, changed) -> null);
        assertArrayEquals(new Object[] {"a", "c"}, java.util.Arrays.copyOf(state.approachSlotIds.content, state.approachSlotIds.size));
        // An approach index past the recorded size is rejected with IllegalStateException.
        state.approachIndex = 5;
        assertThrows(IllegalStateException.class, () -> measure.subcompose("d", (composer, changed) -> null));
    }

    @Test
    public void textIsMeasuredInAFixedPitchFont() {
        assertEquals("HHHHHHHHHH", SampleText.SAMPLE_LINE);
        assertEquals("HHHHHHHHHH\nHHHHHHHHHH", SampleText.SAMPLE_DOUBLE_LINE);
        TextStyle sixteenSp = new TextStyle(TextUnits.pack(1L << 32, 16));
        assertEquals(160L << 32 | 32, PackedSizeCalc.measureDefault(sixteenSp, new DensityValues(2, 1), null));
        assertEquals(160L << 32 | 64, PackedSizeCalc.measurePacked(sixteenSp, new DensityValues(2, 1), null, SampleText.SAMPLE_DOUBLE_LINE, 2));
        assertThrows(IllegalArgumentException.class, () -> PackedSizeCalc.measureDefault(new TextStyle(TextUnits.pack(2L << 32, 16)), new DensityValues(2, 1), null));
    }

    @Test
    public void textUnitsAndSelectionColoursAreValues() {
        // Formatting appends the unit to the value, as in "16.0.sp" and "1.5.em", while the
        // unspecified value prints "Unspecified". An unknown unit type such as 3L << 32 throws
        // ArrayIndexOutOfBoundsException.
        assertEquals("16.0.sp", new TextUnit(TextUnits.pack(1L << 32, 16f)).toString());
        assertEquals("1.5.em", TextUnit.format(TextUnits.pack(2L << 32, 1.5f)));
        assertEquals("Unspecified", TextUnit.format(TextUnit.UNSPECIFIED));
        assertEquals(new TextUnit(5), new TextUnit(5));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> TextUnit.format(3L << 32));
        // SelectionColors compares and hashes by value, field order matters, and toString prints
        // each colour as sixteen hex digits.
        SelectionColors colours = new SelectionColors(1, 2);
        assertEquals(colours, new SelectionColors(1, 2));
        assertEquals(colours.hashCode(), new SelectionColors(1, 2).hashCode());
        assertFalse(colours.equals(new SelectionColors(2, 1)));
        assertEquals("SelectionColors(selectionHandleColor=Color(0x0000000000000001), selectionBackgroundColor=Color(0x0000000000000002))", colours.toString());
    }

    @Test
    public void slotDefaultsAndSizeAdapter() {
        SlotResolver resolver = new SlotResolver() {
            public SnapshotRecord current() { return null; }
            public void update(SnapshotRecord r) { }
        };
        SnapshotRecord record = new SnapshotRecord();
        // The default merge of a resolver returns null.
        assertNull(resolver.merge(record, record, record));

        float[] size = {1, 2};
        SizeProvider provider = new SizeProviderAdapter(new DataSource() {
            public float getWidth() { return size[0]; }
            public float getHeight() { return size[1]; }
        });
        // The adapter reads the data source on every call, so the width changed after construction
        // shows up as 3.
        size[0] = 3;
        assertEquals(List.of(3f, 2f), List.of(provider.getWidth(), provider.getHeight()));
    }
}
