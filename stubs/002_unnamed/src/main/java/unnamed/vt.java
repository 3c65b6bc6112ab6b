/* Stand-in: holder of two pending lists of suppliers (mT). */
package unnamed;

public class vt {
    public java.util.List d = new java.util.ArrayList();
    public java.util.List e = new java.util.ArrayList();
}
