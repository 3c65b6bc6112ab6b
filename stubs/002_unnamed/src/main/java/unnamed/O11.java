/* Stand-in for Compose's semantics Role. */
package unnamed;

public class O11 {
}
