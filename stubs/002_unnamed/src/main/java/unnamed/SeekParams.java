/* Stand-in for Media3 SeekParameters. */
package unnamed;

public class SeekParams {
}
