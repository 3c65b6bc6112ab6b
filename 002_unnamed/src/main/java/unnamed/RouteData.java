/*
 * The current navigation route.
 */
package unnamed;

import java.util.List;

public final class RouteData {
    /** Route points (MapPoint) and one Integer value per segment. */
    public final List points;
    public final List values;

    public RouteData(List points, List values) {
        this.points = points;
        this.values = values;
    }
}
