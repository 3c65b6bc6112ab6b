/* Stand-in for Compose's Transition owner. */
package unnamed;

public class ur1 {
    public interface Transition {
        /** Whether the transition is being seeked. */
        boolean g();

        /** The current segment. */
        vr1 f();
    }

    public final Transition c;

    public ur1(Transition c) {
        this.c = c;
    }
}
