/* Stand-in for kotlin.text.StringsKt.trim. */
package unnamed;

public final class Mf1 {
    /** Kotlin trim(): drops whitespace at both ends. */
    public static CharSequence j0(CharSequence s) {
        int start = 0, end = s.length();
        while (start < end && Character.isWhitespace(s.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(s.charAt(end - 1))) {
            end--;
        }
        return s.subSequence(start, end);
    }
}
