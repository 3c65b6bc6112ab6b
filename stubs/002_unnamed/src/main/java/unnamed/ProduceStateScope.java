/* Stand-in for androidx.compose.runtime.ProduceStateScope. */
package unnamed;

public interface ProduceStateScope extends MutableValue {
}
