/*
 * Supplier with fixed results: kinds 0 and 1 return null, and every other kind returns the Unit
 * instance. The shared constants cover kinds 0 to 4.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NoOpSupplier implements Function0 {
    public static final NoOpSupplier NULL_ZERO = new NoOpSupplier(0);

    public static final NoOpSupplier NULL_ONE = new NoOpSupplier(1);

    public static final NoOpSupplier UNIT_TWO = new NoOpSupplier(2);

    public static final NoOpSupplier UNIT_THREE = new NoOpSupplier(3);

    public static final NoOpSupplier UNIT_FOUR = new NoOpSupplier(4);

    public final int kind;

    public NoOpSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Negative kinds and kinds above 4 also fall through to Unit.
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
