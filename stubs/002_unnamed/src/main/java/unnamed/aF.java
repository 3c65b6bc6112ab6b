/* Stand-in for Media3 TrackSelectionParameters: whether video tracks are disabled. */
package unnamed;

public final class aF {
    public final boolean videoDisabled;

    public aF(ZE builder) {
        this.videoDisabled = builder.videoDisabled;
    }
}
