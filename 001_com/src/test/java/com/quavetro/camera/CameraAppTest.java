/*
 * Robolectric tests of the photo preview, the camera-start activity and the SVDrawRectangle
 * drawing surface. Every SurfaceView gets a shadow whose holder hands out a Canvas over one fixed
 * 800x450 bitmap, so what the view draws can be read back pixel by pixel. Preview tests create
 * empty files, open the activity at a position, then click the arrows, delete and back. They check
 * the title, arrow visibility, the files on disk and the result list. Surface tests wire a
 * listener and size the surface to 800x450, then idle the draw looper so queued drawing runs
 * before pixels are read.
 */
package com.quavetro.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.huiying.cameramjpeg.UvcCamera;
import com.quavetro.camera.view.activity.ImagePreviewActivity;
import com.quavetro.camera.view.activity.TransparentActivity;
import com.quavetro.camera.view.customview.SVDrawRectangle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraAppTest.BitmapSurfaceView.class)
public class CameraAppTest {

    /** The host's surface: a bitmap the view can lock and draw into. */
    public static class BitmapHolder extends ShadowSurfaceView.FakeSurfaceHolder {
        /**
         * One bitmap per holder, reused by every lockCanvas, so successive draws land in the same
         * pixels; 800x450 matches the size passed to surfaceChanged in surface().
         */
        final Bitmap frame = Bitmap.createBitmap(800, 450, Bitmap.Config.ARGB_8888);

        @Override
        public Canvas lockCanvas() {
            return new Canvas(frame);
        }
    }

    @Implements(SurfaceView.class)
    public static class BitmapSurfaceView extends ShadowSurfaceView {
        final BitmapHolder holder = new BitmapHolder();

        @Implementation
        protected SurfaceHolder getHolder() {
            return holder;
        }
    }

