package tr.halil.et5.ui.home;

/** Icons of the home screen. */
public enum PIco {
    WIFI
}
