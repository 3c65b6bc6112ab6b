/*
 * Describes a database index by name, uniqueness, columns and per-column sort orders. Equality
 * ignores the actual names when both start with "index_".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IndexInfo {
    public final List<String> columns;
    public final String name;
    public List<String> orders;
    public final boolean unique;

    public IndexInfo(String name, boolean unique, List<String> columns, List<String> orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
        // Without explicit orders every column defaults to ascending
        if (this.orders.isEmpty()) {
            // Adds one ASC per column, so columns [a, b] with empty orders give [ASC, ASC]; a
            // non-empty orders list is kept exactly as passed.
            int size = columns.size();
            orders = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                orders.add("ASC");
            }
        }
        this.orders = orders;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uniqueness, columns and orders must all match before the names are compared.
        if (!(obj instanceof IndexInfo) || this.unique != ((IndexInfo) obj).unique || !ArgChecks.areEqual(this.columns, ((IndexInfo) obj).columns) || !ArgChecks.areEqual(this.orders, ((IndexInfo) obj).orders)) {
            return false;
        }
        // Generated index names are treated as equal to each other
        if (StringFactory.startsWith(this.name, "index_", false)) {
            return StringFactory.startsWith(((IndexInfo) obj).name, "index_", false);
        }
        return this.name.equals(((IndexInfo) obj).name);
    }

    @Override
    public final int hashCode() {
        // Names with the prefix hash to one fixed constant, matching equals, so two index_ names
        // with otherwise equal fields share a hash code.
        return this.orders.hashCode() + HashUtils.combineHash(((((StringFactory.startsWith(this.name, "index_", false) ? -1184239155 : this.name.hashCode()) * 31) + (this.unique ? 1 : 0)) * 31), 31, this.columns);
    }

    @Override
    public final String toString() {
        return "Index{name='" + this.name + "', unique=" + this.unique + ", columns=" + this.columns + ", orders=" + this.orders + "'}";
    }
}
