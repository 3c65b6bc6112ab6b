/*
 * Video-on-demand items, fetched from the API host (action vod).
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import tr.halil.et5.plus.tv.VodKind;

public final class VodRepository {
    public static final VodRepository INSTANCE = new VodRepository();

    /** The VOD item (its JSON) from the API host, or null if it is unknown or cannot be fetched. */
    public static Object fetch(String id, VodKind kind) {
        try {
            HttpURLConnection connection = ApiClient.open(RemoteConfig.urlFor("vod"));
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new JSONObject().put("kind", kind.name()).put("id", id).toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(new String(StreamUtils.readBytes(in), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            return null;
        }
    }
}
