/* Stand-in for Compose's LocalIndication. */
package androidx.compose.foundation;

public final class IndicationKt {
    /** Key of the composition local holding the current Indication. */
    public static final Object LocalIndication = new Object();
}
