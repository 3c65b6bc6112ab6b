/* Stand-in for androidx.compose.runtime.State. */
package unnamed;

public interface We1 {
    Object getValue();
}
