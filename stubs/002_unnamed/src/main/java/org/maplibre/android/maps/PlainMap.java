/* Stand-in for the MapLibre map, whose renderer is not here: a plain map with nothing rendered. */
package org.maplibre.android.maps;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class PlainMap {
    public MapProjection projection;

    /** Features rendered at the point on those layers: none, as nothing is rendered here. */
    public List queryRenderedFeatures(PointF point, String... layerIds) {
        return new ArrayList();
    }
}
