/* Stand-in: Function0 under another name. */
package unnamed;

public interface SupplierFunction extends Lambda0 {
}
