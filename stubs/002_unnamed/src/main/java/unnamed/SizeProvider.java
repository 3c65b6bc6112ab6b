/* Stand-in for a provider of a width and height. */
package unnamed;

public interface SizeProvider {
    float getWidth();

    float getHeight();
}
