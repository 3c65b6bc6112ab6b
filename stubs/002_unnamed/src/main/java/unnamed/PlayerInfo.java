/* Stand-in for Media3 PlayerInfo. */
package unnamed;

public class PlayerInfo {
}
