/* Stand-in for an owner released by a Compose effect. */
package unnamed;

public interface ReleasableOwner {
    void release();
}
