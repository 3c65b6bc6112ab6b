/* Stand-in for the empty Modifier companion. */
package unnamed;

public final class EmptyModifier extends Modifier {
    public static final EmptyModifier b = new EmptyModifier();

    private EmptyModifier() {
        super(java.util.Collections.emptyList());
    }
}
