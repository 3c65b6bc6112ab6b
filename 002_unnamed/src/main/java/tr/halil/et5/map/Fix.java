package tr.halil.et5.map;

import unnamed.MapPoint;

/** A position fix of the car. */
public class Fix {
    private final MapPoint point;

    public Fix(MapPoint point) {
        this.point = point;
    }

    public MapPoint getPoint() {
        return point;
    }
}
