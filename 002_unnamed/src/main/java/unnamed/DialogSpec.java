/* What a dialog shows. */
package unnamed;

public class DialogSpec {
}
