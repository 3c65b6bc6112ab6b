/*
 * Listener bound to one index that ignores the event itself. Depending on kind, it sets the
 * session player's primary or secondary setting to the code CommandCodes derives from that index.
 * owner.session and its player must be non-null when an event arrives.
 */
package unnamed;

public final class PlaybackCommandListener implements CommandListener {
    public final int index;
    public final SessionHub owner;
    public final int kind;
    public PlaybackCommandListener(final SessionHub owner, final int index, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void accept(final CommandEvent event) {
        switch (this.kind) {
            case 0: {
                this.owner.session.player.setPrimary(CommandCodes.primary(this.index));
                return;
            }
            default: {
                this.owner.session.player.setSecondary(CommandCodes.secondary(this.index));
                return;
            }
        }
    }
}
