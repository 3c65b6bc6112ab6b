/*
 * Where the app's API lives.
 */
package unnamed;

public final class ApiConfig {
    /** Base URL of the API host, without a trailing '/'; set by the system property et5.api.host. */
    public static String host = System.getProperty("et5.api.host");
    public static String endpoint = "api";
}
