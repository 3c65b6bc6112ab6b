/* Stand-in for the holder of the MapLibre map. */
package unnamed;

public class MapHandle {
    public org.maplibre.android.maps.PlainMap map;
}
