/*
 * Supplies both a plain value and an fq1 state through two separate calls.
 */
package unnamed;

public interface ValueSource {
    Object provideValue();

    fq1 provideState();
}
