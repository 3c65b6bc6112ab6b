/* How a piece of content looks. */
package unnamed;

public class ContentStyle {
}
