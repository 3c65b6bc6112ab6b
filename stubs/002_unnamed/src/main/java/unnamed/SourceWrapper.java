/* Stand-in for Media3 MaskingMediaSource. */
package unnamed;

public class SourceWrapper {
    public final MediaSourceApi source;
    public final boolean useLazyPreparation;
    /** The wrapped source's current timeline: null until known, replaced when a new one arrives. */
    public TimelineData timeline;

    public SourceWrapper(MediaSourceApi source, boolean useLazyPreparation) {
        this.source = source;
        this.useLazyPreparation = useLazyPreparation;
    }
}
