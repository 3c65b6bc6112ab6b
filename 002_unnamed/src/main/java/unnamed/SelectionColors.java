/*
 * Value holder for two colour longs, with equality, hashing and a text form all built from both
 * fields.
 */
package unnamed;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors selectionColors = (SelectionColors) obj;
        // Colours are compared with ColorKt.colorEquals field by field, handle first, rather than
        // with ==.
        return ColorKt.colorEquals(this.handleColor, selectionColors.handleColor) && ColorKt.colorEquals(this.backgroundColor, selectionColors.backgroundColor);
    }

    @Override
    public final int hashCode() {
        // Combines the two longs with a 31 multiplier, so swapping handle and background usually
        // changes the hash.
        return Long.hashCode(this.backgroundColor) + (Long.hashCode(this.handleColor) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        // StringBuilding.appendColor appends the handle colour and then the separator text; the
        // background colour goes through ColorKt.colorToString.
        StringBuilding.appendColor(this.handleColor, ", selectionBackgroundColor=", sb);
        sb.append((Object) ColorKt.colorToString(this.backgroundColor));
        sb.append(')');
        return sb.toString();
    }
}
