package com.quavetro.camera.manager;

import com.huiying.cameramjpeg.UvcCamera;
import com.quavetro.camera.iface.ICameraStateChange;

/**
 * Listens to the camera and passes each of its state changes to the one listener set last.
 */
public class CameraStateIml implements UvcCamera.OnStateChangeListener {
    private static CameraStateIml instance;
    private ICameraStateChange listener;

    private CameraStateIml() {
        UvcCamera.getInstance().setOnStateChangeListener(this);
    }

    public static synchronized CameraStateIml getInstance() {
        if (instance == null) {
            instance = new CameraStateIml();
        }
        return instance;
    }

    public void setOnCameraStateListner(ICameraStateChange listener) {
        this.listener = listener;
    }

    @Override
    public void onStateChange() {
        if (listener != null) {
            listener.stateChange();
        }
    }
}
