package com.quavetro.camera.manager;

import com.huiying.cameramjpeg.UvcCamera;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Builds the commands the app sends to the camera.
 */
public class CmdManager {
    private static final CmdManager instance = new CmdManager();

    public static CmdManager getInstance() {
        return instance;
    }

    /**
     * Sets the camera's clock to this device's current time.
     */
    public void syncTime() {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        UvcCamera.getInstance().sendCommand("time " + now);
    }
}
