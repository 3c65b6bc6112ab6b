/*
 * Draws a callout shape: a rectangle, optionally with rounded corners, plus a triangular arrow on
 * one side, filled with fillPaint over an optional shadow. buildPath appends the outline for one
 * side to a Path the caller supplies. It either draws a rounded outline itself or hands off to one
 * of the sharp-cornered helpers, and the inset argument shrinks the whole outline inward by that
 * many pixels. Every builder reads the same geometry fields, so those must be set before any path
 * is built. draw paints shadowPath and fillPath as they stand, so both must be built before the
 * drawable is drawn.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class CalloutDrawable extends Drawable {
    /**
     * Outer rectangle of the whole callout, arrow included; every builder reads it, and
     * getIntrinsicWidth and getIntrinsicHeight report its size.
     */
    public android.graphics.RectF bounds;
    /**
     * Horizontal size of the arrow: its base length for top and bottom arrows, and its depth out
     * of the body for left and right arrows.
     */
    public float arrowWidth;
    /**
     * Vertical size of the arrow: its depth for top and bottom arrows, and its base length for
     * left and right arrows.
     */
    public float arrowHeight;
    /**
     * For top and bottom arrows, the distance from bounds.left to the arrow base; for left and
     * right arrows it is used directly as the y where the arrow base starts, without adding
     * bounds.top.
     */
    public float arrowOffset;
    /**
     * A value of zero or below always selects the sharp-cornered builders.
     */
    public float cornerRadius;
    public android.graphics.Paint fillPaint;
    /**
     * draw paints shadowPath only while this is above zero.
     */
    public float shadowRadius;
    public android.graphics.Paint shadowPaint;
    public android.graphics.Path shadowPath;
    public android.graphics.Path fillPath;

    /**
     * Sharp-cornered outline with the arrow below the body: the body ends arrowHeight above
     * bounds.bottom, and the tip reaches bounds.bottom minus twice the inset. Example: with bounds
     * 0,0,200,100, arrowWidth 20, arrowHeight 10, arrowOffset 30 and inset 0, the body bottom is
     * at y 90, the arrow base runs from x 30 to 50, and the tip is at (40, 100).
     */
    public final void buildBottomArrowPath(android.graphics.RectF rectF, android.graphics.Path path, float inset) {
        path.moveTo(rectF.left + inset, rectF.top + inset);
        path.lineTo(rectF.right - inset, rectF.top + inset);
        path.lineTo(rectF.right - inset, (rectF.bottom - this.arrowHeight) - inset);
        // The arrow base corners move inward by only half the inset while the tip moves by twice
        // the inset, so an inset arrow is both narrower and shorter than the uninset one.
        path.lineTo(((rectF.left + this.arrowWidth) + this.arrowOffset) - (inset / 2.0f), (rectF.bottom - this.arrowHeight) - inset);
        path.lineTo(rectF.left + this.arrowOffset + (this.arrowWidth / 2.0f), (rectF.bottom - inset) - inset);
        path.lineTo((rectF.left + this.arrowOffset) + (inset / 2.0f), (rectF.bottom - this.arrowHeight) - inset);
        path.lineTo(rectF.left + this.arrowOffset + inset, (rectF.bottom - this.arrowHeight) - inset);
        path.lineTo(rectF.left + inset, (rectF.bottom - this.arrowHeight) - inset);
        path.lineTo(rectF.left + inset, rectF.top + inset);
        path.close();
    }
    
    /**
     * Sharp-cornered outline with the arrow on the left: the body starts arrowWidth to the right
     * of bounds.left, and the tip sits at bounds.left plus twice the inset, at a y of arrowOffset
     * plus half of arrowHeight.
     */
    public final void buildLeftArrowPath(android.graphics.RectF rectF, android.graphics.Path path, float inset) {
        path.moveTo((rectF.left + this.arrowWidth) + inset, rectF.top + inset);
        path.lineTo(rectF.width() - inset, rectF.top + inset);
        path.lineTo(rectF.right - inset, rectF.bottom - inset);
        path.lineTo((rectF.left + this.arrowWidth) + inset, rectF.bottom - inset);
        path.lineTo((rectF.left + this.arrowWidth) + inset, (this.arrowHeight + this.arrowOffset) - (inset / 2.0f));
        path.lineTo(rectF.left + inset + inset, (this.arrowHeight / 2.0f) + this.arrowOffset);
        path.lineTo((rectF.left + this.arrowWidth) + inset, this.arrowOffset + (inset / 2.0f));
        path.lineTo((rectF.left + this.arrowWidth) + inset, rectF.top + inset);
        path.close();
    }

    // Builds the outline with rounded corners; falls back to sharp corners when there is
    // no corner radius or the inset is larger than it.
    public final void buildPath(ArrowDirection direction, android.graphics.Path path, float inset) {
        // direction.value picks the side: 0 left, 1 right, 2 top and 3 bottom, matching the sharp
        // builder each branch falls back to; any other value leaves path untouched.
        int side = direction.value;
        float offset = this.arrowOffset;
        float width = this.arrowWidth;
        float height = this.arrowHeight;
        float radius = this.cornerRadius;
        android.graphics.RectF rectF = this.bounds;
        if (side == 0) {
            // With radius 8, an inset of 10 takes the sharp outline, while an inset of 8 keeps the
            // rounded one.
            if (radius <= 0.0f || (inset > 0.0f && inset > radius)) {
                buildLeftArrowPath(rectF, path, inset);
                return;
            }
            // The rounded left-arrow outline runs clockwise, starting on the top edge just past
            // the top-left corner. Each arcTo rectangle is one corner of size radius, pulled in by
            // the inset on its outer sides.
            path.moveTo(rectF.left + width + radius + inset, rectF.top + inset);
            path.lineTo(rectF.width() - radius - inset, rectF.top + inset);
            // arcTo sweeps 90 degrees clockwise from the start angle; 270 is the top of the oval,
            // so this arc turns from the top edge onto the right edge.
            path.arcTo(new android.graphics.RectF(rectF.right - radius, rectF.top + inset, rectF.right - inset, rectF.top + radius), 270.0f, 90.0f);
            path.lineTo(rectF.right - inset, rectF.bottom - radius - inset);
            path.arcTo(new android.graphics.RectF(rectF.right - radius, rectF.bottom - radius, rectF.right - inset, rectF.bottom - inset), 0.0f, 90.0f);
            path.lineTo(rectF.left + width + radius + inset, rectF.bottom - inset);
            path.arcTo(new android.graphics.RectF(rectF.left + width + inset, rectF.bottom - radius, rectF.left + radius + width, rectF.bottom - inset), 90.0f, 90.0f);
            float halfInset = inset / 2.0f;
            // The arrow legs follow the same rule as the sharp builders: half the inset at the
            // base and twice the inset at the tip.
            path.lineTo(rectF.left + width + inset, height + offset - halfInset);
            path.lineTo(rectF.left + inset + inset, height / 2.0f + offset);
            path.lineTo(rectF.left + width + inset, offset + halfInset);
            path.lineTo(rectF.left + width + inset, rectF.top + radius + inset);
            path.arcTo(new android.graphics.RectF(rectF.left + width + inset, inset + rectF.top, rectF.left + radius + width, radius + rectF.top), 180.0f, 90.0f);
            path.close();
            return;
        }
        if (side == 1) {
            if (radius <= 0.0f || (inset > 0.0f && inset > radius)) {
                buildRightArrowPath(rectF, path, inset);
                return;
            }
            // Rounded right-arrow outline: the body's right edge lies arrowWidth to the left of
            // bounds.right, and the arrow points right from that edge.
            path.moveTo(rectF.left + radius + inset, rectF.top + inset);
            path.lineTo(rectF.width() - radius - width - inset, rectF.top + inset);
            path.arcTo(new android.graphics.RectF(rectF.right - radius - width, rectF.top + inset, rectF.right - width - inset, rectF.top + radius), 270.0f, 90.0f);
            float halfInset = inset / 2.0f;
            path.lineTo(rectF.right - width - inset, offset + halfInset);
            path.lineTo(rectF.right - inset - inset, height / 2.0f + offset);
            path.lineTo(rectF.right - width - inset, offset + height - halfInset);
            path.lineTo(rectF.right - width - inset, rectF.bottom - radius - inset);
            path.arcTo(new android.graphics.RectF(rectF.right - radius - width, rectF.bottom - radius, rectF.right - width - inset, rectF.bottom - inset), 0.0f, 90.0f);
            path.lineTo(rectF.left + width + inset, rectF.bottom - inset);
            path.arcTo(new android.graphics.RectF(rectF.left + inset, rectF.bottom - radius, rectF.left + radius, rectF.bottom - inset), 90.0f, 90.0f);
            // The bottom-left arc ends on the left edge, and arcTo joins the start of the top-left
            // arc to it with an implicit line, so no explicit lineTo is needed up the left side.
            path.arcTo(new android.graphics.RectF(rectF.left + inset, inset + rectF.top, rectF.left + radius, radius + rectF.top), 180.0f, 90.0f);
            path.close();
            return;
        }
        if (side == 2) {
            if (radius <= 0.0f || (inset > 0.0f && inset > radius)) {
                buildTopArrowPath(rectF, path, inset);
                return;
            }
            // Starts on the body's top edge at x = left + min(arrowOffset, radius) + inset; with
            // an offset of 30 and a radius of 8, that is left + 8 + inset.
            path.moveTo(Math.min(offset, radius) + rectF.left + inset, rectF.top + height + inset);
            float halfInset = inset / 2.0f;
            path.lineTo(rectF.left + offset + halfInset, rectF.top + height + inset);
            // The tip sits at the arrow's horizontal centre, twice the inset below bounds.top.
            path.lineTo(width / 2.0f + rectF.left + offset, rectF.top + inset + inset);
            path.lineTo(rectF.left + width + offset - halfInset, rectF.top + height + inset);
            path.lineTo(rectF.right - radius - inset, rectF.top + height + inset);
            path.arcTo(new android.graphics.RectF(rectF.right - radius, rectF.top + height + inset, rectF.right - inset, rectF.top + radius + height), 270.0f, 90.0f);
            path.lineTo(rectF.right - inset, rectF.bottom - radius - inset);
            path.arcTo(new android.graphics.RectF(rectF.right - radius, rectF.bottom - radius, rectF.right - inset, rectF.bottom - inset), 0.0f, 90.0f);
            path.lineTo(rectF.left + radius + inset, rectF.bottom - inset);
            path.arcTo(new android.graphics.RectF(rectF.left + inset, rectF.bottom - radius, rectF.left + radius, rectF.bottom - inset), 90.0f, 90.0f);
            path.lineTo(rectF.left + inset, rectF.top + height + radius + inset);
            path.arcTo(new android.graphics.RectF(rectF.left + inset, rectF.top + height + inset, rectF.left + radius, radius + rectF.top + height), 180.0f, 90.0f);
            path.close();
            return;
        }
        if (side != 3) {
            return;
        }
        if (radius <= 0.0f || (inset > 0.0f && inset > radius)) {
            buildBottomArrowPath(rectF, path, inset);
            return;
        }
        // Rounded bottom-arrow outline: the body bottom lies arrowHeight above bounds.bottom, and
        // the arrow is drawn right to left between the bottom-right and bottom-left arcs.
        path.moveTo(rectF.left + radius + inset, rectF.top + inset);
        path.lineTo(rectF.width() - radius - inset, rectF.top + inset);
        path.arcTo(new android.graphics.RectF(rectF.right - radius, rectF.top + inset, rectF.right - inset, rectF.top + radius), 270.0f, 90.0f);
        path.lineTo(rectF.right - inset, rectF.bottom - height - radius - inset);
        path.arcTo(new android.graphics.RectF(rectF.right - radius, rectF.bottom - radius - height, rectF.right - inset, rectF.bottom - height - inset), 0.0f, 90.0f);
        float halfInset = inset / 2.0f;
        path.lineTo(rectF.left + width + offset - halfInset, rectF.bottom - height - inset);
        path.lineTo(width / 2.0f + (rectF.left + offset), rectF.bottom - inset - inset);
        path.lineTo(rectF.left + offset + halfInset, rectF.bottom - height - inset);
        // Mirrors the start of the top-arrow outline: the line returns to x = left + min(radius,
        // arrowOffset) + inset before the bottom-left arc.
        path.lineTo(Math.min(radius, offset) + rectF.left + inset, rectF.bottom - height - inset);
        path.arcTo(new android.graphics.RectF(rectF.left + inset, rectF.bottom - radius - height, rectF.left + radius, rectF.bottom - height - inset), 90.0f, 90.0f);
        path.lineTo(rectF.left + inset, rectF.top + radius + inset);
        path.arcTo(new android.graphics.RectF(rectF.left + inset, inset + rectF.top, rectF.left + radius, radius + rectF.top), 180.0f, 90.0f);
        path.close();
    }

    /**
     * Sharp-cornered outline with the arrow on the right: the body ends arrowWidth to the left of
     * bounds.right, and the tip sits at bounds.right minus twice the inset.
     */
    public final void buildRightArrowPath(android.graphics.RectF rectF, android.graphics.Path path, float inset) {
        path.moveTo(rectF.left + inset, rectF.top + inset);
        path.lineTo((rectF.width() - this.arrowWidth) - inset, rectF.top + inset);
        path.lineTo((rectF.right - this.arrowWidth) - inset, this.arrowOffset + (inset / 2.0f));
        path.lineTo((rectF.right - inset) - inset, (this.arrowHeight / 2.0f) + this.arrowOffset);
        path.lineTo((rectF.right - this.arrowWidth) - inset, (this.arrowOffset + this.arrowHeight) - (inset / 2.0f));
        path.lineTo((rectF.right - this.arrowWidth) - inset, rectF.bottom - inset);
        path.lineTo(rectF.left + inset, rectF.bottom - inset);
        path.lineTo(rectF.left + inset, rectF.top + inset);
        path.close();
    }

    /**
     * Sharp-cornered outline with the arrow on top: the body starts arrowHeight below bounds.top,
     * the tip reaches bounds.top plus twice the inset, and the path starts and ends at the arrow's
     * left base point.
     */
    public final void buildTopArrowPath(android.graphics.RectF rectF, android.graphics.Path path, float inset) {
        path.moveTo(rectF.left + this.arrowOffset + inset, rectF.top + this.arrowHeight + inset);
        path.lineTo(rectF.left + this.arrowOffset + (inset / 2.0f), rectF.top + this.arrowHeight + inset);
        path.lineTo(rectF.left + (this.arrowWidth / 2.0f) + this.arrowOffset, rectF.top + inset + inset);
        path.lineTo(((rectF.left + this.arrowWidth) + this.arrowOffset) - (inset / 2.0f), rectF.top + this.arrowHeight + inset);
        path.lineTo(rectF.right - inset, rectF.top + this.arrowHeight + inset);
        path.lineTo(rectF.right - inset, rectF.bottom - inset);
        path.lineTo(rectF.left + inset, rectF.bottom - inset);
        path.lineTo(rectF.left + inset, rectF.top + this.arrowHeight + inset);
        path.lineTo(rectF.left + this.arrowOffset + inset, rectF.top + this.arrowHeight + inset);
        path.close();
    }

    @Override
    public final void draw(android.graphics.Canvas canvas) {
        // The shadow is painted first so the fill is drawn over it.
        if (this.shadowRadius > 0.0f) {
            canvas.drawPath(this.shadowPath, this.shadowPaint);
        }
        canvas.drawPath(this.fillPath, this.fillPaint);
    }

    @Override
    public final int getIntrinsicHeight() {
        // The float height is truncated toward zero, so a height of 120.7 is reported as 120.
        return (int) this.bounds.height();
    }

    @Override
    public final int getIntrinsicWidth() {
        // The width is truncated the same way as the height.
        return (int) this.bounds.width();
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT: the shape does not cover all of its bounds.
        return -3;
    }

    @Override
    public final void onBoundsChange(android.graphics.Rect rect) {
        // Only forwards to Drawable; neither the bounds field nor the two paths are rebuilt here.
        super.onBoundsChange(rect);
    }

    @Override
    public final void setAlpha(int alpha) {
        // Alpha reaches only fillPaint; shadowPaint keeps its own alpha.
        this.fillPaint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(android.graphics.ColorFilter colorFilter) {
        // Likewise, the color filter applies only to the fill and not to the shadow.
        this.fillPaint.setColorFilter(colorFilter);
    }
}
