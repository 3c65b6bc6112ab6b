/* Stand-in: holder of two pending lists of suppliers (Function0). */
package unnamed;

import kotlin.jvm.functions.Function0;

public class PendingSuppliers {
    public java.util.List d = new java.util.ArrayList();
    public java.util.List e = new java.util.ArrayList();
}
