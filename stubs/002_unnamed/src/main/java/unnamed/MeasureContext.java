/* Stand-in for Compose's MeasureScope (density conversions and layout). */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface MeasureContext {
    MeasureResult layout(int width, int height, java.util.Map alignmentLines, Function1 placement);

    MeasureResult buildLayout(int width, int height, java.util.Map alignmentLines, Function1 placement);

    float spToDp(long value);

    float spToPx(long value);

    long dpToSp(float dp);

    long pxToSp(float px);

    int roundDpToPx(float dp);

    float intPxToDp(int px);

    float pxToDp(float px);

    float dpToPx(float dp);

    long toSize(long dpSize);

    long toDpSize(long size);

    float getDensity();

    float getFontScale();

    LayoutDirection getLayoutDirection();

    boolean isLookingAhead();
}
