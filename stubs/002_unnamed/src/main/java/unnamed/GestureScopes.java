/* Stand-in for Compose's awaitEachGesture: records the loop in the scope. */
package unnamed;

public final class GestureScopes {
    public static Object awaitGestures(PointerInputScope scope, GestureLoop loop, Continuation continuation) {
        scope.calls.add(new Object[] {"gestures", loop});
        return scope.result;
    }
}
