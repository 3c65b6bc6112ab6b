/* Stand-in for MapLibre's location component: its click listeners and map. */
package unnamed;

public class MapHost {
    public final java.util.concurrent.CopyOnWriteArrayList<Runnable> clickListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    public MapHandle mapHandle;
}
