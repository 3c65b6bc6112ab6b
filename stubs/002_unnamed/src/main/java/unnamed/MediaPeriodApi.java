/* Stand-in for Media3 MediaPeriod. */
package unnamed;

public interface MediaPeriodApi extends SequenceLoader {
    /** Prepares the period, then calls cb.onPrepared(this). */
    void prepare(MediaPeriodListener cb, long positionUs);

    /** Returns the position used. */
    long selectTracks(TrackSelectionApi[] selections, boolean[] mayRetainStreamFlags, SampleStreamApi[] streams,
                      boolean[] streamResetFlags, long positionUs);

    long getBufferedPosition();

    long getNextLoadPosition();

    long readDiscontinuity();

    long adjustSeekPosition(long positionUs, SeekParams params);

    long seekTo(long positionUs);

    TrackGroupList getTrackGroups();

    /** Throws (unchecked) if preparation failed. */
    void checkPrepareError();

    void discardBuffer(long positionUs);

    void reevaluateBuffer(long positionUs);

    boolean continueLoading(LoadingInfo info);

    boolean isLoading();
}
