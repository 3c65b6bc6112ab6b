/* Stand-in for a Media3 session-to-controller task. */
package unnamed;

public interface ws0 {
    void g(ds0 controller, int seq) throws android.os.RemoteException;
}
