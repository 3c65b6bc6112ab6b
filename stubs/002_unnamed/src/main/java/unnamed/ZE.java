/* Stand-in for the Media3 TrackSelectionParameters builder. */
package unnamed;

public class ZE {
    public boolean videoDisabled;

    public ZE() {
    }

    public ZE(aF parameters) {
        this.videoDisabled = parameters.videoDisabled;
    }

    public ZE f(boolean disabled) {
        this.videoDisabled = disabled;
        return this;
    }
}
