/*
 * Wraps a media period that may not exist yet. It records a start position and an optional pending
 * seek, later asks the source to create the real period, and then forwards nearly every call to
 * that period. prepare may come before or after createPeriod, and whichever comes second starts
 * preparing the real period with this holder as its listener. onPrepared and onLoadRequested then
 * reach the stored callback with the holder as the period. Most forwarding methods assume
 * createPeriod already ran; only continueLoading, isLoading and checkPrepareError tolerate its
 * absence.
 */
package unnamed;

public final class MediaPeriodHolder implements MediaPeriodApi, MediaPeriodListener {
    public final PeriodId id;
    public final BufferAllocator allocator;
    public final long startPositionUs;
    public MediaSourceApi source;
    public MediaPeriodApi realPeriod;
    public MediaPeriodListener callback;
    /**
     * Pending seek position. The value -9223372036854775807 means none, and positions then fall
     * back to startPositionUs.
     */
    public long pendingSeekUs;
    public MediaPeriodHolder(final PeriodId id, final BufferAllocator allocator, final long startPositionUs) {
        this.id = id;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        this.pendingSeekUs = -9223372036854775807L;
    }

    public final void createPeriod(final PeriodId periodId) {
        final long startPositionUs = this.startPositionUs;
        long pendingSeekUs;
        // A pending seek overrides the start position: a start of 0 with a pending 5000000 creates
        // the period at 5000000.
        if ((pendingSeekUs = this.pendingSeekUs) == -9223372036854775807L) {
            pendingSeekUs = startPositionUs;
        }
        final MediaSourceApi source = this.source;
        // source must be set before this call; with a null source, getClass fails fast with
        // NullPointerException.
        source.getClass();
        this.realPeriod = source.createPeriod(periodId, this.allocator, pendingSeekUs);
        // Preparation starts here only if prepare already stored a callback; otherwise prepare
        // starts it later.
        if (this.callback != null) {
            this.realPeriod.prepare((MediaPeriodListener)this, pendingSeekUs);
        }
    }

    @Override
    public final void onLoadRequested(final SequenceLoader loader) {
        final MediaPeriodApi period = (MediaPeriodApi)loader;
        final SequenceLoaderListener callback = this.callback;
        callback.onLoadRequested(this);
    }

    @Override
    public final long selectTracks(final TrackSelectionApi[] selections, final boolean[] retainFlags, final SampleStreamApi[] streams, final boolean[] resetFlags, final long positionUs) {
        long seekUs;
        // The pending seek is used only while the requested position still equals the start
        // position, and it is cleared in either case, so it applies at most once. With start 0 and
        // pending 3000000, a request for 0 selects at 3000000, while a request for 1000000 selects
        // at 1000000.
        if ((seekUs = this.pendingSeekUs) != -9223372036854775807L && positionUs == this.startPositionUs) {
            seekUs = this.pendingSeekUs;
        }
        else {
            seekUs = positionUs;
        }
        this.pendingSeekUs = -9223372036854775807L;
        return this.realPeriod.selectTracks(selections, retainFlags, streams, resetFlags, seekUs);
    }

    @Override
    public final long getBufferedPosition() {
        return this.realPeriod.getBufferedPosition();
    }

    @Override
    public final long readDiscontinuity() {
        return this.realPeriod.readDiscontinuity();
    }

    @Override
    public final long adjustSeekPosition(final long positionUs, final SeekParams seekParams) {
        return this.realPeriod.adjustSeekPosition(positionUs, seekParams);
    }

    @Override
    public final void prepare(final MediaPeriodListener callback, final long positionUs) {
        this.callback = callback;
        if (this.realPeriod != null) {
            final long pendingSeekUs = this.pendingSeekUs;
            this.realPeriod.prepare(this, pendingSeekUs == -9223372036854775807L ? this.startPositionUs : pendingSeekUs);
        }
    }

    @Override
    public final TrackGroupList getTrackGroups() {
        return this.realPeriod.getTrackGroups();
    }

    @Override
    public final void onPrepared(final MediaPeriodApi period) {
        final MediaPeriodListener callback = this.callback;
        callback.onPrepared(this);
    }

    /**
     * Before the real period exists, errors come from the source; with neither present, nothing is
     * checked.
     */
    @Override
    public final void checkPrepareError() {
        if (this.realPeriod != null) {
            this.realPeriod.checkPrepareError();
            return;
        }
        if (this.source != null) {
            this.source.checkSourceError();
        }
    }

    @Override
    public final void discardBuffer(final long positionUs) {
        this.realPeriod.discardBuffer(positionUs);
    }

    @Override
    public final boolean continueLoading(final LoadingInfo loadingInfo) {
        return this.realPeriod != null && this.realPeriod.continueLoading(loadingInfo);
    }

    @Override
    public final boolean isLoading() {
        return this.realPeriod != null && this.realPeriod.isLoading();
    }

    @Override
    public final long seekTo(final long positionUs) {
        return this.realPeriod.seekTo(positionUs);
    }

    @Override
    public final long getNextLoadPosition() {
        return this.realPeriod.getNextLoadPosition();
    }

    @Override
    public final void reevaluateBuffer(final long positionUs) {
        this.realPeriod.reevaluateBuffer(positionUs);
    }
}
