/* Stand-in for Compose's LayoutNodeSubcompositionsState: slots, their nodes and the approach pass. */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.HashMap;
import java.util.Map;

public class SubcompositionState {
    public final UiNode root;
    public final SlotMeasureScope scope;
    public final Map<Object, UiNode> slotToNode = new HashMap<>();
    public int currentIndex;
    public int approachIndex;
    public final ObjectListBuffer approachSlotIds = new ObjectListBuffer();
    public final KeyMap approachNodes = new KeyMap();
    public final KeyMap precomposed = new KeyMap();
    public final UiComposer composer = new UiComposer();

    public SubcompositionState(UiNode root, SlotMeasureScope scope) {
        this.root = root;
        this.scope = scope;
    }

    /** Composes the slot's content into its node (made and added to the root when new). */
    public PrecomposeSlotHandle precompose(Object slotId, Function2 content) {
        UiNode node = slotToNode.get(slotId);
        if (node == null) {
            node = new UiNode();
            root.childList.add(node);
            slotToNode.put(slotId, node);
        }
        content.invoke(composer, 0);
        UiNode composed = node;
        return () -> {
            root.childList.remove(composed);
            slotToNode.remove(slotId);
        };
    }
}
