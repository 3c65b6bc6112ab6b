/*
 * Forwards stored player info across a binder call. run passes the caller's int, the player info,
 * the two flags and controllerInfo.interfaceVersion to callback.onPlayerInfoChanged in one call.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCardSender implements SessionToControllerTask {
    public final PlayerInfo playerInfo;
    public final boolean compact;
    public final boolean dismissable;
    public final ControllerInfo controllerInfo;

    public RemoteCardSender(PlayerInfo playerInfo, boolean compact, boolean dismissable, ControllerInfo controllerInfo) {
        this.playerInfo = playerInfo;
        this.compact = compact;
        this.dismissable = dismissable;
        this.controllerInfo = controllerInfo;
    }

    @Override
    public final void run(IMediaController callback, int seq) throws RemoteException {
        // Only the interface version of controllerInfo is sent; the ControllerInfo object itself is
        // not passed.
        int interfaceVersion = this.controllerInfo.interfaceVersion;
        callback.onPlayerInfoChanged(seq, this.playerInfo, this.compact, this.dismissable, interfaceVersion);
    }
}
