/* Stand-in for Media3 IMediaController (onPlayerInfoChanged). */
package unnamed;

public interface IMediaController {
    void onPlayerInfoChanged(int seq, PlayerInfo info, boolean flagA, boolean flagB, int version) throws android.os.RemoteException;
}
