/* Stand-in for Compose's Transition.TransitionAnimationState: keeps what it is set to. */
package unnamed;

public class xr1 {
    public Object initial;
    public Object target;
    public sP spec;
    /** The current value: the target last set. */
    public final We1 r = () -> target;

    public void g(Object initial, Object target, sP spec) {
        this.initial = initial;
        this.target = target;
        this.spec = spec;
    }

    public void h(Object target, sP spec) {
        this.target = target;
        this.spec = spec;
    }
}
