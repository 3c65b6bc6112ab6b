/* Stand-in for Media3 IMediaSession (setMediaItems). */
package unnamed;

public interface c60 {
    void f0(Object caller, int seq, gj items, int startIndex, long startPositionMs) throws android.os.RemoteException;
}
