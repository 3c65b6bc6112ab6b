/* Stand-in for the empty Modifier companion. */
package unnamed;

public final class Zw0 extends cx0 {
    public static final Zw0 b = new Zw0();

    private Zw0() {
        super(java.util.Collections.emptyList());
    }
}
