package tr.halil.et5.map;

/** How the user ranks a charging network. */
public enum ChargeNetworks$Pref {
    NORMAL, PREFERRED
}
