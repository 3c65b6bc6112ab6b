/* Stand-in for Media3 BundleListRetriever (the list sent). */
package unnamed;

public class gj {
    public final wX0 list;

    public gj(wX0 list) {
        this.list = list;
    }
}
