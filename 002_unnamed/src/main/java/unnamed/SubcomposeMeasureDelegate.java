/*
 * Measurement scope for a subcomposition. Density, unit conversion, layout and lookahead queries
 * are forwarded to the state's SlotMeasureScope, while subcompose handles the approach pass. For
 * each call, subcompose records the slot id in order, precomposes slots that have no approach node
 * yet, requests a remeasure of the root, and returns the child measurables. approachIndex advances
 * once per call, so the order of subcompose calls fixes which position each id occupies.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

public final class SubcomposeMeasureDelegate implements SubcomposeContext, MeasureContext {

    public final SlotMeasureScope delegate;
    public final SubcompositionState state;

    public SubcomposeMeasureDelegate(SubcompositionState subcompositionState) {
        this.state = subcompositionState;
        this.delegate = subcompositionState.scope;
    }

    @Override
    public final MeasureResult layout(int width, int height, Map map, Function1 placement) {
        return this.delegate.layout(width, height, map, placement);
    }

    @Override
    public final float spToDp(long value) {
        return this.delegate.spToDp(value);
    }

    @Override
    public final int roundDpToPx(float dp) {
        return this.delegate.roundDpToPx(dp);
    }

    @Override
    public final List subcompose(Object slotId, Function2 content) {
        SubcompositionState current = this.state;
        UiNode node = current.slotToNode.get(slotId);
        UiNode root = current.root;
        // When a node for this slot already sits before currentIndex among the root's children,
        // its measurables are returned at once. approachSlotIds and approachIndex are then left
        // untouched.
        if (node != null && root.children().vector.indexOf(node) < current.currentIndex) {
            return node.childMeasurables();
        }
        ObjectListBuffer slotIds = current.approachSlotIds;
        // approachIndex must never exceed the size of approachSlotIds; otherwise an
        // IllegalStateException is thrown.
        if (slotIds.size < current.approachIndex) {
            Preconditions.throwIllegalState("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        int size = slotIds.size;
        int index = current.approachIndex;
        // At the end of the list the id is appended; otherwise it overwrites the entry at
        // approachIndex. For example, with ids [a, b] and approachIndex 1, a call for c gives [a,
        // c] and index 2.
        if (size == index) {
            slotIds.add(slotId);
        } else {
            Object[] items = slotIds.content;
            items[index] = slotId;
        }
        current.approachIndex++;
        KeyMap approachNodes = current.approachNodes;
        // Only slots without an approach node are precomposed; their handle is stored in
        // precomposed. When the root is currently laying out, it is asked for a remeasure
        // directly, and otherwise through the default helper.
        if (!approachNodes.containsKey(slotId)) {
            PrecomposeSlotHandle handle = current.precompose(slotId, content);
            current.precomposed.set(slotId, handle);
            if (root.layoutDelegate.layoutState == LayoutState.LayingOut) {
                root.requestRemeasure(true);
            } else {
                UiNode.requestRemeasureDefault(root, true, 6);
            }
        }
        UiNode approachNode = (UiNode) approachNodes.get(slotId);
        // If approachNodes still has no node for slotId, an empty list is returned instead of
        // measurables.
        if (approachNode != null) {
            List list = approachNode.layoutDelegate.measurePassDelegate.childDelegates();
            int count = list.size();
            // Every child delegate is marked flagged before the list is returned.
            for (int i = 0; i < count; i++) {
                ((ChildPassDelegate) ((VectorList) list).get(i)).state.flagged = true;
            }
            return list;
        }
        return CollectionsKt.emptyList();
    }

    @Override
    public final float getDensity() {
        return this.delegate.density;
    }

    @Override
    public final long toSize(long size) {
        return this.delegate.toSize(size);
    }

    @Override
    public final float spToPx(long value) {
        return this.delegate.spToPx(value);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.delegate.layoutDirection;
    }

    @Override
    public final float getFontScale() {
        return this.delegate.fontScale;
    }

    /**
     * buildLayout and layout forward the same arguments to delegate.layout and give the same
     * result.
     */
    @Override
    public final MeasureResult buildLayout(int width, int height, Map map, Function1 placement) {
        return this.delegate.layout(width, height, map, placement);
    }

    @Override
    public final long dpToSp(float dp) {
        return this.delegate.dpToSp(dp);
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final float intPxToDp(int px) {
        return this.delegate.intPxToDp(px);
    }

    @Override
    public final long pxToSp(float px) {
        return this.delegate.pxToSp(px);
    }

    @Override
    public final long toDpSize(long size) {
        return this.delegate.toDpSize(size);
    }

    /**
     * pxToDp divides by density; for example, 10 px at density 2 gives 5 dp.
     */
    @Override
    public final float pxToDp(float px) {
        return px / this.delegate.getDensity();
    }

    @Override
    public final float dpToPx(float dp) {
        // dpToPx multiplies by density; for example, 5 dp at density 2 gives 10 px.
        return this.delegate.getDensity() * dp;
    }
}
