/* Stand-in for a media-session command listener. */
package unnamed;

public interface CommandListener {
    void accept(CommandEvent event);
}
