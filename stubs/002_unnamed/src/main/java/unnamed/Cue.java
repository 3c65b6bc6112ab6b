/* Stand-in for Media3 Cue (Integer.MIN_VALUE: type unset, -Float.MAX_VALUE: dimension unset). */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

public class Cue {
    public final CharSequence text;
    public final Layout.Alignment textAlignment, multiRowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType, lineAnchor;
    public final float position;
    public final int positionAnchor, textSizeType;
    public final float textSize, size, bitmapHeight;
    public final boolean windowColorSet;
    public final int windowColor, verticalType;
    public final float shearDegrees;

    public Cue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line,
              int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size,
              float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees) {
        // Text is kept as given, unlike Media3, which copies it into a SpannedString or String and
        // requires exactly one of text and bitmap.
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
    }
}
