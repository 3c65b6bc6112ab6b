/*
 * Builds a CursorAnchorInfo from the current text value, offset translator, layout result and two
 * bounds, then sends it to the input method when that method is active for the host view. The
 * matrix is the node's screen transform, shifted by the top-left corner of offsetBounds. The
 * include flags choose which optional sections are added: insertion marker, composing character
 * boxes, editor bounds and visible lines. One builder, float array and Matrix are reused for every
 * send.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorInfoController {
    public boolean includeComposingText;
    public boolean includeEditorBounds;
    public boolean includeInsertionMarker;
    public boolean monitoring;
    public final NodeHolder nodeHolder;
    public LayoutResult layoutResult;
    public final PlatformHost platformHost;
    public OffsetTranslator textLayout;
    public Bounds handleBounds;
    public Bounds offsetBounds;
    public EditValue textFieldValue;
    public boolean includeVisibleLines;
    /**
     * isDirty is cleared only at the end of a completed send; early returns leave it as it was.
     */
    public boolean isDirty;
    public final CursorAnchorInfo.Builder infoBuilder;
    public final float[] matrixValues;
    public final Matrix transformMatrix;
    public final Object lock;

    public CursorAnchorInfoController(NodeHolder nodeHolder, PlatformHost platformHost) {
        this.nodeHolder = nodeHolder;
        this.platformHost = platformHost;
        this.lock = new Object();
        this.infoBuilder = new CursorAnchorInfo.Builder();
        // matrixValues starts as identity and is reset and refilled on every send.
        this.matrixValues = MatrixOps.identity();
        this.transformMatrix = new Matrix();
    }

    public final void sendCursorAnchorInfo() {
        PlatformHost host = this.platformHost;
        InputMethodManager manager = host.inputMethodManager();
        View view = host.view;
        // Nothing is built when the input method is not active for this view.
        if (!manager.isActive(view)) {
            return;
        }
        // All five inputs must be set; if any is null, the method returns without sending
        // anything.
        if (this.textFieldValue == null || this.textLayout == null || this.layoutResult == null || this.handleBounds == null || this.offsetBounds == null) {
            return;
        }
        float[] values = this.matrixValues;
        MatrixOps.reset(values);
        Coordinates coordinates = (Coordinates) ((TextFieldNodeState) this.nodeHolder.node).layoutCoordinates.getValue();
        // Coordinates that are missing or detached leave the matrix as identity before the
        // translation.
        if (coordinates != null) {
            if (!coordinates.isAttached()) {
                coordinates = null;
            }
            if (coordinates != null) {
                coordinates.transformToScreen(values);
            }
        }
        Bounds offsetBounds = this.offsetBounds;
        NullChecks.checkNotNull(offsetBounds);
        float dx = -offsetBounds.left;
        Bounds offsetBounds2 = this.offsetBounds;
        NullChecks.checkNotNull(offsetBounds2);
        // The translation uses the negated left and top of offsetBounds; for example, left 40 and
        // top 100 shift by (-40, -100).
        MatrixOps.translate(values, dx, -offsetBounds2.top);
        MatrixConversions.setFrom(this.transformMatrix, values);
        EditValue value = this.textFieldValue;
        NullChecks.checkNotNull(value);
        OffsetTranslator textLayout = this.textLayout;
        NullChecks.checkNotNull(textLayout);
        LayoutResult layoutResult = this.layoutResult;
        NullChecks.checkNotNull(layoutResult);
        Bounds handleBounds = this.handleBounds;
        NullChecks.checkNotNull(handleBounds);
        Bounds bounds = this.offsetBounds;
        NullChecks.checkNotNull(bounds);
        boolean insertionMarker = this.includeInsertionMarker;
        boolean composingText = this.includeComposingText;
        boolean editorBounds = this.includeEditorBounds;
        boolean visibleLines = this.includeVisibleLines;
        CursorAnchorInfo.Builder infoBuilder = this.infoBuilder;
        // The shared builder is reset so no data from an earlier send carries over.
        infoBuilder.reset();
        infoBuilder.setMatrix(this.transformMatrix);
        long selection = value.selection;
        int selectionStart = RangeValue.start(selection);
        infoBuilder.setSelectionRange(selectionStart, RangeValue.end(selection));
        // The insertion marker is added only when it is enabled and selectionStart is
        // non-negative. The offset is mapped through toTransformed before the cursor rect is
        // looked up.
        if (insertionMarker && selectionStart >= 0) {
            int t = textLayout.toTransformed(selectionStart);
            Bounds cursorRect = layoutResult.cursorRect(t);
            // Width is the upper 32 bits of layoutResult.size, and the cursor's left edge is
            // clamped into [0, width]; for example, width 300 and left 305 give 300.
            int widthPx = (int) (layoutResult.size >> 32);
            long width = widthPx;
            float pointer = Ranges.coerceIn(cursorRect.left, 0.0f, width);
            float top = cursorRect.top;
            float bottom = cursorRect.bottom;
            boolean containsTop = BoundsChecks.containsInclusive(handleBounds, pointer, top);
            boolean containsBottom = BoundsChecks.containsInclusive(handleBounds, pointer, bottom);
            ResolvedDirection layoutDirection = layoutResult.directionAt(t);
            ResolvedDirection rtl = ResolvedDirection.Rtl;
            boolean isRtl = layoutDirection == rtl;
            // bit 1: visible region, bit 2: invisible region, bit 4: right-to-left
            int flags = 0;
            // A cursor whose top is inside handleBounds but whose bottom is outside gets both bit
            // 1 and bit 2, so its flags are 3.
            if (containsTop || containsBottom) {
                flags = 1;
            }

            if (!containsTop || !containsBottom) {
                flags |= 2;
            }
            if (isRtl) {
                flags |= 4;
            }

            // bottom is passed both as the baseline and as the bottom.
            infoBuilder.setInsertionMarkerLocation(pointer, top, bottom, bottom, flags);
        }

        ParagraphSet paragraphs = layoutResult.paragraphs;
        float boundsBottom = handleBounds.bottom;
        float boundsTop = handleBounds.top;
        if (composingText) {
            RangeValue composition = value.composition;
            // A missing composition gives -1, and an empty one gives start == end; both skip the
            // composing section.
            int start = composition != null ? RangeValue.start(composition.packed) : -1;
            int end = composition != null ? RangeValue.end(composition.packed) : -1;
            if (start >= 0 && start < end) {
                infoBuilder.setComposingText(start, value.text.chars.subSequence(start, end));
                int first = textLayout.toTransformed(start);
                int last = textLayout.toTransformed(end);
                // boxes holds four floats per transformed character: left, top, right and bottom.
                // For example, the transformed range 5..8 needs 12 floats.
                float[] boxes = new float[(last - first) * 4];
                paragraphs.fillBoundingBoxes(TextRanges.pack(first, last), boxes);
                while (start < end) {
                    int offset = textLayout.toTransformed(start);
                    // Each original offset reads the box at its transformed position, relative to
                    // first.
                    int index = (offset - first) * 4;
                    float left = boxes[index];
                    float top = boxes[index + 1];
                    float right = boxes[index + 2];
                    float bottom = boxes[index + 3];
                    // Bit 1 is set only when the box strictly overlaps handleBounds on all four
                    // sides; the 0/1 ints are combined with &.
                    int flags = (handleBounds.left < right ? 1 : 0) & (left < handleBounds.right ? 1 : 0) & (boundsTop < bottom ? 1 : 0) & (top < boundsBottom ? 1 : 0);
                    // Bit 2 is added when either the top-left or the bottom-right corner falls
                    // outside handleBounds.
                    if (!BoundsChecks.containsInclusive(handleBounds, left, top) || !BoundsChecks.containsInclusive(handleBounds, right, bottom)) {
                        flags |= 2;
                    }
                    if (layoutResult.directionAt(offset) == ResolvedDirection.Rtl) {
                        flags |= 4;
                    }
                    infoBuilder.addCharacterBounds(start, left, top, right, bottom, flags);
                    start++;
                }
            }
        }
        // Both the editor bounds and the handwriting bounds are taken from offsetBounds, and only
        // on API 33 and above.
        if (Build.VERSION.SDK_INT >= 33 && editorBounds) {
            infoBuilder.setEditorBoundsInfo(EditorBoundsCompat.newBuilder().setEditorBounds(RectConversions.toRectF(bounds)).setHandwritingBounds(RectConversions.toRectF(bounds)).build());
        }
        // On API 34 and above, lines from the one at the top of handleBounds down to the one at
        // its bottom are added, both included.
        if (Build.VERSION.SDK_INT >= 34 && visibleLines && !handleBounds.isEmpty()) {
            int line = paragraphs.lineForVerticalPosition(boundsTop);
            int lastLine = paragraphs.lineForVerticalPosition(boundsBottom);
            // If the top line index is greater than the bottom one, no visible lines are added.
            if (line <= lastLine) {
                while (true) {
                    CursorAnchorInfoApi34Helper.addVisibleLineBounds(infoBuilder, layoutResult.lineLeft(line), paragraphs.lineTop(line), layoutResult.lineRight(line), paragraphs.lineBottom(line));
                    if (line == lastLine) {
                        break;
                    }
                    ++line;
                }
            }
        }


        CursorAnchorInfo cursorAnchorInfo = infoBuilder.build();
        host.inputMethodManager().updateCursorAnchorInfo(view, cursorAnchorInfo);

        this.isDirty = false;
    }
}
