/* Stand-in for Compose's LocalIndication. */
package androidx.compose.foundation;

public final class d {
    /** Key of the composition local holding the current Indication. */
    public static final Object a = new Object();
}
