/* Stand-in for androidx.compose.runtime.ProduceStateScope. */
package unnamed;

public interface HA0 extends MutableValue {
}
