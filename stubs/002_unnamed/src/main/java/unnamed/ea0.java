/* Stand-in for Gson's JsonSyntaxException. */
package unnamed;

public class ea0 extends RuntimeException {
    public ea0(Throwable cause) {
        super(cause);
    }
}
