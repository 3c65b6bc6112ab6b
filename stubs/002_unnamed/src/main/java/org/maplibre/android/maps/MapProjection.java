/* Stand-in for MapLibre's Projection: a plain one. */
package org.maplibre.android.maps;

import android.graphics.PointF;

import org.maplibre.android.geometry.LatLng;

public class MapProjection {
    /** Screen point of a position: x is the longitude, y the latitude. */
    public PointF toScreenLocation(LatLng p) {
        return new PointF((float) p.getLongitude(), (float) p.getLatitude());
    }
}
