/*
 * Forwards stored card settings across a binder call. g passes the caller's int, the style, the
 * two flags and cardSize.c to callback.h in one call.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCardSender implements SessionToControllerTask {
    public final PlayerInfo cardStyle;
    public final boolean compact;
    public final boolean dismissable;
    public final ControllerInfo cardSize;

    public RemoteCardSender(PlayerInfo cardStyle, boolean z, boolean z2, ControllerInfo cardSize) {
        this.cardStyle = cardStyle;
        this.compact = z;
        this.dismissable = z2;
        this.cardSize = cardSize;
    }

    @Override
    public final void g(IMediaController callback, int i) throws RemoteException {
        // Only the c field of cardSize is sent; the ControllerInfo object itself is not passed.
        int size = this.cardSize.c;
        callback.h(i, this.cardStyle, this.compact, this.dismissable, size);
    }
}
