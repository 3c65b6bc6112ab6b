/*
 * Opens connections to the API host.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class ApiClient {
    /**
     * Both values are read once, when the class loads; if ApiConfig.host is null then, baseUrl is
     * null and endpoint becomes "null/api".
     */
    public static String baseUrl = ApiConfig.host;
    public static String endpoint = ApiConfig.host + "/" + ApiConfig.endpoint;

    public static URL toUrl(String url) throws MalformedURLException {
        return new URL(url);
    }

    /**
     * The cast throws ClassCastException for a non-HTTP scheme; openConnection does not connect
     * yet.
     */
    public static HttpURLConnection openConnection(URL url) throws IOException {
        return (HttpURLConnection) url.openConnection();
    }

    public static HttpURLConnection open(String url) throws IOException {
        return openConnection(toUrl(url));
    }
}
