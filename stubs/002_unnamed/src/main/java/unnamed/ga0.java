/* Gson's JsonReader under the names the code calls. */
package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

public class ga0 extends JsonReader {
    public ga0(Reader in) {
        super(in);
    }

    /** The next token's kind, 1-based (NULL is 9). */
    public int X() {
        try {
            return peek().ordinal() + 1;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void T() {
        try {
            nextNull();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int P() {
        try {
            return nextInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
