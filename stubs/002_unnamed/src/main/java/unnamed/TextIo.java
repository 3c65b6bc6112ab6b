/* Stand-in for kotlin.io.TextStreamsKt.readText. */
package unnamed;

public final class TextIo {
    public static String readText(java.io.Reader reader) throws java.io.IOException {
        StringBuilder sb = new StringBuilder();
        char[] buffer = new char[8192];
        for (int n; (n = reader.read(buffer)) >= 0; ) {
            sb.append(buffer, 0, n);
        }
        return sb.toString();
    }
}
