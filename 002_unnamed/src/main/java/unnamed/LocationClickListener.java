/*
 * Consumes map clicks that land on the three location indicator layers, but only while the host
 * has click listeners registered. In every other case it returns false so the click passes on.
 */
package unnamed;

import java.util.Iterator;

import org.maplibre.android.geometry.LatLng;

public final class LocationClickListener implements MapClickListener {
    public final MapHost host;

    public LocationClickListener(MapHost host) {
        this.host = host;
    }

    @Override
    public final boolean onMapClick(LatLng latLng) {
        MapHost host = this.host;
        // With no listeners registered, the layer check is skipped entirely.
        if (!host.clickListeners.isEmpty()) {
            org.maplibre.android.maps.PlainMap map = host.mapHandle.map;
            // Only clicks that hit the location indicator layers are handled
            if (!map.queryRenderedFeatures(map.projection.toScreenLocation(latLng), "mapbox-location-background-layer", "mapbox-location-foreground-layer",
                    "mapbox-location-bearing-layer").isEmpty()) {
                Iterator iterator = host.clickListeners.iterator();
                while (iterator.hasNext()) ((Runnable) iterator.next()).run();
                return true;
            }
        }
        return false;
    }
}
