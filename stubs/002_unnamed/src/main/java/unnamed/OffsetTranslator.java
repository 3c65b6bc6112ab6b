/* Stand-in for Compose's OffsetMapping. */
package unnamed;

public interface OffsetTranslator {
    int toTransformed(int offset);
}
