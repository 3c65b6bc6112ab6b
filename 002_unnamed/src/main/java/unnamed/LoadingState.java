/*
 * Remote-charge UI state while a command is loading.
 */
package unnamed;

public class LoadingState {
}
