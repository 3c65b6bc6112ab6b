/* Stand-in for Media3 Timeline. */
package unnamed;

public class TimelineData {
}
