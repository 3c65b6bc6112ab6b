/*
 * Runs one ADASInterface over six synthetic frames at 65 km/h, with the lane drift growing and the
 * vehicle ahead getting taller. For each frame it prints the lanes, the vehicles, the vanishing
 * point and the warnings fired. Background tasks run inline and the main looper is idled after
 * each frame, so calibration and callbacks land in that frame's report before the list is cleared.
 * Both overlay styles are then drawn from the last frame's results and saved as PNG files.
 */
package com.fenrino.adas;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Example of the ADAS library, run only when named:
 * mvn -q -pl 001_com test -Dtest=AdasExample
 * Feeds synthetic frames (a dark road, two white lane lines, a red vehicle ahead, the car drifting
 * onto the left line) and writes both overlay styles to target/adas-base.png and
 * target/adas-animated.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdasExample {
    private final List<String> warnings = new ArrayList<>();

    @Test
    public void run() throws IOException {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Context ctx = RuntimeEnvironment.getApplication();
        ADASInterface adas = new ADASInterface(480, 640, ctx);
        adas.setCallback(new ADASCallback() {
            public void onCalibStart() { warnings.add("calibration started"); }
            public void onCalibSuccess() { warnings.add("calibration done"); }
            public void onLDW() { warnings.add("LDW"); }
            public void onFCW() { warnings.add("FCW"); }
            public void onFVD() { warnings.add("FVD"); }
        });
        adas.setDebug(1);
        double[] out = new double[256];
        int[] drifts = {0, 0, 20, 40, 60, 100};
        for (int i = 0; i < drifts.length; i++) {
            // The height grows 40, 46 and so on up to 70, while the top at 330 - h / 2 keeps the
            // box centred on row 330; the last box spans rows 295 to 365.
            int h = 40 + 6 * i;   // the vehicle ahead comes closer
            adas.process(Frames.road(drifts[i], 280, 330 - h / 2, 80, h).rgba(), 65, out);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("frame " + i + " (drift " + drifts[i] + " px, 65 km/h)");
            for (ADASLane l : adas.lanes) {
                System.out.printf("  lane  (%d,%d)-(%d,%d) side %d full %b warning %b%n",
                        l.start_x, l.start_y, l.end_x, l.end_y, l.side, l.isFull, l.warning);
            }
            for (ADASVehicle v : adas.vehicles) {
                System.out.printf("  vehicle at (%d,%d) %dx%d, %.1f m, in host lane %b, warning %b%n",
                        v.x, v.y, v.width, v.height, v.distance, v.inHostLane, v.warning);
            }
            int[] vp = new int[2];
            System.out.println("  calibration: " + (adas.getVanishingPoint(vp) ? "vanishing point " + vp[0] + "," + vp[1] : "none")
                    + " | warnings fired: " + warnings);
            warnings.clear();
        }
        write(adas, ADASInterface.LANE_LINE_STYLE_BASE, "target/adas-base.png");
        write(adas, ADASInterface.LANE_LINE_STYLE_ANIMATION_CHARGING, "target/adas-animated.png");
        // Released only after both overlays have been drawn from the last results.
        adas.ReleaseInterface();
    }

    private static void write(ADASInterface adas, int style, String file) throws IOException {
        Bitmap bmp = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        // An opaque dark grey backdrop makes the overlay visible in the PNG instead of sitting on
        // transparency.
        bmp.eraseColor(0xFF3C3C3C);
        adas.Draw(bmp, style);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("overlay written to " + file);
    }
}