    /**
     * Creates empty files photo0.jpg, photo1.jpg and so on in the cache directory; they must exist
     * on disk so the delete test can check removal, and createNewFile leaves an existing file as
     * it is.
     */
    private ArrayList<String> photos(int count) throws IOException {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File f = new File(dir, "photo" + i + ".jpg");
            f.createNewFile();
            paths.add(f.getAbsolutePath());
        }
        return paths;
    }

    /**
     * The position extra picks the photo shown first, counted from 0.
     */
    private ImagePreviewActivity preview(ArrayList<String> paths, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class)
                .putStringArrayListExtra(ImagePreviewActivity.KEY_FILEBEANS, paths)
                .putExtra(ImagePreviewActivity.KEY_POSITION, position);
        return Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.title)).getText().toString();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void browsePhotosMovesDeletesAndReturnsTheRest() throws IOException {
        ArrayList<String> paths = photos(3);
        // Passing a copy keeps paths holding all three entries for the checks after the delete,
        // whatever the activity does to its own list.
        ImagePreviewActivity a = preview(new ArrayList<>(paths), 0);
        assertEquals("photo0.jpg", title(a));
        assertFalse(shown(a, R.id.iv_left));
        a.findViewById(R.id.iv_right).performClick();
        a.findViewById(R.id.iv_right).performClick();
        assertEquals("photo2.jpg", title(a));
        assertTrue(shown(a, R.id.iv_left));
        assertFalse(shown(a, R.id.iv_right));

        // Deleting at the last position (index 2) removes that file and moves back to photo1.jpg.
        a.findViewById(R.id.delete).performClick();
        assertFalse(new File(paths.get(2)).exists());
        assertEquals("photo1.jpg", title(a));

        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // After the delete, the returned list is the first two paths in their original order.
        assertEquals(paths.subList(0, 2),
                shadowOf(a).getResultIntent().getStringArrayListExtra("KEYFILEBEANS"));
    }

    @Test
    public void arrowsHideAtEitherEnd() throws IOException {
        // Starts at index 1, the last of two photos, so only the left arrow is shown.
        ImagePreviewActivity last = preview(photos(2), 1);
        assertEquals("photo1.jpg", title(last));
        assertTrue(shown(last, R.id.iv_left));
        assertFalse(shown(last, R.id.iv_right));
        last.findViewById(R.id.iv_left).performClick();
        last.findViewById(R.id.iv_left).performClick();
        assertEquals("photo0.jpg", title(last));
        assertFalse(shown(last, R.id.iv_left));
        assertTrue(shown(last, R.id.iv_right));
    }

    @Test
    public void deletingTheLastPhotoReturnsAnEmptyList() throws IOException {
        ImagePreviewActivity a = preview(photos(1), 0);
        a.findViewById(R.id.delete).performClick();
        assertTrue(a.isFinishing());
        // Arrays.asList() is empty, and List.equals compares contents only, so it equals an empty
        // ArrayList.
        assertEquals(Arrays.asList(), shadowOf(a).getResultIntent().getStringArrayListExtra("KEYFILEBEANS"));
    }

    @Test
    public void portraitPreviewIsSixteenByEleven() throws IOException {
        ImagePreviewActivity a = preview(photos(1), 0);
        View root = a.findViewById(R.id.rootview);
        int width = root.getLayoutParams().width;
        assertTrue(width > 0);
        // Multiplying before dividing truncates only once: a width of 800 gives 11 * 800 / 16 =
        // 550.
        assertEquals(11 * width / 16, root.getLayoutParams().height);
    }

    @Test
    public void startCameraInitialisesOnceSendsTimeAndClosesOnStateChange() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        TransparentActivity first = Robolectric.buildActivity(TransparentActivity.class).setup().get();
        UvcCamera camera = UvcCamera.getInstance();
        assertTrue(camera.isInit());
        assertEquals("com.quavetro.camera", camera.getPkgName());
        assertTrue(camera.getLastCommand().startsWith("time " + today));
        // Closed by the camera's state change, with the 3 s timer not yet due.
        assertTrue(first.isFinishing());

        // A second start must not initialise the camera again: the init count stays 1, yet this
        // activity also finishes.
        TransparentActivity second = Robolectric.buildActivity(TransparentActivity.class).setup().get();
        assertEquals(1, camera.getInitCount());
        assertTrue(second.isFinishing());
    }

    /**
     * Creating and then sizing the surface to 800x450 matches the shadow bitmap; the listener
     * writes the reported x and y into reported[0] and reported[1].
     */
    private static SVDrawRectangle surface(float[] reported) {
        SVDrawRectangle view = new SVDrawRectangle(RuntimeEnvironment.getApplication(), null);
        view.setListener(new SVDrawRectangle.IAdasConfigListener() {
            @Override
            public void setAdasConfigXY(float x, float y) {
                reported[0] = x;
                reported[1] = y;
            }

            @Override
            public void surfaceChanged() {
            }
        });
        SurfaceHolder holder = view.getHolder();
        view.surfaceCreated(holder);
        view.surfaceChanged(holder, 0, 800, 450);
        return view;
    }

    private static void drawThread(SVDrawRectangle view) {
        // Idles the looper behind the view's handler, so draw work posted there runs before the
        // test reads pixels or reported values.
        shadowOf(view.getHandler().getLooper()).idle();
    }

    private static void touch(View view, int action, float x, float y) {
        // Calls onTouchEvent directly with down time 0 and no meta state, bypassing view dispatch.
        view.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    private static Bitmap frame(SVDrawRectangle view) {
        return ((BitmapHolder) view.getHolder()).frame;
    }

    @Test
    public void calibrationLinesAreDraggedClampedAndReportedIn1280x720() {
        float[] reported = new float[2];
        SVDrawRectangle view = surface(reported);
        view.showCalibration();
        view.drawCheckLine();
        drawThread(view);
        // Horizontal line at the centre (y 225): drag it far up, it stops at maxTop 169.
        touch(view, MotionEvent.ACTION_DOWN, 50, 225);
        touch(view, MotionEvent.ACTION_MOVE, 50, 10);
        touch(view, MotionEvent.ACTION_UP, 50, 10);
        // Vertical line at x 400: drag it far right, it stops at maxRight 534.
        touch(view, MotionEvent.ACTION_DOWN, 400, 100);
        touch(view, MotionEvent.ACTION_MOVE, 790, 100);
        touch(view, MotionEvent.ACTION_UP, 790, 100);
        view.drawCheckLine();
        view.setCheckpointXY();
        drawThread(view);
        // Reported values are scaled from the 800x450 surface to 1280x720: 534 * 1280 / 800 =
        // 854.4 and 169 * 720 / 450 = 270.4.
        assertEquals(534f * 1280 / 800, reported[0], 0.01f);
        assertEquals(169f * 720 / 450, reported[1], 0.01f);
        // A line at its limit is drawn red.
        assertEquals(Color.rgb(252, 25, 25), frame(view).getPixel(534, 100));
    }

    @Test
    public void lanesDrawAgainOnARecreatedSurface() {
        // The second view is destroyed at once; the first view's isDraw staying true shows the two
        // views share no drawing flag.
        SVDrawRectangle view = surface(new float[2]);
        surface(new float[2]).surfaceDestroyed(null);
        assertTrue(view.isDraw());
        // Destroying and then recreating the same surface must leave drawing switched on again.
        view.surfaceDestroyed(view.getHolder());
        view.surfaceCreated(view.getHolder());
        assertTrue(view.isDraw());
    }

    /** Colours seen along the band's lower part, between the dashes that cross it. */
    private static boolean bandShows(float speed, int r, int g, int b) {
        SVDrawRectangle view = surface(new float[2]);
        view.setsConfigX(400);
        view.setsConfigY(200);
        view.showLane();
        view.setSpeed(speed);
        view.setWarning(true);
        // Advancing the main looper 40 ms lets work posted by setSpeed and setWarning run before
        // the draw looper is flushed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(40));
        drawThread(view);
        for (int y = 360; y < 385; y++) {
            int c = frame(view).getPixel(400, y);
            if (Math.abs(Color.red(c) - r) < 40 && Math.abs(Color.green(c) - g) < 40
                    && Math.abs(Color.blue(c) - b) < 40) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void laneWarningBandIsRedOnlyAbove30() {
        // At speed 40 the band has the red colour; at 20 it does not, and the cyan colour (0x05,
        // 0xE2, 0xFF) shows instead.
        assertTrue(bandShows(40, 0xFF, 0x04, 0x1B));
        assertFalse(bandShows(20, 0xFF, 0x04, 0x1B));
        assertTrue(bandShows(20, 0x05, 0xE2, 0xFF));
    }
}
