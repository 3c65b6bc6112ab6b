/*
 * Installs one of three pointer gesture handlers, chosen by mode: 0 runs drag detection, 1 runs a
 * custom GestureLoop, and any other value runs tap detection. Each handler is wired to primary
 * and, where used, secondary. The detector runs until it finishes or suspends, and the result is
 * then adapted for the caller.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandlerWrapper implements PointerInputEventHandler {

    /**
     * Any value other than 0 or 1 falls to the tap branch, so for example 2 and -1 both detect
     * taps.
     */
    public final int mode;
    public final StateRef primary;
    public final StateRef secondary;

    public PointerHandlerWrapper(int mode, StateRef first, StateRef second) {
        this.mode = mode;
        this.primary = first;
        this.secondary = second;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (this.mode) {
            case 0:
                StateRef state = this.primary;
                Object object = DragGestureDetection.detectDrag(scope, new StateLambda(state, 12), new StateLambda(state, 26), new StateLambda(state, 27), new PairedStateAction(12, state, this.secondary), continuation);
                // The suspension marker is passed back unchanged so the caller can resume later;
                // any other finished result becomes Unit. The same applies in all three branches.
                return object != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : object;
            case 1:
                StateRef second = this.secondary;
                StateRef first = this.primary;
                Object result = GestureScopes.awaitGestures(scope, new GestureLoop(first, second, null), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            default:
                StateRef tapState = this.primary;
                Object detected = TapGestureDetection.detectTapsDefault(scope, new StateLambda(tapState, 26), null, new StateLambda(this.secondary, 27), continuation, 5);
                return detected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : detected;
        }
    }
}
