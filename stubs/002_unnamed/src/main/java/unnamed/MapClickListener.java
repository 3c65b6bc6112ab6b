/* Stand-in for MapLibre's OnMapClickListener. */
package unnamed;

public interface MapClickListener {
    /** true when the click is consumed. */
    boolean onMapClick(org.maplibre.android.geometry.LatLng point);
}
