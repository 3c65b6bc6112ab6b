/*
 * Tests for the smaller parts beside the engine: licence checks, camera frames read from a file,
 * shell commands and Wi-Fi lookup. The camera test points the adas.camera.file property at a raw
 * RGBA file and clears it in finally, so the setting does not carry into other tests.
 */
package com.fenrino.adas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowScanResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdasPartsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Every licence path refuses: the licence directory is created on external storage, but no
     * license.ini is written.
     */
    @Test
    public void licenceIsAlwaysRefused() {
        assertFalse(LicenseInterface.isLicensed(ctx));
        assertEquals(1, LicenseInterface.getLicense(ctx));
        assertEquals(5, LicenseInterface.restoreLicense(ctx));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "adaslicense").isDirectory());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "adaslicense/license.ini").exists());
        assertFalse(ADASInterface.getLicenceState());
        assertFalse(ADASInterface2.IsLicensed("any id", "any licence"));
    }

    @Test
    public void cameraFramesLandInTheBitmap() throws IOException {
        File file = new File(ctx.getCacheDir(), "camera.rgba");
        // Two 640x480 RGBA frames back to back, the first pure red and the second pure blue, with
        // alpha 255 in both.
        byte[] frames = new byte[2 * 640 * 480 * 4];
        for (int i = 0; i < frames.length; i += 4) {
            boolean first = i < frames.length / 2;
            frames[i] = (byte) (first ? 255 : 0);
            frames[i + 2] = (byte) (first ? 0 : 255);
            frames[i + 3] = (byte) 255;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(frames);
        }
        Bitmap bmp = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        System.clearProperty("adas.camera.file");
        // Without the property there is no source, and preparing fails with -1.
        assertEquals(-1, ADASBuffer.prepareCameraWithBase(0, 0));
        System.setProperty("adas.camera.file", file.getPath());
        try {
            assertEquals(0, ADASBuffer.prepareCameraWithBase(0, 0));
            int[] seen = new int[3];
            // Each processCamera call advances one frame and wraps after the last, so three reads
            // give red, blue, red.
            for (int i = 0; i < 3; i++) {
                ADASBuffer.processCamera();
                ADASBuffer.pixeltobmp(bmp);
                seen[i] = bmp.getPixel(320, 240);
            }
            assertEquals(Arrays.toString(new int[] {Color.RED, Color.BLUE, Color.RED}), Arrays.toString(seen));
            ADASBuffer.stopCamera();
            System.setProperty("adas.camera.file", file.getPath() + ".missing");
            assertEquals(-1, ADASBuffer.prepareCameraWithBase(0, 0));
        } finally {
            System.clearProperty("adas.camera.file");
        }
    }

    /**
     * The timeout turns a hang on unread output into a failure.
     */
    @Test(timeout = 60000)
    public void commandsRunInOneShell() {
        // Because cd / changes what pwd prints, the commands must share one shell. The null entry
        // is skipped, stderr goes to errorMsg, and exit status 3 becomes result.
        CommandUtil.CommandResult r = CommandUtil.exec(new String[] {"cd /", "pwd", null, "echo err >&2", "exit 3"}, false);
        assertEquals(3, r.result);
        assertEquals("/", r.successMsg);
        assertEquals("err", r.errorMsg);
        // Output lines are joined without a separator, so two echoes give ab.
        r = CommandUtil.exec("echo a; echo b", false);
        assertEquals(0, r.result);
        assertEquals("ab", r.successMsg);
        // More output than the pipe holds.
        assertEquals(0, CommandUtil.exec("seq 100000", false).result);
    }

    @Test
    public void missingSuGivesMinusOne() {
        // A root request fails with -1 and null output where su cannot run, and an empty command
        // list also gives -1.
        CommandUtil.CommandResult r = CommandUtil.exec("id", true);
        assertEquals(-1, r.result);
        assertEquals(null, r.successMsg);
        assertEquals(-1, CommandUtil.exec(new String[0], false).result);
    }

    @Test
    public void wifiBssidOfTheFirstMatchingNetworkIsKept() throws InterruptedException {
        WifiManager manager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        WifiMgr wifi = new WifiMgr(ctx);
        // With no networks in range, an interrupt ends the wait.
        shadowOf(manager).setScanResults(Collections.emptyList());
        // getMacFromSSID blocks while it waits for a matching network, so it runs on a daemon
        // thread and join bounds the wait at five seconds.
        Thread scan = new Thread(() -> wifi.getMacFromSSID("CAR-WIFI", wifi));
        scan.setDaemon(true);
        scan.start();
        scan.interrupt();
        scan.join(5000);
        assertFalse(scan.isAlive() || wifi.isFound);
        // openWifi must turn Wi-Fi back on after it has been disabled.
        manager.setWifiEnabled(false);
        wifi.openWifi();
        assertTrue(wifi.isWifiEnabled());
        // Only CAR-WIFI-1 and CAR-WIFI-2 start with the searched name, and the first of them in
        // scan order supplies the BSSID.
        shadowOf(manager).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("HOME", "00:00:00:00:00:01", "", -40, 2412),
                ShadowScanResult.newInstance("CAR-WIFI-1", "00:00:00:00:00:02", "", -50, 2437),
                ShadowScanResult.newInstance("CAR-WIFI-2", "00:00:00:00:00:03", "", -60, 2462)));
        wifi.getMacFromSSID("CAR-WIFI", wifi);
        assertTrue(wifi.isFound);
        assertEquals("00:00:00:00:00:02", wifi.WifiAuthID);
        // A name with no match leaves the earlier BSSID in place.
        wifi.getMacFromSSID("OFFICE", wifi);
        assertEquals("00:00:00:00:00:02", wifi.WifiAuthID);
    }
}
