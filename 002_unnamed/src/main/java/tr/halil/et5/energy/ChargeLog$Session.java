package tr.halil.et5.energy;

/** One charging session of the charge log. */
public class ChargeLog$Session {
    private final long start;

    public ChargeLog$Session(long start) {
        this.start = start;
    }

    public long getStart() {
        return start;
    }
}
