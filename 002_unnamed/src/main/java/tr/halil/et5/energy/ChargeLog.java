package tr.halil.et5.energy;

/** The charge log. */
public final class ChargeLog {
    private ChargeLog() {
    }

    /** One charging session of the charge log. */
    public static class Session {
        private final long start;

        public Session(long start) {
            this.start = start;
        }

        public long getStart() {
            return start;
        }
    }
}
