/*
 * Supplies both a lock object and a TimelineData timeline through two separate calls.
 */
package unnamed;

public interface ValueSource {
    Object getLock();

    TimelineData getTimeline();
}
