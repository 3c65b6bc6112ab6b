/*
 * Data a piece of content shows.
 */
package unnamed;

public class ContentPayload implements java.io.Serializable {
}
