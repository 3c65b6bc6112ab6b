/* Stand-in for a Media3 session-to-controller task. */
package unnamed;

public interface SessionToControllerTask {
    void run(IMediaController controller, int seq) throws android.os.RemoteException;
}
