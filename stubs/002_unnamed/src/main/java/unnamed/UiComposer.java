/* Stand-in for the Compose composer, which cannot run here: a plain recording composer (groups, slots, composition locals and the calls emitted into it). */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UiComposer {
    public final List<Object[]> emitted = new ArrayList<>();
    public final Map<Object, Object> locals = new HashMap<>();
    public final List<Integer> groups = new ArrayList<>();
    public final List<Object> slots = new ArrayList<>();
    public int slot;
    public boolean skipping;
    public int skippedGroups;

    /** Opens a group. */
    public void startReplaceGroup(int key) {
        groups.add(key);
    }

    /** Closes the innermost open group. */
    public void end(boolean changed) {
        if (groups.isEmpty()) {
            throw new IllegalStateException("no group to end");
        }
        groups.remove(groups.size() - 1);
    }

    /** The current value of a composition local. */
    public Object consume(Object key) {
        return locals.get(key);
    }

    /** The remembered value in the next slot, or ComposerEmpty.VALUE when the slot is empty. */
    public Object rememberedValue() {
        Object value = slot < slots.size() ? slots.get(slot) : ComposerEmpty.VALUE;
        slot++;
        return value;
    }

    public boolean isSkipping() {
        return skipping;
    }

    public void skipGroup() {
        skippedGroups++;
    }

    public void emit(Object... call) {
        emitted.add(call);
    }
}
