/* Stand-in for Compose's setFrom(Matrix). */
package unnamed;

public final class MatrixConversions {
    public static void setFrom(android.graphics.Matrix target, float[] v) {
        target.setValues(new float[] {v[0], v[4], v[12], v[1], v[5], v[13], v[3], v[7], v[15]});
    }
}
