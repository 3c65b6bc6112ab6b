/* Stand-in for a media source interface. */
package unnamed;

public interface MediaSourceInterface {
}
