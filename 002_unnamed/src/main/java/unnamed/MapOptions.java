/* Options of the map view. */
package unnamed;

public class MapOptions {
}
