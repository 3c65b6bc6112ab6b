/* Stand-in for Compose's detectDragGestures: records the detector in the scope. */
package unnamed;

public final class DragGestureDetection {
    public static Object detectDrag(PointerInputScope scope, StateLambda onStart, StateLambda onEnd,
                                    StateLambda onCancel, PairedStateAction onDrag, Continuation continuation) {
        scope.calls.add(new Object[] {"drag", onStart, onEnd, onCancel, onDrag});
        return scope.result;
    }
}
