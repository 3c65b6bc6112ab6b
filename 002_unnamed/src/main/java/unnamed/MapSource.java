/* Where map data comes from. */
package unnamed;

public class MapSource {
}
