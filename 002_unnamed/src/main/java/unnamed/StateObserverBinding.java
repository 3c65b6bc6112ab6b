/*
 * Exposes a state value that is brought up to date on every read. getValue takes the owner's
 * current snapshot and maps it through valueProvider and keyProvider. It pushes the results into
 * state and then returns state.valueState's value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateObserverBinding implements State {
    public final TransitionOwner owner;
    public final TransitionAnimationState state;
    public Lambda keyProvider;
    public Lambda valueProvider;

    public StateObserverBinding(TransitionOwner owner, TransitionAnimationState state, Function1 keyProvider, Function1 valueProvider) {
        this.owner = owner;
        this.state = state;
        this.keyProvider = (Lambda) keyProvider;
        this.valueProvider = (Lambda) valueProvider;
    }

    public final void updateState(TransitionSegment snapshot) {
        Object target = ((Function1) this.valueProvider).invoke(snapshot.getTargetState());
        // When owner.transition.isSeeking() is true, state.updateInitialAndTargetValue also gets
        // the mapped getInitialState() value besides the target; otherwise state.updateTargetValue
        // gets only the target. The target comes from getTargetState() in both cases.
        if (this.owner.transition.isSeeking()) {
            this.state.updateInitialAndTargetValue(((Function1) this.valueProvider).invoke(snapshot.getInitialState()), target, (FiniteAnimationSpec) ((Function1) this.keyProvider).invoke(snapshot));
        } else {
            this.state.updateTargetValue(target, (FiniteAnimationSpec) ((Function1) this.keyProvider).invoke(snapshot));
        }
    }

    @Override
    public final Object getValue() {
        updateState(this.owner.transition.getSegment());
        return this.state.valueState.getValue();
    }
}
