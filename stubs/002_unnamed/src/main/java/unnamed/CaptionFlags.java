/* Stand-in for the caption's default flags object: keeps its kind. */
package unnamed;

public final class CaptionFlags {
    public final int kind;

    public CaptionFlags(int kind) {
        this.kind = kind;
    }
}
