/* Stand-in for kotlin.Unit. */
package unnamed;

public final class Yu1 {
    public static final Yu1 a = new Yu1();

    private Yu1() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
