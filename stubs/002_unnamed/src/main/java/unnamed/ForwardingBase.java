/* Stand-in for a forwarding source base. */
package unnamed;

public class ForwardingBase {
    public final ForwardedSource delegate;

    public ForwardingBase(ForwardedSource source) {
        this.delegate = source;
    }
}
