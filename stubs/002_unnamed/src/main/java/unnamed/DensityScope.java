/* Stand-in for Compose's Density receiver. */
package unnamed;

public interface DensityScope {
}
