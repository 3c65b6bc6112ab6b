/* What a piece of content shows. */
package unnamed;

public class ContentSpec {
}
