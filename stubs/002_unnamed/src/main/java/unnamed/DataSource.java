/* Stand-in for a source of a width and height. */
package unnamed;

public interface DataSource {
    float getWidth();

    float getHeight();
}
