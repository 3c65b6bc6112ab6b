/* Stand-in for Media3 SequenceableLoader.Callback. */
package unnamed;

public interface SequenceLoaderListener {
    /** The loader wants continueLoading to be called again. */
    void onLoadRequested(SequenceLoader loader);
}
