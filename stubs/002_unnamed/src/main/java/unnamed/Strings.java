/* Stand-in for kotlin.text string helpers. */
package unnamed;

public final class Strings {
    public static String take(int n, String s) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return s.substring(0, Math.min(n, s.length()));
    }

    public static boolean contains(CharSequence s, CharSequence part, boolean ignoreCase) {
        String text = s.toString(), other = part.toString();
        for (int i = 0; i + other.length() <= text.length(); i++) {
            if (text.regionMatches(ignoreCase, i, other, 0, other.length())) {
                return true;
            }
        }
        return false;
    }
}
