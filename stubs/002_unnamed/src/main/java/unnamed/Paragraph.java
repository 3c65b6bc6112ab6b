/* Stand-in for Compose's Paragraph: its width (intrinsics.getMaxIntrinsicWidth()) and height. */
package unnamed;

public final class Paragraph {
    public static final class Intrinsics {
        private final float width;

        public Intrinsics(float width) {
            this.width = width;
        }

        public float getMaxIntrinsicWidth() {
            return width;
        }
    }

    public final Intrinsics intrinsics;
    private final float height;

    public Paragraph(float width, float height) {
        this.intrinsics = new Intrinsics(width);
        this.height = height;
    }

    public float getHeight() {
        return height;
    }
}
