/* Stand-in: a Continuation under another name. */
package unnamed;

public interface ContinuationHandle extends Continuation {
}
