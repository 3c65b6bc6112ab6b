/* Stand-in for Media3 MediaChunkIterator. */
package unnamed;

public interface ChunkIterator {
    long getChunkStart();

    long getChunkEnd();

    /** Advances; true while a chunk is current. */
    boolean next();
}
