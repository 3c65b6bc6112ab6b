/* Stand-in for Compose's ResolvedTextDirection. */
package unnamed;

public enum ResolvedDirection {
    Ltr, Rtl
}
