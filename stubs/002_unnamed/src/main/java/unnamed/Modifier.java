/* Stand-in for Compose's Modifier: a chain of recorded elements. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Modifier {
    /** The modifier elements, in order; each is a name and its arguments. */
    public final List<Object[]> parts;

    public Modifier(List<Object[]> parts) {
        this.parts = parts;
    }

    public Modifier then(Object... part) {
        List<Object[]> chained = new ArrayList<>(parts);
        chained.add(part);
        return new Modifier(chained);
    }
}
