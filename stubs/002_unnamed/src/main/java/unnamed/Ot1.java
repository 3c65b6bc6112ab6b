/* Stand-in for Gson's TypeAdapter. */
package unnamed;

public abstract class Ot1 {
    public abstract void write(oa0 out, Object value) throws java.io.IOException;

    public abstract Object read(ga0 in);
}
