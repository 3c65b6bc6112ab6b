/* Stand-in: Function1 under another name. */
package unnamed;

public interface UnaryFunction extends Lambda1 {
}
