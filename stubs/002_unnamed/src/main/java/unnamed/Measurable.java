/* Stand-in for Compose's Measurable. */
package unnamed;

public interface Measurable {
    /** Max intrinsic height for a width. */
    int maxIntrinsicHeight(int width);

    /** Min intrinsic height for a width. */
    int minIntrinsicHeight(int width);

    /** Max intrinsic width for a height. */
    int maxIntrinsicWidth(int height);

    /** Min intrinsic width for a height. */
    int minIntrinsicWidth(int height);

    Placeable measure(long constraints);

    default Object parentData() {
        return null;
    }
}
