/* Stand-in for appcompat's ShowableListMenu. */
package unnamed;

public interface ShowableListMenu {
    /** Whether it is showing. */
    boolean isShowing();
}
