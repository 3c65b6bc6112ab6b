/* Stand-in for an HLS playlist segment. */
package unnamed;

public class Segment {
    /** Start relative to the playlist, and duration, in microseconds. */
    public long relativeStart;
    public long duration;
}
