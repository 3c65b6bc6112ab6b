/* Stand-in for Compose's detectTapGestures: records the detector in the scope. */
package unnamed;

public final class TapGestureDetection {
    public static Object detectTapsDefault(PointerInputScope scope, StateLambda onDoubleTap, Object onLongPress,
                                           StateLambda onTap, Continuation continuation, int mask) {
        scope.calls.add(new Object[] {"taps", onDoubleTap, onLongPress, onTap, mask});
        return scope.result;
    }
}
