/* Stand-in for kotlin.text.StringsKt.trim. */
package unnamed;

public final class Mf1 {
    /** Kotlin trim(): drops at both ends what Kotlin counts as whitespace, no-break spaces included. */
    public static CharSequence j0(CharSequence s) {
        int start = 0, end = s.length();
        while (start < end && isWhitespace(s.charAt(start))) {
            start++;
        }
        while (end > start && isWhitespace(s.charAt(end - 1))) {
            end--;
        }
        return s.subSequence(start, end);
    }

    private static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
