/* Stand-in for Compose's Paragraph: its width (a.b()) and height (b()). */
package unnamed;

public final class Paragraph {
    public static final class Intrinsics {
        private final float width;

        public Intrinsics(float width) {
            this.width = width;
        }

        public float b() {
            return width;
        }
    }

    public final Intrinsics a;
    private final float height;

    public Paragraph(float width, float height) {
        this.a = new Intrinsics(width);
        this.height = height;
    }

    public float b() {
        return height;
    }
}
