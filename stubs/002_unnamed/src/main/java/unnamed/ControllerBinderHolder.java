/* Stand-in for a Media3 controller binder holder. */
package unnamed;

public class ControllerBinderHolder {
    /** The caller's callback stub. */
    public Object callback;
}
