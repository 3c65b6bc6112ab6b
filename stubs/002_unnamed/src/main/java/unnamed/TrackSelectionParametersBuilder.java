/* Stand-in for the Media3 TrackSelectionParameters builder. */
package unnamed;

public class TrackSelectionParametersBuilder {
    public boolean videoDisabled;

    public TrackSelectionParametersBuilder() {
    }

    public TrackSelectionParametersBuilder(TrackSelectionParameters parameters) {
        this.videoDisabled = parameters.videoDisabled;
    }

    public TrackSelectionParametersBuilder setVideoDisabled(boolean disabled) {
        this.videoDisabled = disabled;
        return this;
    }
}
