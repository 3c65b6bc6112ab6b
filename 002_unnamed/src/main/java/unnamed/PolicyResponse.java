/*
 * The server's update policy for the vehicle.
 */
package unnamed;

/**
 * Holds the server's update policy fields; all three are final and set only by the constructor.
 */
public final class PolicyResponse {
    public final int packageLevel;
    public final boolean install;
    public final boolean rollback;

    public PolicyResponse(int packageLevel, boolean install, boolean rollback) {
        this.packageLevel = packageLevel;
        this.install = install;
        this.rollback = rollback;
    }
}
