/*
 * Declares a separate static native API of the ADAS_PROC library, which loads when the class
 * initializes. It covers licensing, setup and release, per-frame runs, calibration, and lane and
 * vehicle switches, with no Java-side state.
 */
package com.fenrino.adas;

public class ADASInterface2 {

    static {
        System.loadLibrary("ADAS_PROC");
    }


    public static native boolean IsLicensed(String serial, String license);
    public static native void Initial(String model, String demo);
    public static native void Release();
    public static native int  run(long frame, double speed, double[] output);

    public static native int  Calibration();
    public static native void setCalibration(int distrub);
    public static native int  getCalibrationState();
    public static native int  getCalibration();

    public static native void setLaneNative(int enable);
    public static native void setVehicleNative(int enable);
}
