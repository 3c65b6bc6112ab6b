/*
 * Concrete subclass that adds nothing, passing the source to ForwardingBase.
 */
package unnamed;

public final class ForwardingWrapper extends ForwardingBase {
    public ForwardingWrapper(final ForwardedSource source) {
        super(source);
    }
}
