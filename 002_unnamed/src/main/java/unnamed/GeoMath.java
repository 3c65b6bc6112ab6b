/*
 * Distances between map points on the earth's surface.
 */
package unnamed;

public final class GeoMath {
    private static final double EARTH_RADIUS_M = 6371000.0;

    /** Great-circle (haversine) distance in metres. */
    public static double distance(MapPoint a, MapPoint b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(h));
    }
}
