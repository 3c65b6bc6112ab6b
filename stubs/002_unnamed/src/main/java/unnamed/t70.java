/* Stand-in for Guava ImmutableList.Builder. */
package unnamed;

public final class t70 {
    private final java.util.ArrayList<Object> items = new java.util.ArrayList<>();

    public t70 a(Object e) {
        items.add(java.util.Objects.requireNonNull(e));
        return this;
    }

    public wX0 f() {
        return new wX0(items.toArray());
    }
}
