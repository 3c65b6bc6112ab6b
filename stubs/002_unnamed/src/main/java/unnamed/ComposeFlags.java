/* Stand-in: updateChangedFlags under another name. */
package unnamed;

public final class ComposeFlags {
    public static int update(int flags) {
        return UpdateUtils.updateChangedFlags(flags);
    }
}
