/*
 * Stand-in for the USB (UVC) camera SDK, which drives a device that is not here. It keeps what the
 * app hands it (package name, the commands it sends) and, like the device, answers asynchronously
 * on the main looper: each command it applies is followed by a state change.
 */
package com.huiying.cameramjpeg;

import android.os.Handler;
import android.os.Looper;

public class UvcCamera {
    public interface OnStateChangeListener {
        void onStateChange();
    }

    private static final UvcCamera instance = new UvcCamera();

    private String pkgName;
    private boolean init;
    private int initCount;
    private String lastCommand;
    private OnStateChangeListener listener;

    public static UvcCamera getInstance() {
        return instance;
    }

    public boolean isInit() {
        return init;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    /**
     * Opens the camera for the package set before; without one the camera stays closed.
     */
    public void initUvccamera() {
        initCount++;
        init = pkgName != null;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    public void sendCommand(String command) {
        if (!init) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            lastCommand = command;
            if (listener != null) {
                listener.onStateChange();
            }
        });
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getInitCount() {
        return initCount;
    }

    public String getLastCommand() {
        return lastCommand;
    }
}
