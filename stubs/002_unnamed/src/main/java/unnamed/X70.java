/* Stand-in for Compose's IndicationNodeFactory. */
package unnamed;

public interface X70 extends T70 {
}
