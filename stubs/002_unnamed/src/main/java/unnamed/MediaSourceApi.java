/* Stand-in for Media3 MediaSource. */
package unnamed;

public interface MediaSourceApi {
    MediaPeriodApi createPeriod(PeriodId id, BufferAllocator allocator, long startPositionUs);

    /** Throws (unchecked) if the source failed. */
    void checkSourceError();
}
