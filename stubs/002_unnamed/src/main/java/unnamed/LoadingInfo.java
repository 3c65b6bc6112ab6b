/* Stand-in for Media3 LoadingInfo. */
package unnamed;

public class LoadingInfo {
}
