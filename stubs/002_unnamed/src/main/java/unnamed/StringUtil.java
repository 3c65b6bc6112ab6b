/* Stand-in for a string-building helper. */
package unnamed;

public final class StringUtil {
    public static String concat(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }
}
