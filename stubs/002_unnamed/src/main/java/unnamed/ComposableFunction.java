/* Stand-in: Function2 under another name. */
package unnamed;

public interface ComposableFunction extends Lambda2 {
}
