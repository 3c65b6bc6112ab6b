/*
 * Runs the camera app under Robolectric as a walkthrough that prints what it sees rather than
 * asserting anything. It first starts TransparentActivity and reports the UvcCamera singleton's
 * state. If the photos property lists paths, it then opens ImagePreviewActivity with them and
 * saves a PNG of its window. Next it clicks the right arrow until that arrow is hidden, and
 * finally presses back to print the returned list. After each step, show and arrows report the
 * title and which arrows are visible.
 */
package com.quavetro.camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.huiying.cameramjpeg.UvcCamera;
import com.quavetro.camera.view.activity.ImagePreviewActivity;
import com.quavetro.camera.view.activity.TransparentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Start of the camera app in its host (Robolectric), run only when named:
 * mvn -q -pl 001_com test -Dtest=CameraAppStart -Dphotos="a.jpg b.jpg" [-Dscreenshot=out.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraAppStart {

    /**
     * Only VISIBLE counts as shown, so INVISIBLE and GONE both drop a word; the result is "left
     * right", "left ", "right" or "".
     */
    private static String arrows(Activity a) {
        boolean left = a.findViewById(R.id.iv_left).getVisibility() == View.VISIBLE;
        boolean right = a.findViewById(R.id.iv_right).getVisibility() == View.VISIBLE;
        return (left ? "left " : "") + (right ? "right" : "");
    }

    private static void show(Activity a) {
        System.out.println("  title: " + ((TextView) a.findViewById(R.id.title)).getText()
                + " | arrows shown: " + arrows(a));
    }

    @Test
    public void start() throws IOException {
        // setup() drives the activity through create, start and resume, so its start work has run
        // before the singleton is read below.
        TransparentActivity camera = Robolectric.buildActivity(TransparentActivity.class).setup().get();
        UvcCamera uvc = UvcCamera.getInstance();
        System.out.println("TransparentActivity: camera initialised=" + uvc.isInit() + " for "
                + uvc.getPkgName() + ", sent \"" + uvc.getLastCommand() + "\", closed="
                + camera.isFinishing());

        // Trimming makes a property that is only whitespace count as no photos.
        String photos = System.getProperty("photos", "").trim();
        if (photos.isEmpty()) {
            System.out.println("ImagePreviewActivity: no photos given (-Dphotos=\"a.jpg b.jpg\")");
            return;
        }
        // Splitting on runs of whitespace turns "a.jpg  b.jpg" into two paths; no position extra
        // is put, so the activity picks its own starting photo.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity.class)
                .putStringArrayListExtra(ImagePreviewActivity.KEY_FILEBEANS,
                        new ArrayList<>(Arrays.asList(photos.split("\\s+"))));
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        System.out.println("ImagePreviewActivity:");
        show(preview);

        View root = preview.getWindow().getDecorView();
        // The decor view's size after setup sets the bitmap size, and Bitmap.createBitmap throws
        // IllegalArgumentException when either side is zero.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        String file = System.getProperty("screenshot", "target/image-preview.png");
        // try-with-resources closes the stream even if compress fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file);

        View next = preview.findViewById(R.id.iv_right);
        // The loop only ends once the activity hides the right arrow at the last photo; each pass
        // prints the title and arrows after the move.
        while (next.getVisibility() == View.VISIBLE) {
            next.performClick();
            show(preview);
        }
        preview.findViewById(R.id.back).performClick();
        System.out.println("  back: result " + (shadowOf(preview).getResultCode() == Activity.RESULT_OK ? "RESULT_OK" : "cancelled")
                + " with " + shadowOf(preview).getResultIntent().getStringArrayListExtra("KEYFILEBEANS"));
    }
}
