/*
 * Briefly shown activity that makes sure the UVC camera is initialised and asks CmdManager to sync
 * time once it is ready. It then closes itself when the camera state listener reports a change or
 * after 3 seconds, whichever comes first.
 */
package com.quavetro.camera.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.quavetro.camera.iface.ICameraStateChange;
import com.quavetro.camera.manager.CameraStateIml;
import com.quavetro.camera.manager.CmdManager;
import com.quavetro.camera.utils.LogUtils;
import com.huiying.cameramjpeg.UvcCamera;

public class TransparentActivity extends Activity {
    /**
     * Created with the activity on the main thread, so the delayed exit runs on the UI thread.
     */
    Handler mHandler=new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d("TransparentActivity onCreate");
        startCamera();
        chageExit();
        timerExit();
    }

    public void startCamera(){

        if (!UvcCamera.getInstance().isInit()) {
            UvcCamera.getInstance().setPkgName("com.quavetro.camera");
            UvcCamera.getInstance().initUvccamera();
        }
        // Checked again because initUvccamera may leave the camera uninitialised; time is synced
        // only once the camera is ready.
        if (UvcCamera.getInstance().isInit()) {
            CmdManager.getInstance().syncTime();
        }
    }

    private void timerExit(){
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("TransparentActivity timerExit()");
                finish();
            }
        },3000);
    }
    private void chageExit(){
        CameraStateIml.getInstance().setOnCameraStateListner(new ICameraStateChange() {
            @Override
            public void stateChange() {
                LogUtils.d("TransparentActivity stateChange()");
                finish();
            }
        });
    }


}
