/*
 * Wraps the native ADAS_PROC library for per-frame lane and vehicle detection. process takes an
 * RGBA Mat, runs the native detector, rebuilds the public lanes and vehicles lists from native
 * result arrays, and passes them to a WarningBehavior for sound alarms or alarm tags. The rgb888
 * and yuv entry points first convert bytes into a shared 640x480 ByteMat, and the yuv path then
 * shifts and scales all coordinates for the chosen format. Calibration and vehicle detection run
 * in AsyncTasks on private copies of the frame; the Calibrating and VehicleFlag fields guard them,
 * and their completion handlers update shared state. The calibration is one int that packs the
 * vanishing point as x*1000+y, and it is saved in shared preferences.
 */
package com.fenrino.adas;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import com.fenrino.adas.WarningBehavior.WarningBehavior;
import com.fenrino.adas.WarningBehavior.WarningBehaviorFactory;

import java.util.ArrayList;
import java.util.List;

import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class ADASInterface extends SmartADAS {
	private static final String TAG = "ADASInterface";
	private boolean IfLoadSound = false;
	private boolean FVM = false;
	private boolean FVC = false;
	private boolean FVS = false;

	private ProgressDialog progressDialog;
	/**
	 * Set to 1 by reCalibration, and cleared when process starts a calibration run.
	 */
	private int ReCalibration = 0;
	/**
	 * Cached native calibration state: below 0 means uncalibrated and triggers auto calibration,
	 * while states 0 and 1 each get the calibration saved once.
	 */
	private int CalibrationState = -1;
	/**
	 * Holds 1 while a CalibrationThread is running, which blocks another run from starting until
	 * onPostExecute clears it.
	 */
	private int Calibrating = 0;

	public  static int SET_ON = 1;
	public  static int SET_OFF = 0;

	/**
	 * Tracks how far the calibration has been saved in the current run: 0 means none, 1 means
	 * saved at state 0, 2 means saved at state 1. Starting a calibration resets it to 0.
	 */
	private int setParam = 0;

	private int EnableSound = 0;
	private int EnableDebug = 0;

	private int Speed = 0;
	/**
	 * Holds 1 while a GetVehicle task is pending, so at most one vehicle detection runs at a time.
	 */
	private int VehicleFlag = 0;
	private static final int DetectFrequence = 8;
	private int FramesCounter = 0;

	public List<ADASLane> lanes;
	public List<ADASVehicle> vehicles;

	private int imgWidth = 640;//图像默认宽度640
	private int imgHeight = 480;//图像默认高度480
	private Mat mCalibration;
	private Mat VehicleMat;

	private Mat ByteMat;	
	private static final String Ver = "ADAS-API-SZ_TSKJ";
	private Context mContext;
	private WarningBehavior warningBehavior;
	public static int YUV_FORMAT_YV12 = 0;
	public static int YUV_FORMAT_NV21 = 1;

	public static int YUV_FORMAT_YV12_1080P = 200;
	public static int YUV_FORMAT_YV12_720P  = 201;
	public static int YUV_FORMAT_NV21_1080P = 202;
	public static int YUV_FORMAT_NV21_720P  = 203;
	public static int YUV_FORMAT_I420_1080P = 204;
	public static int YUV_FORMAT_I420_720P  = 205;
	public static int YUV_FORMAT_YV12_848480 = 206;
	
	public static int YUV_FORMAT_YV12_848480_720P = 306;
	public static int YUV_FORMAT_YV12_848480_1080P = 307;
	

	private SharedPreferences SP;
	private SharedPreferences SPConfig;

	private DrawLane mDrawLane=null;//处理DVR车道绘图
	public static int LANE_LINE_STYLE_BASE=0;//车道线以指定颜色线显示
	public static int LANE_LINE_STYLE_ANIMATION_CHARGING =1;//车道线以动画形式渲染

	private ADASCallback m_iCalibListener = null;

	/**
	 * Makes onCalibStart fire once per calibration episode; only a successful calibration result
	 * clears it.
	 */
	private boolean m_bCalibStart = false;
	private boolean m_bCalibSuccess = false;

	//是否启用自动标定
	 private boolean use_auto_calib = true;

	public ADASInterface(int height,int width,Context context) {
		mContext = context;
		
		warningBehavior = WarningBehaviorFactory.createWarningBehavior("common", context, imgWidth, imgHeight);
		
		SP = context.getSharedPreferences("VPSharedPreferences",
				Context.MODE_PRIVATE);
		// A stored 0 is treated as no saved calibration, so it is not pushed to the native side.
		int distrub = SP.getInt("CalibrationParam", 0);
		if (distrub != 0) {
			setCalibration(distrub);
			CalibrationState = getCalibrationState();
		}
		SPConfig = context.getSharedPreferences("Config", Context.MODE_PRIVATE);
		warningBehavior.setSpeedThreshold(SPConfig.getInt("SpeedThreshold", 20));
		// Background tasks get these copies, so calibration and vehicle detection each read their
		// own buffer while the caller's frame moves on.
		mCalibration = new Mat(imgHeight, imgWidth, CvType.CV_8UC4);
		VehicleMat = new Mat(imgHeight, imgWidth, CvType.CV_8UC4);
		
		String SD = Environment.getExternalStorageDirectory().getAbsolutePath();
		String Directory = "default";
		if (!Directory.equals("default")) {
			SD = Directory;
		}
		String path = SD + "/adas_data/";
		ADASInterface.initial(context, path);

		lanes=new ArrayList<ADASLane>();
		vehicles=new ArrayList<ADASVehicle>();

		if(mDrawLane==null)
		{
			mDrawLane = DrawLane.getInstance(context);
		}

		ADASInterface.this.setSLane(1);
	}
	//设置音频焦点类型
	public void setAudioFocusType(int Type)
	{
		if(warningBehavior!=null)
		{
			warningBehavior.setAudioFocus(Type);
		}
	}

	public void setCalibration(int x, int y) {
		// Packs the point as x*1000+y, so (320, 240) becomes 320240. getVanishingPoint splits it
		// back, which needs y below 1000.
		int Result = x * 1000 + y;
		setCalibration(Result);
		CalibrationState = getCalibrationState();
		// The value is saved only when the native side reports state 1 for it; setParam 2 then
		// keeps process from saving it again.
		if (CalibrationState == 1) {
			SharedPreferences.Editor mEditor = SP.edit();
			mEditor.putInt("CalibrationParam", getCalibration());
			mEditor.commit();
			setParam = 2;
		}
	}

	public void setCallback(ADASCallback acb) {
		if(warningBehavior!=null)
		{
			warningBehavior.setCallback(acb);
		}
		m_iCalibListener = acb;
	}

	public void setFVD(int flag) {
		setFVD(flag == SET_ON);
	}

	public void setSoundType(int Index) {
		warningBehavior.setSoundType(Index);
		// Sound playback in process needs both this flag and enableSound(1).
		IfLoadSound = true;
	}

	public void setSpeedThreshold(int Speed) {
		warningBehavior.setSpeedThreshold(Speed);
	}

	public void enableSound(int Key) {
		EnableSound = Key;
	}

	public void setDebug(int Enable) {
		EnableDebug = Enable;
		warningBehavior.setDebug(Enable);
	}

	public void reCalibration() {
		ReCalibration = 1;
	}

	public void setLane(int mode) {
		setLaneNative(mode);
	}

	public void setVehicle(int mode) {
		setVehicleNative(mode);
	}
	
	//行人检测开关设置
	public void setPerdestrain(int mode) {

		setPerdestrainNative(mode);
	}

	/**
	 * 设置检测模式
	 * @param mode 检测模式
	 */
	public void setDetectMode(int mode){
		setDetectModeNative(mode);
	}

	public void ReleaseInterface() {
		release();
		if(mDrawLane !=null)
		{
			mDrawLane.releaseTimer();
			mDrawLane = null;
		}
	}

	/***
	 * 画的车照 车侧
	 * @param bmap
	 * @param cfun
	 */
	public void Draw(Bitmap bmap,double[] cfun)
	{
		warningBehavior.Draw(bmap, lanes, vehicles, Speed,getCalibration(),CalibrationState);

	}

	/***
	 * 画得是DVR  以及 车普危险车道
	 * @param bmap
	 * @param mode
	 */
	public void Draw(Bitmap bmap,int mode)
	{
		// Animation style draws through the DrawLane singleton with calibration 0. Base style uses
		// WarningBehavior with the real calibration. Any other mode draws nothing.
		if(mode == LANE_LINE_STYLE_ANIMATION_CHARGING)
		{
			mDrawLane.Draw(bmap, lanes, vehicles, Speed, 0, CalibrationState);
		}
		else if(mode == LANE_LINE_STYLE_BASE)
		{
			warningBehavior.Draw(bmap, lanes, vehicles, Speed,getCalibration(),CalibrationState);
		}
	}
	public int getDetectMode() {
		return  DetectMode;
	}

	public boolean getFVD(){
		return FVS;
	}
	
	public int process(Mat mrgb, double Speed, double[] OutResult){
		CalibrationState = getCalibrationState();
		this.Speed = (int) Speed;
		
		// The counter runs 0..8. At 8 it is set to -1, and the increment below makes it 0, so
		// detection is tried on every 9th call (calls 9, 18, 27...).
		if (FramesCounter >= DetectFrequence) {

			// Skipped while a detection is pending, so VehicleMat is only overwritten when no task
			// is reading it.
			if (getVehicleState() && VehicleFlag == 0) {
				VehicleFlag = 1;
				mrgb.copyTo(VehicleMat);
				new GetVehicle().execute(VehicleMat.getNativeObjAddr());
				
			}
			FramesCounter = -1;
		}

		FramesCounter++;

		int result=run(mrgb.getNativeObjAddr(), Speed, OutResult);
		// Must follow run so the lane and vehicle lists reflect this frame's native results.
		updataOutput(OutResult);
		
		// Starts a background calibration when one is requested or the state is below 0, unless
		// one is already running. Resetting setParam to 0 lets the new result be saved again.
		if (use_auto_calib && (ReCalibration == 1 || CalibrationState < 0) && Calibrating == 0) {
			mrgb.copyTo(mCalibration);
			ReCalibration = 0;
			Calibrating = 1;
			if (!m_bCalibStart) {
				m_bCalibStart = true;
				if (m_iCalibListener != null)
					m_iCalibListener.onCalibStart();
			}
			new CalibrationThread().execute(mCalibration.getNativeObjAddr());
			setParam = 0;
		}
		// Saves the calibration once when the state reaches 0 and again when it reaches 1. After a
		// state-1 save, setParam is 2, which also blocks any later state-0 save.
		if (use_auto_calib) {
			if (CalibrationState == 1 && setParam < 2) {
				SharedPreferences.Editor mEditor = SP.edit();
				mEditor.putInt("CalibrationParam", getCalibration());
				mEditor.commit();
				setParam = 2;
			} else if (CalibrationState == 0 && setParam < 1) {
				SharedPreferences.Editor mEditor = SP.edit();
				mEditor.putInt("CalibrationParam", getCalibration());
				mEditor.commit();
				setParam = 1;
			}
		}
		// With sound loaded and enabled, play handles the alarms; otherwise only the alarm tags
		// are updated from the lists.
		if (IfLoadSound && EnableSound == 1) {
			warningBehavior.play(this.Speed, OutResult);
		} else {
			warningBehavior.UpdateAlarmTag(this.Speed, lanes, vehicles, OutResult);
		}
		// FVS reports only the current frame. It stays false unless the native side reports the
		// state and playFVM returns true.
		FVS = false;
		if (getFVSState()) {
			FVS = warningBehavior.playFVM(EnableSound == 1);
			FVM = false;
		}
		return result;
	}
	
	public int process_rgb888(byte[] bData, double Speed, double[] OutResult){
		// Allocated on first use at the default 640x480 and reused for every later frame; -2
		// signals a failed conversion.
		if(ByteMat==null) ByteMat = new Mat(imgHeight, imgWidth, CvType.CV_8UC4);	
		if (!byte2Mat(ByteMat.getNativeObjAddr(), bData))
			return -2;
		return process(ByteMat, Speed,OutResult);
	}

	public int process_yuv(byte[] bData, double Speed, double[] OutResult,int format){
		if(ByteMat==null) ByteMat = new Mat(imgHeight, imgWidth, CvType.CV_8UC4);
		int ret = -2;
		// Null data or a failed conversion returns -2 without running detection or adjusting
		// coordinates.
		if (bData != null && yuvByte2Mat(ByteMat.getNativeObjAddr(), bData, format)) {
			ret = process(ByteMat, Speed, OutResult);
			// Runs after process so that OutResult, the lists and the warning drawing offsets are
			// all mapped for the format.
			postProcessOutput(OutResult, format);
		}
		else {
			ret = -2;
		}
		return ret;
	}
	
	/**
	 * Shifts first, then scales: a lane x of 100 with dx 106 and sz 1.5 becomes (100+106)*1.5 =
	 * 309, truncated to int by the compound assignment. Vehicle width and height are only scaled.
	 * Lanes recompute slope and intercept once their points have moved.
	 */
	private void adjustList(int dx, int dy, double sz){
		for( ADASLane lane : lanes ) {
			lane.start_x += dx; lane.start_y += dy;
			lane.end_x += dx; lane.end_y += dy;
			lane.start_x *= sz; lane.start_y *= sz;
			lane.end_x *= sz; lane.end_y *= sz;
			lane.UpdataParam();
		}
		for( ADASVehicle v : vehicles ) {
			v.x += dx; v.y += dy;
			v.x *= sz; v.y *= sz;
			v.width *= sz; v.height *= sz;
		}
	}
	
	private void postProcessOutput( double[] ou, int format) {
		// The 720P formats use offset 106 and scale 1.5, the 1080P formats use 106 and 2.25, and
		// plain YV12_848480 uses 104 and 1.0. Any other format leaves coordinates unchanged.
		if( format == this.YUV_FORMAT_YV12_720P ||
			format == this.YUV_FORMAT_NV21_720P ||
			format == this.YUV_FORMAT_I420_720P ||
			format == this.YUV_FORMAT_YV12_848480_720P) {
			this.AdjustOutput(ou, 106, 0, 1.5);
			adjustList(106, 0, 1.5);
			warningBehavior.SetDeltaAndScale(106, 0, 1.5, 1.5);
		}
		else if(	format == this.YUV_FORMAT_YV12_1080P || 
					format == this.YUV_FORMAT_NV21_1080P || 
					format == this.YUV_FORMAT_I420_1080P ||
					format == this.YUV_FORMAT_YV12_848480_1080P) {
			this.AdjustOutput(ou, 106, 0, 2.25);
			adjustList(106, 0, 2.25);
			warningBehavior.SetDeltaAndScale(106, 0, 2.25, 2.25);
		}
		else if( format == this.YUV_FORMAT_YV12_848480 ) {
			this.AdjustOutput(ou, 104, 0, 1.0);
			adjustList(104, 0, 1.0);
			warningBehavior.SetDeltaAndScale(104, 0, 1.0, 1.0);
		}
		
	
	}
	
	private void updataOutput(double[] output) {
		// The lists are rebuilt from scratch every frame.
		lanes.clear(); vehicles.clear();
		double[] Lanes=new double[64];//每条车道线：起点、终点坐标，是否完整，是否报警
		getLanesResult(Lanes);
		int distrub = getCalibration();
		int mx = distrub / 1000;
		// Each lane takes six doubles; the scan stops at the first entry whose start x is 0.
		for (int idx = 0; idx < Lanes.length && Lanes[idx]!=0 ; idx += ADASLane.member) {
			ADASLane m = new ADASLane();
			m.setResult(Lanes, idx);
			if (m.warning) {
				// A lane warning outside the allowed time span is dropped from both the object and
				// OutResult, which has five slots per lane. For the second lane (idx 6), this
				// clears output[6/6*5+4] = output[9].
				if (!warningBehavior.LaneTimeSpan()) {
					output[idx / ADASLane.member * 5 + 4] = 0;
					m.warning = false;
				}
			}
			// The side is judged against the x part of the calibration. With calibration 320240,
			// mx is 320; a lane from x 400 to 500 has midpoint 450, so it is on the right (1).
			if (0.5 * (m.start_x + m.end_x) > mx) {
				m.side = 1;
			} else {
				m.side = 0;
			}
			lanes.add(m);
		}

		// Unless exactly two lanes are found, both lanes' output slots (indexes 0 to 9) are zeroed
		// and no lanes are kept.
		if (lanes.size() != 2) {
			for(int idx = 0; idx < 10; idx++) output[idx] = 0;
			lanes.clear();
		}

		double[] Vehicles=new double[256];//数据起始坐标x,y;宽width,高height;距离信息;层次信息bInHostLane;危险信息bWarning;           是否前车移动bFVM;是否前车碰撞bFVC
		getVehiclesResult(Vehicles);
		// Each vehicle takes nine doubles; the scan stops at the first zero x.
		for (int idx = 0; idx < Vehicles.length && Vehicles[idx]!=0 ; idx += ADASVehicle.member) {
			ADASVehicle mv = new ADASVehicle();
			mv.setResult(Vehicles, idx);

			if (mv.warning) {
				if (!warningBehavior.FrontTimeSpan()) {
					mv.warning = false;
				}
			}
			// 前车移动
			if (mv.FVM) {
				FVM = true;
			}
			// 碰撞检测
			if (mv.FVC) {
				FVC = true;
			}

			vehicles.add(mv);
		}
		
	}
	
	public void SetForwardDistBias(int bias) {
        setDistBias(bias);
    }
    /**
     * While uncalibrated, returns false and leaves npt untouched; otherwise 320240 yields npt =
     * {320, 240}.
     */
    public boolean getVanishingPoint(int[] npt) {
        if (getCalibrationState() < 0)
            return false;
        else {
            int distrub = getCalibration();
            npt[0] = distrub / 1000;
            npt[1] = distrub - npt[0] * 1000;
            return true;
        }
    }
	
	
	
	
	
	
    public int getCalibState() {
        return getCalibrationState();
    }	
	
	
	private void AdjustOutput(double[] ou, int dx, int dy, double sz) {
		int idx;
		// 车道线：最多两条，每条 x1,y1,x2,y2,报警
		for (int lane = 0; lane < 2; lane++) {
			// OutResult holds up to two lanes of five values each, starting at index 0. Only the
			// four coordinates move; the fifth value is left as is, and the loop stops at the
			// first lane whose first x is 0.
			idx = lane * 5;
			if(ou[idx] == 0) break;
			ou[idx] += dx;
			ou[idx + 1] += dy;
			ou[idx + 2] += dx;
			ou[idx + 3] += dy;
			ou[idx] *= sz;
			ou[idx + 1] *= sz;
			ou[idx + 2] *= sz;
			ou[idx + 3] *= sz;
		}
		// 车辆：从下标10开始，每辆5个值
		for (idx = 10; idx < 256 && ou[idx] != 0; idx += 5) {
			ou[idx] += dx;
			ou[idx + 1] += dy;
			ou[idx] *= sz;
			ou[idx + 1] *= sz;
			ou[idx + 2] *= sz;
		}
	}	
	
	
    public int CalibState() {
        return CalibrationState;
    }

    /**
     * Also stored as SensitiveLevel in the Config preferences.
     */
    public void setWarningSensitivity(int sensitive) {
        setSensitivity(sensitive);
        SharedPreferences.Editor mEditor = SPConfig.edit();
        mEditor.putInt("SensitiveLevel", sensitive);
        mEditor.commit();
    }

    public void CalibInfoSwitch(boolean flag){
		warningBehavior.setCalibInfo(flag);
    }

    public void GetByteMat(Bitmap bitmap){
            // Copies the last converted byte frame, and does nothing if no rgb888 or yuv call has
            // run yet.
            if (ByteMat != null) {
                Utils.matToBitmap(ByteMat, bitmap);
            }

    }

	public void setDrawSpeed(boolean bDraw)
	{
		warningBehavior.setDrawSpeed(bDraw);
	}



	
	/**
	 * Native entry points into ADAS_PROC; the static initializer below loads the libraries when
	 * the class is initialized.
	 */
	private static native void initial(Context mContext, String model);
	private static native void release();
	private static native int run(long frame, double speed, double[] OutPut);

	private static native void setLaneNative(int mode);
	private static native void setVehicleNative(int mode);
	private static native void setPerdestrainNative(int mode);
	
	private static native void setDetectModeNative(int mode);
	
	private native void setSLane(int k);
	private native void setFVD(boolean bFVD);
	private native boolean getFVSState();
	private static native int Calibration(long frame, double speed);
	private static native int VehicleDetPro(long frame);
	private native void getLanesResult(double[] lanes);
	private native void getVehiclesResult(double[] vehicles);
	private native void getPerdestrainResult(double[] people);

	private static native boolean byte2Mat(long frame, byte[] array);
	private static native int getCalibration();
	private static native void setCalibration(int distrub);
	private static native int getCalibrationState();
	private static native boolean getVehicleState();
	private static native boolean getLaneState();
	private static native String getDeviceIDNative(Context mContext);
	public static native boolean getLicenceState();
	private static native boolean yuvByte2Mat(long frame, byte[] array, int format);
	private static native void setDistBias(int bias);
	private static native String getLocalAddr();
	private native void setSensitivity(int sensitive);

	
	public native void prepareData(long base, long camera);
	
	/**
	 * Runs native calibration on the copied frame off the calling thread, with a fixed speed
	 * argument of 100.
	 */
	private class CalibrationThread extends AsyncTask<Long, Void, Integer> {
		@Override
		protected Integer doInBackground(Long... params) {
			return Calibration(params[0], 100);
		}

		@Override
		protected void onPostExecute(Integer result) {
			// Cleared for every result so process can start another run. Only result 0 counts as
			// success, and success re-arms onCalibStart for the next episode.
			Calibrating = 0;

			if (result == 0) {
				if (EnableSound == 1) {
					warningBehavior.throwCalibraMessage();
				}
				if (m_iCalibListener != null)
					m_iCalibListener.onCalibSuccess();
				m_bCalibStart = false;
			}
		}
	}


	private class GetVehicle extends AsyncTask<Long, Void, Integer> {
		@Override
		protected Integer doInBackground(Long... params) {
			return VehicleDetPro(params[0]);
		}
		@Override
		protected void onPostExecute(Integer result) {

			// Frees the slot for the next vehicle detection. A result of -1 keeps the current
			// DetectMode; any other value replaces it.
			VehicleFlag = 0;
			if (result != -1) {
				DetectMode=result;
			}

		}
	}

	// Load the OpenCV and ADAS processing libraries.
	static {
		System.loadLibrary("opencv_java3");
		System.loadLibrary("ADAS_PROC");
	}



	/**
	 * Detection mode last reported by a GetVehicle run, and returned by getDetectMode.
	 */
	private int DetectMode=0;



}
