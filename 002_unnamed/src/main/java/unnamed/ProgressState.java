/*
 * A value stepped with +/- up to a limit.
 */
package unnamed;

public class ProgressState {
    public Number current;
    public Number limit;

    public ProgressState(Number current, Number limit) {
        this.current = current;
        this.limit = limit;
    }
}
