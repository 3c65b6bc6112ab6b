/* Stand-in: a Continuation under another name. */
package unnamed;

public interface vx extends Continuation {
}
