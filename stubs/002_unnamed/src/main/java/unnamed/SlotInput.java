/* Stand-in for input handed to a precomposed slot. */
package unnamed;

public interface SlotInput {
}
