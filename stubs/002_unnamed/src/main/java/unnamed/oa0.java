/* Gson's JsonWriter under the names the code calls. */
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

public class oa0 extends JsonWriter {
    public oa0(Writer out) {
        super(out);
    }

    public void x() throws IOException {
        nullValue();
    }

    public void O(long value) throws IOException {
        value(value);
    }
}
