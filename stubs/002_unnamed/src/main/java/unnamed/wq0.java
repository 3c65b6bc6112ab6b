/* Stand-in for a Media3 controller binder holder. */
package unnamed;

public class wq0 {
    /** The caller's callback stub. */
    public Object c;
}
