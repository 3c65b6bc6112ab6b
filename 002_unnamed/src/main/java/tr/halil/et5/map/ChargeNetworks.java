package tr.halil.et5.map;

/** Charging networks. */
public final class ChargeNetworks {
    private ChargeNetworks() {
    }

    /** How the user ranks a charging network. */
    public enum Pref {
        NORMAL, PREFERRED
    }
}
