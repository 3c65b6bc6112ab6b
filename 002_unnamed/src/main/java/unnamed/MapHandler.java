/*
 * Handles the map once it is ready.
 */
package unnamed;

public interface MapHandler {
}
