/*
 * Holds the current route.
 */
package unnamed;

public final class RouteStore {
    /** null when no route is set. */
    public static volatile RouteData current;
}
