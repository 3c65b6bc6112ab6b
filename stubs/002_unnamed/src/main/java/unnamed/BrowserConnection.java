/* Stand-in for a browser client connection record. */
package unnamed;

public class BrowserConnection {
    public String packageName;
    /** id to a List of ValuePair(token IBinder, options Bundle). */
    public final java.util.HashMap subscriptions = new java.util.HashMap();
}
