/* Stand-in for kotlin.text.Charsets (UTF-8) under another name. */
package unnamed;

public final class TextCharsets {
    public static final java.nio.charset.Charset DEFAULT = java.nio.charset.StandardCharsets.UTF_8;
}
