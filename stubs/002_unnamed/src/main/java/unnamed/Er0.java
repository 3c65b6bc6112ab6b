/* Stand-in for Media3 Bundleable MediaItem. */
package unnamed;

public interface Er0 {
    /** The item as a Bundle. */
    android.os.Bundle b(boolean excludeLocalConfiguration);
}
