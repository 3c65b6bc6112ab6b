/* Stand-in for Compose's MeasureResult. */
package unnamed;

public final class LayoutOutcome {
    public final int width;
    public final int height;
    public final java.util.Map alignmentLines;
    public final Lambda1 placement;

    public LayoutOutcome(int width, int height, java.util.Map alignmentLines, Lambda1 placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }
}
