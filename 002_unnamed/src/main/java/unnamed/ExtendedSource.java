/*
 * An abstract base that implements MediaSourceInterface and adds no members of its own.
 */
package unnamed;

public abstract class ExtendedSource implements MediaSourceInterface {}
