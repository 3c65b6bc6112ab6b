/* Stand-in for an R8 lambda-group object. */
package unnamed;

public final class df {
    public final int kind;

    public df(int kind) {
        this.kind = kind;
    }
}
