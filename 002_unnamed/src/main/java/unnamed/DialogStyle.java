/* How a dialog looks. */
package unnamed;

public class DialogStyle {
}
