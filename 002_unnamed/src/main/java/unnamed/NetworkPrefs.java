/*
 * Holds app-wide charge-network preference state. prefsState is a map-valued state that is also
 * exposed as prefsFlow, and defaultPrefsState is a separate state; both start from
 * MapsKt.emptyMap(). A fixed list of network names sits alongside them. prefFor normalises an
 * operator name and looks it up in the current map.
 */
package unnamed;

import android.content.Context;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import tr.halil.et5.map.ChargeNetworks;

public abstract class NetworkPrefs {
    public static final MutableStateFlow prefsState;
    public static final MutableStateFlow defaultPrefsState;
    public static final MutableStateFlow prefsFlow;
    public static Context appContext;
    public static final List networkNames = ArraysKt.asList(new String[]{"ZES", "Trugo", "E\u015farj", "Voltrun", "Astor", "WAT Mobilite", "Shell Recharge", "Beefull", "Aksa \u015earj", "Ovolt", "Promaster Elektronik", "Tesla", "Ionity", "Fastned", "Allego", "EnBW", "TotalEnergies", "Electra", "Iberdrola"});

    public static ChargeNetworks.Pref prefFor(String op) {
        NullChecks.checkParameterNotNull("op", op);
        Map map = (Map) prefsState.getValue();
        Locale locale = Locale.ROOT;
        // Lowercasing uses Locale.ROOT, so stored keys must be lower case to match, independent of
        // the device locale.
        String lowerCase = StringsKt.trim(op).toString().toLowerCase(locale);
        NullChecks.checkExpressionNotNull("toLowerCase(...)", lowerCase);
        ChargeNetworks.Pref pref = (ChargeNetworks.Pref) map.get(lowerCase);
        // An operator with no entry, including an unknown one, gets NORMAL rather than null.
        return pref == null ? ChargeNetworks.Pref.NORMAL : pref;
    }

    static {
        Map map = MapsKt.emptyMap();
        prefsState = StateFlowKt.MutableStateFlow(map);
        // prefsFlow is the same object as prefsState, so a write through either is seen through
        // both.
        prefsFlow = prefsState;
        defaultPrefsState = StateFlowKt.MutableStateFlow(map);
    }
}
