/*
 * Bundles a caption's text and placement into one Cue built once in the constructor, alongside a
 * style id. When windowColorSet is false the window colour falls back to a fixed default. The
 * remaining Cue arguments are fixed constants, so only the text, alignment, line, anchor type,
 * anchor position and size vary per caption.
 */
package unnamed;

import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class CaptionLayout {
    public static final CaptionFlags DEFAULT_FLAGS = new CaptionFlags(1);
    public final Cue layoutParams;
    public final int styleId;

    public CaptionLayout(SpannableStringBuilder str, Layout.Alignment alignment, float line, int textAnchorType, float textAnchorPosition, int size, boolean windowColorSet, int windowColor, int styleId) {
        int effectiveWindowColor;
        if (windowColorSet) {
            effectiveWindowColor = windowColor;
        } else {
            effectiveWindowColor = Color.BLACK;
        }
        this.layoutParams = new Cue(str, alignment, null, null, line, 0, textAnchorType, textAnchorPosition, size, Integer.MIN_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, windowColorSet, effectiveWindowColor, Integer.MIN_VALUE, 0.0f);
        this.styleId = styleId;
    }
}
