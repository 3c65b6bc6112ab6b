/* Stand-in for Media3 MediaPeriod.Callback. */
package unnamed;

public interface MediaPeriodListener extends SequenceLoaderListener {
    void onPrepared(MediaPeriodApi period);
}
