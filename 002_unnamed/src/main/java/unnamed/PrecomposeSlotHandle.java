/*
 * Handle to a precomposed slot that must support dispose; its slot type defaults to 0, and its
 * input and layout-change callbacks do nothing by default.
 */
package unnamed;

public interface PrecomposeSlotHandle {
    void dispose();

    default int getSlotType() {
        return 0;
    }

    default void onInput(SlotInput input) {
    }

    default void onLayoutChange(int i, long j) {
    }
}
