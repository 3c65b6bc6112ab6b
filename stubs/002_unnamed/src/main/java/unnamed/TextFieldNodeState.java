/* Stand-in for a text field node's state. */
package unnamed;

public class TextFieldNodeState {
    /** Its value is the field's Coordinates, or null. */
    public State layoutCoordinates;
}
