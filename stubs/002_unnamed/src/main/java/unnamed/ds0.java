/* Stand-in for Media3 IMediaController (onPlayerInfoChanged). */
package unnamed;

public interface ds0 {
    void h(int seq, T61 info, boolean flagA, boolean flagB, int version) throws android.os.RemoteException;
}
