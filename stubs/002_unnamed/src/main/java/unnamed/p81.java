/* Stand-in for appcompat's ShowableListMenu. */
package unnamed;

public interface p81 {
    /** Whether it is showing. */
    boolean k();
}
