/*
 * Runs CursorAnchorInfoController under Robolectric with a shadow InputMethodManager that reports
 * a settable active state and keeps the last CursorAnchorInfo it received. A helper builds a
 * controller over a text field node with every include flag on and the dirty flag set, optionally
 * filling in the text value, layout and bounds. One test decodes the sent info field by field; the
 * other checks that nothing is sent, and the dirty flag stays set, without input or with an
 * inactive input method.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CursorAnchorTest.ActiveInputMethod.class)
public class CursorAnchorTest {

    /** The input method of the host: active or not, and what it was sent. */
    @Implements(InputMethodManager.class)
    public static class ActiveInputMethod extends ShadowInputMethodManager {
        /**
         * Static so the controller's calls and the test see the same state; each test resets both
         * fields first because static values carry over between tests.
         */
        static boolean active;
        static CursorAnchorInfo sent;

        @Implementation
        protected boolean isActive(View view) {
            return active;
        }

        @Implementation
        protected void updateCursorAnchorInfo(View view, CursorAnchorInfo info) {
            sent = info;
        }
    }

    private CursorAnchorInfoController controller(boolean withInput) {
        NodeHolder holder = new NodeHolder();
        TextFieldNodeState node = new TextFieldNodeState();
        node.layoutCoordinates = () -> null;
        holder.node = node;
        CursorAnchorInfoController c = new CursorAnchorInfoController(holder, new PlatformHost(new View(RuntimeEnvironment.getApplication())));
        c.includeInsertionMarker = c.includeComposingText = c.includeEditorBounds = c.includeVisibleLines = true;
        c.isDirty = true;
        if (withInput) {
            // Text "abc" with the cursor at offset 1 and a composing range from 0 to 2.
            c.textFieldValue = new EditValue("abc", TextRanges.pack(1, 1), new RangeValue(TextRanges.pack(0, 2)));
            // The identity offset mapping makes layout offsets equal text offsets.
            c.textLayout = offset -> offset;
            // The packed size holds width 30 in the high 32 bits and height 20 in the low bits;
            // the assertions below expect each character as a 10 by 20 box.
            c.layoutResult = new LayoutResult(new ParagraphSet("abc", 10, 20), 30L << 32 | 20);
            c.handleBounds = new Bounds(0, 0, 100, 100);
            c.offsetBounds = new Bounds(40, 100, 140, 200);
        }
        return c;
    }

    @Test
    public void cursorAnchorInfoIsBuiltAndSent() {
        ActiveInputMethod.active = true;
        ActiveInputMethod.sent = null;
        CursorAnchorInfoController c = controller(true);
        c.sendCursorAnchorInfo();
        CursorAnchorInfo info = ActiveInputMethod.sent;
        float[] m = new float[9];
        info.getMatrix().getValues(m);
        // Matrix entries 2 and 5 are the x and y translation; the expected -40 and -100 cancel the
        // left and top of offsetBounds.
        assertEquals(List.of(-40f, -100f), List.of(m[2], m[5]));
        // The insertion marker sits at the cursor, offset 1: x 10, spanning 0 to 20.
        assertEquals(List.of(10f, 0f, 20f), List.of(info.getInsertionMarkerHorizontal(), info.getInsertionMarkerTop(), info.getInsertionMarkerBottom()));
        // Flag value 1 is CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION, which also applies to the
        // character bounds checked below.
        assertEquals(1, info.getInsertionMarkerFlags());
        // The composing range 0 to 2 of "abc" gives "ab".
        assertEquals("ab", info.getComposingText().toString());
        assertEquals(new RectF(0, 0, 10, 20), info.getCharacterBounds(0));
        assertEquals(new RectF(10, 0, 20, 20), info.getCharacterBounds(1));
        assertEquals(1, info.getCharacterBoundsFlags(1));
        // The single visible line spans the full 30 by 20 layout.
        assertEquals(List.of(new RectF(0, 0, 30, 20)), info.getVisibleLineBounds());
        assertEquals(new RectF(40, 100, 140, 200), info.getEditorBoundsInfo().getEditorBounds());
        // A successful send clears the dirty flag.
        assertTrue(!c.isDirty);
    }

    @Test
    public void nothingIsSentWithoutInputOrAnActiveInputMethod() {
        ActiveInputMethod.sent = null;
        ActiveInputMethod.active = true;
        CursorAnchorInfoController c = controller(false);
        c.sendCursorAnchorInfo();
        ActiveInputMethod.active = false;
        CursorAnchorInfoController inactive = controller(true);
        inactive.sendCursorAnchorInfo();
        assertNull(ActiveInputMethod.sent);
        assertTrue(c.isDirty && inactive.isDirty);
    }
}
