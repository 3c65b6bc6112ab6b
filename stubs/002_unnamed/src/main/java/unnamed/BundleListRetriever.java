/* Stand-in for Media3 BundleListRetriever (the list sent). */
package unnamed;

import com.google.common.collect.ImmutableList;

public class BundleListRetriever {
    public final ImmutableList list;

    public BundleListRetriever(ImmutableList list) {
        this.list = list;
    }
}
