/* Stand-in for Compose's Transition.TransitionAnimationState: keeps what it is set to. */
package unnamed;

public class TransitionAnimationState {
    public Object initial;
    public Object target;
    public FiniteAnimationSpec spec;
    /** The current value: the target last set. */
    public final State valueState = () -> target;

    public void updateInitialAndTargetValue(Object initial, Object target, FiniteAnimationSpec spec) {
        this.initial = initial;
        this.target = target;
        this.spec = spec;
    }

    public void updateTargetValue(Object target, FiniteAnimationSpec spec) {
        this.target = target;
        this.spec = spec;
    }
}
