/* Stand-in for Media3 Bundleable MediaItem. */
package unnamed;

public interface BundleableMediaItem {
    /** The item as a Bundle. */
    android.os.Bundle toBundle(boolean excludeLocalConfiguration);
}
