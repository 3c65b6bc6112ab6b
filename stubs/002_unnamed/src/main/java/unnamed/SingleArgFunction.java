/* Stand-in: Function1 under another name. */
package unnamed;

public interface SingleArgFunction extends Lambda1 {
}
