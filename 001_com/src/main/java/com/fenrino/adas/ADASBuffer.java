/*
 * Loads the adas_buf native library and declares static native calls to prepare, process and stop
 * a camera, and to fill a Bitmap.
 */
package com.fenrino.adas;

import android.graphics.Bitmap;

public class ADASBuffer {
	static{
		System.loadLibrary("adas_buf");

	}
	
	 public static native int prepareCameraWithBase(int i32CameraId, int i32BaseID);
	 public static native void processCamera( );
	 public static native void stopCamera( );
	 public static native void pixeltobmp(Bitmap  bitmap );
	
}
