/*
 * A type adapter for nullable integers: it writes a Number as its int value or as a null token,
 * and reads back an Integer or null.
 */
package unnamed;

import java.io.IOException;

public class NullableIntegerAdapter extends Ot1 {
    @Override
    public final void write(oa0 writer, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            writer.x();
        } else {
            writer.O(number.intValue());
        }
    }

    @Override
    public final Object read(ga0 reader) {
        // A peeked kind of 9 is consumed with T and mapped to null; any other token is read as an
        // int.
        if (reader.X() == 9) {
            reader.T();
            return null;
        }
        try {
            return Integer.valueOf(reader.P());
        } catch (NumberFormatException e) {
            // Parse failures surface as an ea0 wrapping the NumberFormatException.
            throw new ea0(e);
        }
    }
}
