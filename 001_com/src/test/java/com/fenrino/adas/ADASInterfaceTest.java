/*
 * Robolectric tests that feed synthetic Frames to ADASInterface and check its lanes, vehicles,
 * result array, callbacks, stored settings, sounds and overlay pixels. setUp makes background
 * tasks run inline and records every MediaPlayer, so calibration and sounds finish within a single
 * process call. Each test first calls open or openCalibrated, which install a callback that
 * appends event names to events; openCalibrated also seeds SharedPreferences with a calibration.
 * process then runs one frame and idles the main looper before the assertions. tearDown releases
 * whatever interface the test left in adas.
 */
package com.fenrino.adas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.core.Mat;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ADASInterfaceTest {
    /**
     * At row 330 the lane lines of a drift-free frame sit near x 264 and 376, so this box, x 280
     * to 360, lies between them.
     */
    static final int[] AHEAD = {280, 300, 80, 60};   // 17.5 m, in the host lane

    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Callback names in the order they fire; process clears it before each frame.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Shadow of each MediaPlayer created, in creation order, so started can address them by index.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    /**
     * Result array the engine fills; the tests read lane values at indexes 2 and 4 and a vehicle
     * record from index 10.
     */
    private final double[] out = new double[256];
    /**
     * Kept in a field so tearDown can release it; a test that releases it itself sets it to null.
     */
    private ADASInterface adas;

    @Before
    public void setUp() {
        // AsyncTask work runs synchronously on the calling thread, so a calibration begun inside
        // process has finished when process returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Every media source reports a 300 ms duration and no preparation delay, so players can be
        // started at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void tearDown() {
        // Null when the test never opened an interface or has already released it, which avoids a
        // second release.
        if (adas != null) {
            adas.ReleaseInterface();
        }
    }

    private SharedPreferences prefs(String name) {
        return ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Each call replaces adas with a fresh interface whose callback appends one fixed name per
     * event.
     */
    private ADASInterface open() {
        adas = new ADASInterface(480, 640, ctx);
        adas.setCallback(new ADASCallback() {
            public void onCalibStart() { events.add("calibStart"); }
            public void onCalibSuccess() { events.add("calibSuccess"); }
            public void onLDW() { events.add("LDW"); }
            public void onFCW() { events.add("FCW"); }
            public void onFVD() { events.add("FVD"); }
        });
        return adas;
    }

    private ADASInterface openCalibrated() {
        // Stored as x * 1000 + y, so 320200 is the vanishing point (320, 200) where the Frames
        // lane lines meet, and the interface opens already calibrated.
        prefs("VPSharedPreferences").edit().putInt("CalibrationParam", 320200).commit();
        return open();
    }

    /**
     * Clearing first leaves only this frame's events; idling the main looper runs callbacks and
     * toasts posted there before the caller asserts.
     */
    private int process(Frames frame, double speed) {
        events.clear();
        int result = adas.process(frame.rgba(), speed, out);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    private boolean started(int player) {
        return players.get(player).getState() == ShadowMediaPlayer.State.STARTED;
    }

    /**
     * A stored 320240 comes back as (320, 240) with CalibState 1, and a stored SpeedThreshold of
     * 50 silences a 100-pixel drift at 40 km/h until the threshold drops to 30.
     */
    @Test
    public void openRestoresCalibrationAndSpeedThreshold() {
        prefs("VPSharedPreferences").edit().putInt("CalibrationParam", 320240).commit();
        prefs("Config").edit().putInt("SpeedThreshold", 50).commit();
        open();
        int[] vp = new int[2];
        assertTrue(adas.getVanishingPoint(vp));
        assertArrayEquals(new int[] {320, 240}, vp);
        assertEquals(1, adas.CalibState());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "adas_data").isDirectory());
        process(Frames.road(100), 40);
        assertEquals(Collections.emptyList(), events);
        adas.setSpeedThreshold(30);
        process(Frames.road(100), 40);
        assertEquals(Collections.singletonList("LDW"), events);
    }

    /**
     * The left lane values follow Frames.laneX: at y 288 the line is at 320 - 120 * 88 / 280 ≈
     * 282, and at y 456 it is at 320 - 120 * 256 / 280 ≈ 210; the right line mirrors this and ends
     * near 430.
     */
    @Test
    public void processReportsLanesAndVehiclesOfTheFrame() {
        openCalibrated();
        assertEquals(0, process(Frames.road(0, AHEAD), 60));
        assertEquals(2, adas.lanes.size());
        ADASLane left = adas.lanes.get(0), right = adas.lanes.get(1);
        assertEquals(282, left.start_x, 1);
        assertEquals(288, left.start_y);
        assertEquals(210, left.end_x, 1);
        assertEquals(456, left.end_y);
        assertTrue(left.isFull);
        assertFalse(left.warning);
        assertEquals(0, left.side);
        assertEquals(429, right.end_x, 1);
        assertEquals(1, right.side);
        assertEquals(1, adas.vehicles.size());
        ADASVehicle v = adas.vehicles.get(0);
        assertArrayEquals(AHEAD, new int[] {v.x, v.y, v.width, v.height});
        assertEquals(17.5, v.distance, 1e-9);
        assertTrue(v.inHostLane && v.warning && v.FVC);
        // out[2] carries the left lane's end x, and out[10] to out[14] carry the vehicle's x, y,
        // width and distance, followed by 1.
        assertEquals(210, out[2], 1);
        assertArrayEquals(new double[] {280, 300, 80, 17.5, 1}, java.util.Arrays.copyOfRange(out, 10, 15), 1e-9);

        // Packed RGB bytes of the same picture are expected to give the same lanes and vehicle as
        // the RGBA Mat.
        assertEquals(0, adas.process_rgb888(Frames.road(0, AHEAD).rgbBytes(), 60, out));
        assertEquals(210, adas.lanes.get(0).end_x, 1);
        assertEquals(280, adas.vehicles.get(0).x);
    }

    @Test
    public void wrongSizedFramesGiveMinusTwo() {
        openCalibrated();
        // Inputs one byte short, a null array, or only the 1280 * 720 luma plane without the
        // half-size chroma planes are all rejected with -2.
        assertEquals(-2, adas.process_rgb888(new byte[640 * 480 * 3 - 1], 60, out));
        assertEquals(-2, adas.process_yuv(null, 60, out, ADASInterface.YUV_FORMAT_NV21));
        assertEquals(-2, adas.process_yuv(new byte[1280 * 720], 60, out, ADASInterface.YUV_FORMAT_NV21_720P));
    }

    /**
     * Frames.yuv scales by h / 480 and centres a 640-column crop, so the offset is (w * 480 / h -
     * 640) / 2 in integer maths: 1280x720 gives 853 - 640 = 213, halved to 106, and 848x480 gives
     * 104.
     */
    @Test
    public void yuvResultsAreMappedToTheSourceSize() {
        openCalibrated();
        Object[][] families = {
                {ADASInterface.YUV_FORMAT_NV21_720P, 1280, 720, "NV21", 106, 1.5},
                {ADASInterface.YUV_FORMAT_I420_1080P, 1920, 1080, "I420", 106, 2.25},
                {ADASInterface.YUV_FORMAT_YV12_848480, 848, 480, "YV12", 104, 1.0}};
        for (Object[] f : families) {
            int off = (Integer) f[4];
            double scale = (Double) f[5];
            byte[] yuv = Frames.road(0, AHEAD).yuv((Integer) f[1], (Integer) f[2], (String) f[3]);
            assertEquals(0, adas.process_yuv(yuv, 60, out, (Integer) f[0]));
            // Expected positions map back by adding the crop offset and multiplying by the scale;
            // for 720p the left lane end is (210 + 106) * 1.5 = 474, within 4.5 pixels.
            assertEquals((210 + off) * scale, adas.lanes.get(0).end_x, 3 * scale);
            assertEquals((280 + off) * scale, adas.vehicles.get(0).x, 3 * scale);
            assertEquals(80 * scale, adas.vehicles.get(0).width, 3 * scale);
            assertEquals((280 + off) * scale, out[10], 3 * scale);
        }
    }

    /**
     * With no stored calibration, one zero-speed frame is expected to start and finish calibration
     * at the Frames vanishing point. The value is stored only by the following frame,
     * reCalibration repeats the cycle, and setCalibration stores its value at once.
     */
    @Test
    public void calibratesInTheBackgroundAndPersists() {
        open();
        assertFalse(adas.getVanishingPoint(new int[2]));
        process(Frames.road(0), 0);
        assertEquals(List.of("calibStart", "calibSuccess"), events);
        int[] vp = new int[2];
        assertTrue(adas.getVanishingPoint(vp));
        assertEquals(320, vp[0], 1);
        assertEquals(200, vp[1], 1);
        process(Frames.road(0), 0);
        // The value is stored after the second frame, not the first, in the x * 1000 + y form.
        assertEquals(vp[0] * 1000 + vp[1], prefs("VPSharedPreferences").getInt("CalibrationParam", 0));

        adas.reCalibration();
        process(Frames.road(0), 0);
        assertEquals(List.of("calibStart", "calibSuccess"), events);

        adas.setCalibration(300, 250);
        assertEquals(300250, prefs("VPSharedPreferences").getInt("CalibrationParam", 0));
        assertTrue(adas.getVanishingPoint(vp));
        assertArrayEquals(new int[] {300, 250}, vp);
    }

    @Test
    public void failedCalibrationRetriesOnTheNextFrame() {
        open();
        // A 1000-pixel drift puts the lane bottoms at x 1200 and 1440, off the 640-wide frame, so
        // calibration starts but fails with state -1.
        process(Frames.road(1000), 0);
        assertEquals(List.of("calibStart"), events);
        assertEquals(-1, adas.getCalibState());
        // The retry on the next good frame reports success without a second calibStart.
        process(Frames.road(0), 0);
        assertEquals(List.of("calibSuccess"), events);
    }

    /**
     * setCalibration(700, 100) leaves CalibState 0 and is stored only when the next frame runs.
     * Overwriting the stored value shows that later frames in that state do not write it again.
     * The same holds after a valid setCalibration, which stores its value at once.
     */
    @Test
    public void calibrationIsPersistedOncePerState() {
        openCalibrated();
        SharedPreferences vp = prefs("VPSharedPreferences");
        adas.setCalibration(700, 100);
        assertEquals(0, adas.CalibState());
        process(Frames.road(0), 0);
        assertEquals(700100, vp.getInt("CalibrationParam", 0));
        vp.edit().putInt("CalibrationParam", 1).commit();
        process(Frames.road(0), 0);
        assertEquals(1, vp.getInt("CalibrationParam", 0));

        adas.setCalibration(320, 200);
        assertEquals(320200, vp.getInt("CalibrationParam", 0));
        vp.edit().putInt("CalibrationParam", 2).commit();
        process(Frames.road(0), 0);
        assertEquals(2, vp.getInt("CalibrationParam", 0));
    }

    /**
     * A second identical frame repeats the departure or the collision risk, yet it raises no event
     * and clears the warning flag and out[4].
     */
    @Test
    public void laneAndCollisionWarningsKeepTheirCooldown() {
        openCalibrated();
        process(Frames.road(100), 60);
        assertEquals(List.of("LDW"), events);
        assertTrue(adas.lanes.get(0).warning);
        assertEquals(1, out[4], 0);
        process(Frames.road(100), 60);
        assertEquals(List.of(), events);
        assertFalse(adas.lanes.get(0).warning);
        assertEquals(0, out[4], 0);

        process(Frames.road(0, AHEAD), 60);
        assertEquals(List.of("FCW"), events);
        process(Frames.road(0, AHEAD), 60);
        assertEquals(List.of(), events);
        assertFalse(adas.vehicles.get(0).warning);
    }

    @Test
    public void belowTheSpeedThresholdNoWarningIsRaised() {
        openCalibrated();
        // A threshold of 70, above the 60 km/h speed, suppresses both the lane warning and the
        // vehicle warning.
        adas.setSpeedThreshold(70);
        process(Frames.road(100, AHEAD), 60);
        assertEquals(List.of(), events);
        assertFalse(adas.lanes.get(0).warning);
        assertFalse(adas.vehicles.get(0).warning);
        // Lane departure also needs more than 20 km/h.
        adas.setSpeedThreshold(10);
        process(Frames.road(100), 20);
        assertEquals(List.of(), events);
    }

    /**
     * The interface starts uncalibrated, so the first frame's calibration success starts player 0
     * and shows the toast. A drift at 25 km/h starts nothing, while at 60 km/h LDW starts player 3
     * and the vehicle ahead makes FCW start player 2.
     */
    @Test
    public void soundsPlayWithTheirWarnings() {
        open();
        adas.setSoundType(0);
        adas.enableSound(1);
        // Players are made in the order calibration, front vehicle, collision, lane departure.
        process(Frames.road(0), 0);
        assertTrue(started(0));
        assertEquals("Calibration Successful", ShadowToast.getTextOfLatestToast());
        process(Frames.road(100), 25);
        assertEquals(List.of(), events);
        assertFalse(started(3));
        process(Frames.road(100), 60);
        assertEquals(List.of("LDW"), events);
        assertTrue(started(3));
        process(Frames.road(0, AHEAD), 60);
        assertEquals(List.of("FCW"), events);
        assertTrue(started(2));
    }

    /**
     * A box shrinking from 100 to 50 pixels high, the vehicle ahead pulling away, raises FVD only
     * after setFVD(SET_ON). A further shrink to 30 on the next frame raises nothing, and getFVD
     * then reads false.
     */
    @Test
    public void frontVehicleDepartureNeedsFvdAndKeepsItsCooldown() {
        openCalibrated();
        process(Frames.road(0, 280, 300, 80, 100), 0);
        process(Frames.road(0, 280, 300, 80, 50), 0);
        assertEquals(List.of(), events);
        adas.setFVD(ADASInterface.SET_ON);
        process(Frames.road(0, 280, 300, 80, 100), 0);
        process(Frames.road(0, 280, 300, 80, 50), 0);
        assertEquals(List.of("FVD"), events);
        assertTrue(adas.getFVD());
        process(Frames.road(0, 280, 300, 80, 30), 0);
        assertEquals(List.of(), events);
        assertFalse(adas.getFVD());
    }

    /**
     * A fresh, fully transparent bitmap, so any coloured pixel comes from the overlay.
     */
    private Bitmap draw(int style) {
        Bitmap bmp = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        adas.Draw(bmp, style);
        return bmp;
    }

    /**
     * Looks for an exact ARGB match in the half-open rectangle x0..x1, y0..y1 and stops at the
     * first hit; an empty rectangle gives false.
     */
    private static boolean any(Bitmap b, int x0, int y0, int x1, int y1, int colour) {
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                if (b.getPixel(x, y) == colour) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * With debug on, a 100-pixel drift warns the left lane. Its midpoint should be red and the
     * other lane blue, a yellow cross should mark (330, 200) beside the vanishing point, and
     * yellow text should appear in the lower right corner until setDrawSpeed(false).
     */
    @Test
    public void baseOverlayDrawsLanesAndTheDebugCross() {
        openCalibrated();
        adas.setDebug(1);
        process(Frames.road(100), 60);
        Bitmap bmp = draw(ADASInterface.LANE_LINE_STYLE_BASE);
        ADASLane warned = adas.lanes.get(0), other = adas.lanes.get(1);
        assertEquals(Color.RED, bmp.getPixel((warned.start_x + warned.end_x) / 2, (warned.start_y + warned.end_y) / 2));
        assertEquals(Color.BLUE, bmp.getPixel((other.start_x + other.end_x) / 2, (other.start_y + other.end_y) / 2));
        assertEquals(Color.YELLOW, bmp.getPixel(330, 200));
        assertTrue(any(bmp, 480, 440, 640, 475, Color.YELLOW));
        Bitmap same = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        // The cast picks the array overload; given null, it must draw exactly what
        // LANE_LINE_STYLE_BASE draws.
        adas.Draw(same, (double[]) null);
        assertTrue(bmp.sameAs(same));

        adas.setDrawSpeed(false);
        assertFalse(any(draw(ADASInterface.LANE_LINE_STYLE_BASE), 480, 440, 640, 475, Color.YELLOW));
    }

    /**
     * Before calibration the overlay shows a guide, with red at (100, 384).
     */
    @Test
    public void uncalibratedOverlayShowsTheCalibrationGuide() {
        open();
        Bitmap bmp = draw(ADASInterface.LANE_LINE_STYLE_BASE);
        assertEquals(Color.RED, bmp.getPixel(100, 384));
    }

    /**
     * The 30-pixel box is named as 35 m away; at 81 km/h it is drawn red and at 80 km/h yellow,
     * sampled on its left edge at (280, 315).
     */
    @Test
    public void vehicleBoxIsRedWithinTheSpeedBandGap() {
        openCalibrated();
        int[] at35m = {280, 300, 80, 30};
        process(Frames.road(0, at35m), 81);
        assertEquals(Color.RED, draw(ADASInterface.LANE_LINE_STYLE_BASE).getPixel(280, 315));
        process(Frames.road(0, at35m), 80);
        assertEquals(Color.YELLOW, draw(ADASInterface.LANE_LINE_STYLE_BASE).getPixel(280, 315));
    }

    /** How far right of the box's left edge its label reaches. */
    private int labelWidth() {
        // Scans rows 352 to 367 and columns 283 to 356 for opaque, strongly red, low-green pixels;
        // the result is 0 when the label has none.
        Bitmap bmp = draw(ADASInterface.LANE_LINE_STYLE_BASE);
        int right = 0;
        for (int y = 352; y < 368; y++) {
            for (int x = 283; x < 357; x++) {
                int c = bmp.getPixel(x, y);
                if (Color.alpha(c) > 100 && Color.red(c) > 150 && Color.green(c) < 80) {
                    right = Math.max(right, x - 282);
                }
            }
        }
        return right;
    }

    /**
     * The 70-pixel box is named as 15 m away. A bias of -9 gives 6.0 m and keeps a distance label,
     * while -10 gives 5.0 m, where the label is expected to become more than 10 pixels wider.
     */
    @Test
    public void tooCloseReplacesTheDistanceAtMinShowDist() {
        openCalibrated();
        int[] at15m = {280, 300, 80, 70};
        adas.SetForwardDistBias(-9);
        process(Frames.road(0, at15m), 60);
        assertEquals(6.0, adas.vehicles.get(0).distance, 1e-9);
        int distanceLabel = labelWidth();
        adas.SetForwardDistBias(-10);
        process(Frames.road(0, at15m), 60);
        assertEquals(5.0, adas.vehicles.get(0).distance, 1e-9);
        assertTrue(labelWidth() > distanceLabel + 10);
    }

    /**
     * At 30 km/h with no vehicle, the band between the lanes, sampled at (320, 420), is
     * translucent pure blue. With a warned vehicle the icon at (330, 370) blinks, so the loop
     * redraws up to 20 times, 100 ms apart, until its amber colour shows.
     */
    @Test
    public void animatedOverlayFillsTheLaneBandAndBlinksTheWarningIcon() throws InterruptedException {
        openCalibrated();
        process(Frames.road(0), 30);
        int band = draw(ADASInterface.LANE_LINE_STYLE_ANIMATION_CHARGING).getPixel(320, 420);
        assertTrue(Color.alpha(band) > 0 && Color.red(band) == 0 && Color.blue(band) == 255);

        process(Frames.road(0, AHEAD), 60);
        draw(ADASInterface.LANE_LINE_STYLE_ANIMATION_CHARGING);
        boolean icon = false;
        for (int i = 0; i < 20 && !icon; i++) {
            icon = draw(ADASInterface.LANE_LINE_STYLE_ANIMATION_CHARGING).getPixel(330, 370) == 0xFFFFC107;
            Thread.sleep(100);
        }
        assertTrue(icon);
    }

    /**
     * Disabling lanes or vehicles empties that list. With pedestrians off, a 48-pixel box warns
     * only after sensitivity 2, which is also stored under SensitiveLevel. The night frame's
     * dimmer vehicle is found only in detect mode 1.
     */
    @Test
    public void settingsChangeWhatTheEngineReports() {
        openCalibrated();
        adas.setLane(0);
        process(Frames.road(0, AHEAD), 60);
        assertEquals(0, adas.lanes.size());
        adas.setLane(1);
        adas.setVehicle(0);
        process(Frames.road(0, AHEAD), 60);
        assertEquals(0, adas.vehicles.size());
        adas.setVehicle(1);
        adas.setPerdestrain(0);

        int[] at22m = {280, 300, 80, 48};
        process(Frames.road(0, at22m), 60);
        assertFalse(adas.vehicles.get(0).warning);
        adas.setWarningSensitivity(2);
        assertEquals(2, prefs("Config").getInt("SensitiveLevel", 0));
        process(Frames.road(0, at22m), 60);
        assertTrue(adas.vehicles.get(0).warning);

        Frames night = new Frames(0, AHEAD, 15, 0x961414);
        process(night, 60);
        assertEquals(0, adas.vehicles.size());
        adas.setDetectMode(1);
        process(night, 60);
        assertEquals(1, adas.vehicles.size());
    }

    /**
     * Nine frames with road grey 15 and no vehicle switch the detect mode to 1, and nine normal
     * frames switch it back to 0.
     */
    @Test
    public void detectModeFollowsTheFrameBrightness() {
        openCalibrated();
        for (int i = 0; i < 9; i++) {
            process(new Frames(0, null, 15, 0), 60);
        }
        assertEquals(1, adas.getDetectMode());
        for (int i = 0; i < 9; i++) {
            process(Frames.road(0), 60);
        }
        assertEquals(0, adas.getDetectMode());
    }

    /**
     * (320, 100), above the vanishing point, is plain road grey 60, and (320, 330) lies inside the
     * red AHEAD box.
     */
    @Test
    public void getByteMatCopiesTheLastByteFrame() {
        openCalibrated();
        adas.process_rgb888(Frames.road(0, AHEAD).rgbBytes(), 60, out);
        Bitmap bmp = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        adas.GetByteMat(bmp);
        assertEquals(Color.rgb(60, 60, 60), bmp.getPixel(320, 100));
        assertEquals(Color.RED, bmp.getPixel(320, 330));
    }

    /**
     * Releasing adas should make its process return -1 with empty lists and make
     * DrawLane.getInstance hand out a new object; adas is nulled so tearDown does not release it
     * again.
     */
    @Test
    public void releaseStopsTheEngineAndTheAnimationTimer() {
        openCalibrated();
        DrawLane before = DrawLane.getInstance(ctx);
        ADASInterface other = new ADASInterface(480, 640, ctx);
        other.process(Frames.road(0, AHEAD).rgba(), 60, out);
        adas.ReleaseInterface();
        // The other interface still draws its warning vehicle through the released instance.
        other.Draw(Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888), ADASInterface.LANE_LINE_STYLE_ANIMATION_CHARGING);
        assertEquals(-1, process(Frames.road(0, AHEAD), 60));
        assertTrue(adas.lanes.isEmpty() && adas.vehicles.isEmpty());
        assertNotSame(before, DrawLane.getInstance(ctx));
        adas = null;
    }

    /**
     * The static binding is expected to run the same engine. run takes a Mat's native address and
     * fills out like process, and calibration uses the x * 1000 + y form. Disabling lanes and
     * vehicles zeroes out[0] and out[10], and after Release run returns -1.
     */
    @Test
    public void staticBindingRunsTheSameEngine() {
        new ADASInterface(480, 640, ctx).ReleaseInterface();
        File model = new File(ctx.getCacheDir(), "model");
        ADASInterface2.Initial(model.getPath(), "demo");
        assertTrue(model.isDirectory());
        Mat frame = Frames.road(0, AHEAD).rgba();
        assertEquals(0, ADASInterface2.run(frame.getNativeObjAddr(), 60, out));
        assertEquals(210, out[2], 1);
        assertEquals(280, out[10], 0);
        assertEquals(0, ADASInterface2.Calibration());
        assertEquals(1, ADASInterface2.getCalibrationState());
        assertEquals(320, ADASInterface2.getCalibration() / 1000, 1);
        ADASInterface2.setCalibration(800100);
        assertEquals(0, ADASInterface2.getCalibrationState());
        ADASInterface2.setLaneNative(0);
        ADASInterface2.setVehicleNative(0);
        ADASInterface2.run(frame.getNativeObjAddr(), 60, out);
        assertEquals(0, out[0], 0);
        assertEquals(0, out[10], 0);
        ADASInterface2.Release();
        assertEquals(-1, ADASInterface2.run(frame.getNativeObjAddr(), 60, out));
    }
}
