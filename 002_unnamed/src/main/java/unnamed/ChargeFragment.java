/*
 * The charge screen.
 */
package unnamed;

public class ChargeFragment {
    /** Set when a stuck remote-charge load must be cleared on the next collection. */
    public static boolean resetPending;
}
