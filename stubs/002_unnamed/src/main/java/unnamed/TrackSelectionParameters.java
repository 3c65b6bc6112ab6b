/* Stand-in for Media3 TrackSelectionParameters: whether video tracks are disabled. */
package unnamed;

public final class TrackSelectionParameters {
    public final boolean videoDisabled;

    public TrackSelectionParameters(TrackSelectionParametersBuilder builder) {
        this.videoDisabled = builder.videoDisabled;
    }
}
