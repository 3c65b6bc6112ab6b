/* Stand-in for Compose's HapticFeedback. */
package unnamed;

public interface FeedbackPerformer {
    void perform(int type);
}
