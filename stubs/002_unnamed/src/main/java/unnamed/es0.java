/* Stand-in for Media3 controller info. */
package unnamed;

public class es0 {
    /** Controller interface version. */
    public int c;
}
