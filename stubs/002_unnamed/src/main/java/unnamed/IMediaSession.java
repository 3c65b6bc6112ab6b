/* Stand-in for Media3 IMediaSession (setMediaItems). */
package unnamed;

public interface IMediaSession {
    void setMediaItemsWithStartIndex(Object caller, int seq, BundleListRetriever items, int startIndex, long startPositionMs) throws android.os.RemoteException;
}
