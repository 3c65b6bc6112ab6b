/* Stand-in for MapLibre's callout arrow direction. */
package unnamed;

public class ArrowDirection {
    /** 0 left, 1 right, 2 top, 3 bottom. */
    public int value;
}
