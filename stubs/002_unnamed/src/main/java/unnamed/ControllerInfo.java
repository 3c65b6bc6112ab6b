/* Stand-in for Media3 controller info. */
package unnamed;

public class ControllerInfo {
    /** Controller interface version. */
    public int interfaceVersion;
}
