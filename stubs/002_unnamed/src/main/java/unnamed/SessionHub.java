/* Stand-in for a Media3 session stub. */
package unnamed;

public class SessionHub {
    public SessionCore session;
}
