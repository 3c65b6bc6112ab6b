/* Stand-in for a single-child placement block. */
package unnamed;

public final class B implements nT {
    public final MM0 placeable;
    public final int kind;

    public B(MM0 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    /** Places the child at the origin. */
    @Override
    public Object b(Object placementScope) {
        placeable.x = 0;
        placeable.y = 0;
        return Unit.INSTANCE;
    }
}
