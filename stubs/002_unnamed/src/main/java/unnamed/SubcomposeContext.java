/* Stand-in for Compose's SubcomposeMeasureScope. */
package unnamed;

public interface SubcomposeContext {
    java.util.List subcompose(Object slotId, Lambda2 content);
}
