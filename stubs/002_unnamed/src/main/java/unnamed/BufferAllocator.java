/* Stand-in for Media3 Allocator. */
package unnamed;

public interface BufferAllocator {
}
