/* Stand-in for a Media3 session implementation. */
package unnamed;

public class SessionCore {
    public SessionPlayer player;
}
