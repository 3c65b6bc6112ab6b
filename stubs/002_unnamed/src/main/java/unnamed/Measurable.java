/* Stand-in for Compose's Measurable. */
package unnamed;

public interface Measurable {
    /** Max intrinsic height for a width. */
    int f(int width);

    /** Min intrinsic height for a width. */
    int Z(int width);

    /** Max intrinsic width for a height. */
    int X(int height);

    /** Min intrinsic width for a height. */
    int V(int height);

    Placeable a(long constraints);

    default Object parentData() {
        return null;
    }
}
