/* Stand-in for an R8 lambda-group object. */
package unnamed;

public final class CaptionFlags {
    public final int kind;

    public CaptionFlags(int kind) {
        this.kind = kind;
    }
}
