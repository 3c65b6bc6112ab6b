/* Colours of the map. */
package unnamed;

public class MapPalette {
}
