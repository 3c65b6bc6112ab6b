/* Stand-in for Compose's Modifier: a chain of recorded elements. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class cx0 {
    /** The modifier elements, in order; each is a name and its arguments. */
    public final List<Object[]> parts;

    public cx0(List<Object[]> parts) {
        this.parts = parts;
    }

    public cx0 then(Object... part) {
        List<Object[]> chained = new ArrayList<>(parts);
        chained.add(part);
        return new cx0(chained);
    }
}
