/* Stand-in for a source a wrapper forwards to. */
package unnamed;

public interface ForwardedSource {
}
