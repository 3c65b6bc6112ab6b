/* Stand-in for Compose's 4x4 Matrix helpers. */
package unnamed;

public final class MatrixOps {
    public static float[] identity() {
        float[] m = new float[16];
        reset(m);
        return m;
    }

    public static void reset(float[] m) {
        java.util.Arrays.fill(m, 0f);
        m[0] = m[5] = m[10] = m[15] = 1f;
    }

    /** Translates first, then applies m (column-major 4x4). */
    public static void translate(float[] m, float dx, float dy) {
        for (int r = 0; r < 4; r++) {
            m[12 + r] += m[r] * dx + m[4 + r] * dy;
        }
    }
}
