/*
 * Settings the API host gives the app.
 */
package unnamed;

public final class RemoteConfig {
    /** Expiry ("until") of the support permission; null until the server grants one. */
    public static final ValueFlow state = new ValueFlow(null);

    public static String urlFor(String action) {
        return ApiConfig.host + "/" + ApiConfig.endpoint + "?a=" + action;
    }
}
