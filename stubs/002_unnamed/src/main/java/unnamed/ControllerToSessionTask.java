/* Stand-in for a Media3 controller-to-session task. */
package unnamed;

public interface ControllerToSessionTask {
    void run(IMediaSession session, int seq) throws android.os.RemoteException;
}
