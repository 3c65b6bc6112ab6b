/* Stand-in for a Media3 controller-to-session task. */
package unnamed;

public interface uq0 {
    void e(c60 session, int seq) throws android.os.RemoteException;
}
