/*
 * An abstract base that implements zv1 and adds no members of its own.
 */
package unnamed;

public abstract class ExtendedSource implements zv1 {}
