/*
 * The app's licence, as the licence store holds it.
 */
package unnamed;

public class LicenseInfo {
    /** The licence from the app's licence store, null when none is stored. */
    public final String license;

    public LicenseInfo(String license) {
        this.license = license;
    }
}
