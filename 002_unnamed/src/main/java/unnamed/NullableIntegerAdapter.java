/*
 * A type adapter for nullable integers: it writes a Number as its int value or as a null token,
 * and reads back an Integer or null.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class NullableIntegerAdapter extends TypeAdapter<Number> {
    @Override
    public final void write(JsonWriter writer, Number number) throws IOException {
        if (number == null) {
            writer.nullValue();
        } else {
            writer.value(number.intValue());
        }
    }

    @Override
    public final Number read(JsonReader reader) throws IOException {
        // A null token is consumed and mapped to null; any other token is read as an int.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            return Integer.valueOf(reader.nextInt());
        } catch (NumberFormatException e) {
            // Parse failures surface as a JsonSyntaxException wrapping the NumberFormatException.
            throw new JsonSyntaxException(e);
        }
    }
}
