/*
 * Draws ADAS results onto a Bitmap and holds the warning settings that subclasses use for playback
 * and timing checks. The array-based Draw variants set an offset and a source frame size, then
 * call the private Draw, which scales detections by bitmap size over frame size. The list-based
 * Draw takes ADASLane and ADASVehicle objects and draws them unscaled. In both paths an
 * m_iDeltaFrame of -1 draws a calibration line with instructions; other values draw lanes, vehicle
 * boxes with distance labels and, in debug mode, the speed and a vanishing-point cross. One Paint
 * is reconfigured on every call, so all calls on an instance share it.
 */
package com.fenrino.adas.WarningBehavior;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.media.AudioManager;

import com.fenrino.adas.ADASCallback;
import com.fenrino.adas.ADASLane;
import com.fenrino.adas.ADASVehicle;

import java.util.List;
import java.util.Locale;

public abstract class WarningBehavior
{
    protected Context context;
    protected Paint paint;
    protected int imgWidth;    //width of input images
    protected int imgHeight;    //height of input images

    //behavior settings
    protected boolean FCW;
    protected boolean LDW;
    protected double WarningTimeSpan;    //每次警报最小时间间隔
	/**
	 * Vehicles at or below this distance get a half-size localized "too close" label instead of
	 * their distance.
	 */
	protected double minShowDist;
    /**
     * Enables the speed text and the vanishing-point cross; it can be changed only through
     * setDebug.
     */
    private boolean Debug = false;
    /**
     * When false the array path skips the calibration overlay; the list path draws it regardless.
     */
    private boolean m_bCalibInfo = true;    //calib information
	private boolean m_bDrawSpeed = true;    //control speed indicator
    
	protected boolean m_bUseAudioFocus = true;
	protected int AudioFocusType = AudioManager.STREAM_MUSIC;
	
	/**
	 * Offset added to the vanishing point on the array path; each public wrapper sets it before
	 * calling the private Draw.
	 */
	private int deltaX, deltaY;
	/**
	 * Offset and scale for the vanishing point on the list path, set by SetDeltaAndScale; the
	 * defaults leave the point unchanged.
	 */
	private int VP_deltaX = 0, VP_deltaY = 0;
	private double VP_SX = 1, VP_SY = 1;

	protected ADASCallback adas_callback = null;
	
	/**
	 * Starts with both warning types off, a warning span of 5000 and a minimum shown distance of
	 * 5.0.
	 */
	public WarningBehavior(Context ctx, int width, int height)
	{
		context = ctx;
		paint = new Paint();

		imgWidth = width;
		imgHeight = height;

		FCW = false;
		LDW = false;
		WarningTimeSpan = 5000;
		minShowDist = 5.0;
	}
    
    public abstract void play(double fps, double[] warnings);
    public abstract boolean FrontTimeSpan();
    public abstract boolean LaneTimeSpan();
    public abstract void setSoundType(int sound);
    public abstract void setSpeedThreshold(int thresh);
    
	public void setCallback(ADASCallback acb)
	{
		adas_callback = acb;
	}

	/**
	 * Any nonzero value turns audio focus on.
	 */
	public void setAudioFocus(int bAudio)
	{
		if (bAudio == 0)
			m_bUseAudioFocus = false;
		else
			m_bUseAudioFocus = true;
	}

	/**
	 * Only 1 enables debug drawing; every other value disables it.
	 */
	public void setDebug(int debug)
	{
		Debug = (debug == 1);
	}

    public void setCalibInfo(boolean ci)
    {
        m_bCalibInfo = ci;
    }

    public void throwCalibraMessage() {}
    public boolean playFVM(boolean notify) {return false;}
	public void playFVC() {};

	protected boolean isZh()
	{
		Locale locale = context.getResources().getConfiguration().locale;
		String language = locale.getLanguage();
		if(language.endsWith("zh"))
			return true;
		else
			return false;
	}

	protected boolean isVN()
	{
		if("".equals(".overseas"))
		{
			Locale locale = context.getResources().getConfiguration().locale;
			String language = locale.getLanguage();
			if(language.endsWith("vi"))
				return true;
			else
				return false;
		}		
		return false;
	}
    /**
     * Reads output as groups of five doubles. Indices 0 to 9 hold two lanes as x0, y0, x1, y1 and
     * a flag; from index 10 on, each vehicle is x, y, size, distance and flag. Scale is bitmap
     * size over the frame size passed in, so a 1280 by 720 bitmap over a 640 by 360 frame doubles
     * every coordinate.
     */
    private void Draw(Bitmap bmp, double output[], double Speed, int VP, int m_iDeltaFrame, int _width, int _height)
    {
    	int bmpWidth = bmp.getWidth();
		int bmpHeight = bmp.getHeight();
		int iNum = output.length;
		
		//scale for ADAS result
        float ScaleX = (float)bmpWidth / _width;
        float ScaleY = (float)bmpHeight / _height;

		Canvas mCanvas = new Canvas(bmp);
		paint.setStrokeWidth(10);
		paint.setStyle(Style.FILL);

        // -1 draws only the calibration overlay; any other value draws detections, and only values
        // of 0 or more add the debug overlay.
        switch (m_iDeltaFrame)
        {
        case -1:
            if (m_bCalibInfo)
            {
	            paint.setColor(Color.RED);
	            paint.setStrokeWidth(4);
	            float cali_y = 0.8f * bmpHeight;
	            mCanvas.drawLine(0, cali_y, bmpWidth, cali_y, paint);
	
	            paint.setColor(Color.YELLOW);
	            paint.setTextSize(32);

				if(isZh()) {
					String warning = "调整摄像头角度，车身请勿超过红线";
					mCanvas.drawText(warning, 5, cali_y - 10, paint);
				}
				else{
					if(isVN()==true){
						String warning1 = "Điều chỉnh góc quay camera";
						String warning2 = "thân xe không được vượt quá vạch màu đỏ";
						mCanvas.drawText(warning1, 5, cali_y - 50, paint);
						mCanvas.drawText(warning2, 5, cali_y - 10, paint);
					}else{
						String warning1 = "Adjust the camera to make sure that your vehicle";
						String warning2 = "is under the red line";
						mCanvas.drawText(warning1, 5, cali_y - 50, paint);
						mCanvas.drawText(warning2, 5, cali_y - 10, paint);
					}
				}
            }
            break;
        default:
            paint.setStrokeWidth(4);
            // A lane whose first value is 0 ends the lane list, so a zero first lane skips the
            // second as well.
            for (int i = 0; i < 2; i++)
            {
                if (output[i * 5] != 0)
                {
                    // Only a flag of exactly 1 colors a lane red, while vehicles below turn red on
                    // any nonzero flag.
                    if (output[i * 5 + 4] == 1)
                    	paint.setColor(Color.RED);
                    else
                    	paint.setColor(Color.BLUE);
                    float x0 = (float)output[i * 5] * ScaleX;
                    float y0 = (float)output[i * 5 + 1] * ScaleY;
                    float x1 = (float)output[i * 5 + 2] * ScaleX;
                    float y1 = (float)output[i * 5 + 3] * ScaleY;
                    mCanvas.drawLine(x0, y0, x1, y1, paint);
                }
                else
                    break;
            }

            paint.setStrokeWidth(2);
            paint.setStyle(Style.STROKE);
            // A vehicle x of 0 marks the end of the list.
            for (int i = 10; i < iNum; i = i + 5)
            {
                if (output[i] == 0)
                    break;

                if (output[i + 4] != 0)
                	paint.setColor(Color.RED);
                else
                	paint.setColor(Color.BLUE);
                float x0 = (float)output[i] * ScaleX;
                float y0 = (float)output[i + 1] * ScaleY;
                // The single size value sets both sides, so the box is square before axis scaling.
                float x1 = x0 + (float)output[i + 2] * ScaleX;
                float y1 = y0 + (float)output[i + 2] * ScaleY;

				// Text size is 30% of the box size with a floor of 5, e.g. a size of 100 gives 30.
				double TextScale = Math.max(5, output[i+2] * 0.3);
				double dis = output[i+3];
				// The distance is truncated, so 12.7 shows as 12m.
				String disStr = (int)dis + "m";
				paint.setStyle(Style.STROKE);
				mCanvas.drawRect(x0, y0, x1, y1, paint);
				paint.setStyle(Style.FILL);
				paint.setTextSize((float)TextScale);

				if(dis > minShowDist)
					mCanvas.drawText(disStr, x0 + 2, y1 -2, paint);

				else
				{
					paint.setTextSize((float)TextScale*0.5f);
					String warning = "too close";
					if (isZh())
						warning = "距离过近";
					else {
						if(isVN()==true)
							warning = "Khảng cách quá gần";
					}
					mCanvas.drawText(warning, x0 + 2, y1 - 2, paint);
				}
            }

			if (m_iDeltaFrame >= 0)
			{
				if (Debug) {
					paint.setStyle(Style.FILL);
					paint.setColor(Color.YELLOW);
					paint.setTextSize(32);
					if (m_bDrawSpeed)
						mCanvas.drawText(Speed + " Km/h", 0.75f * bmpWidth, bmpHeight - 10, paint);
					// VP packs x times 1000 plus y, e.g. 320240 gives x 320 and y 240, which holds
					// only for y below 1000. The offset is added before scaling.
					int posX = VP / 1000;
					int posY = VP - (VP / 1000 * 1000);
					posX = (int) ((posX + deltaX) * ScaleX);
					posY = (int) ((posY + deltaY) * ScaleY);
					if (m_iDeltaFrame == 0)
						paint.setColor(Color.RED);
					paint.setStyle(Style.STROKE);
					mCanvas.drawLine(posX - 20, posY, posX + 20, posY, paint);
					mCanvas.drawLine(posX, posY - 20, posX, posY + 20, paint);
				}
			}
            break;
        }
    }
    
    /**
     * Uses the constructor's image size as the frame, with no vanishing-point offset.
     */
    public void Draw(Bitmap bmp, double output[], double Speed, int VP, int m_iDeltaFrame)
    {
          	deltaX = deltaY = 0;
            Draw(bmp, output, Speed, VP, m_iDeltaFrame, imgWidth, imgHeight);
    }

    /**
     * Scales from an 820 by 480 frame and shifts the vanishing point right by 90 before scaling.
     */
    public void Draw820480(Bitmap bmp, double output[], double Speed, int VP, int m_iDeltaFrame)
    {
          	deltaX = 90;
            deltaY = 0;
            Draw(bmp, output, Speed, VP, m_iDeltaFrame, 820, 480);
    }
    
    /**
     * Scales from an 853 by 480 frame and shifts the vanishing point right by 106.
     */
    public void Draw853480(Bitmap bmp, double output[], double Speed, int VP, int m_iDeltaFrame)
    {
          	deltaX = 106;
            deltaY = 0;
            Draw(bmp, output, Speed, VP, m_iDeltaFrame, 853, 480);
    }

    /**
     * Scales from a 640 by 360 frame and shifts the vanishing point up by 60.
     */
    public void Draw640360(Bitmap bmp, double output[], double Speed, int VP, int m_iDeltaFrame)
    {
          	deltaX = 0;
            deltaY = -60;
            Draw(bmp, output, Speed, VP, m_iDeltaFrame, 640, 360);
    }
    
	/**
	 * List-based variant that draws coordinates as given, since both scales are 1. Unlike the
	 * array path it ignores m_bCalibInfo, uses separate width and height for each box, and colors
	 * vehicles by distance and lane rather than by a flag.
	 */
	public void Draw(Bitmap bmp, List<ADASLane> lanes, List<ADASVehicle> vehicles, double Speed, int VP, int m_iDeltaFrame)
	{
		int bmpWidth = bmp.getWidth();
		int bmpHeight = bmp.getHeight();

		//scale for ADAS result
        float ScaleX = 1;
        float ScaleY = 1;

		Canvas mCanvas = new Canvas(bmp);
		paint.setStrokeWidth(10);
		paint.setStyle(Style.FILL);

		switch (m_iDeltaFrame)
		{
		case -1:
            paint.setColor(Color.RED);
            paint.setStrokeWidth(4);
            float cali_y = 0.8f * bmpHeight;
            mCanvas.drawLine(0, cali_y, bmpWidth, cali_y, paint);

            paint.setColor(Color.YELLOW);
            paint.setTextSize(32);

			if(isZh()) {
				String warning = "调整摄像头角度，车身请勿超过红线";
				mCanvas.drawText(warning, 5, cali_y - 10, paint);
			}
			else{
				if(isVN()==true){
					String warning1 = "Điều chỉnh góc quay camera";
					String warning2 = "thân xe không được vượt quá vạch màu đỏ";
					mCanvas.drawText(warning1, 5, cali_y - 50, paint);
					mCanvas.drawText(warning2, 5, cali_y - 10, paint);
				}else{
					String warning1 = "Adjust the camera to make sure that your vehicle";
					String warning2 = "is under the red line";
					mCanvas.drawText(warning1, 5, cali_y - 50, paint);
					mCanvas.drawText(warning2, 5, cali_y - 10, paint);
				}
			}
			break;
		default:
			paint.setStrokeWidth(4);
			for (int i = 0; i < lanes.size(); i++)
			{
				ADASLane lane = lanes.get(i);
				if (lane.warning)
					paint.setColor(Color.RED);
				else
					paint.setColor(Color.BLUE);
				float x0 = lane.start_x * ScaleX;
				float y0 = lane.start_y * ScaleY;
				float x1 = lane.end_x * ScaleX;
				float y1 = lane.end_y * ScaleY;

				mCanvas.drawLine(x0, y0, x1, y1, paint);
			}

			paint.setStrokeWidth(2);
			paint.setStyle(Style.STROKE);
			for (int i = 0; i < vehicles.size(); i++) {
				ADASVehicle vx = vehicles.get(i);
				// Red only for a vehicle in the host lane that is closer than the speed-based
				// threshold. At speed 70 the threshold is 30, so such a vehicle at 25 is red and
				// one at 35 is yellow.
				if (vx.distance < getThreshold(Speed) && vx.inHostLane)
					paint.setColor(Color.RED);
				else
					paint.setColor(Color.YELLOW);

				float x0 = vx.x * ScaleX;
				float x1 = x0 + vx.width * ScaleX;
				float y0 = vx.y * ScaleY;
				float y1 = y0 + vx.height * ScaleY;
				double TextScale = Math.max(5, vx.width * 0.3);
				double dis = vx.distance;
				String disStr = (int) dis + "m";

				paint.setStyle(Style.STROKE);
				mCanvas.drawRect(x0, y0, x1, y1, paint);
				paint.setStyle(Style.FILL);
				paint.setTextSize((float) TextScale);

				if (dis > minShowDist)
					mCanvas.drawText(disStr, x0 + 2, y1 - 2, paint);
				else {
					paint.setTextSize((float) TextScale * 0.5f);
					String warning = "too close";
					if (isZh())
						warning = "距离过近";
					else {
						if (isVN() == true)
							warning = "Khảng cách quá gần";
					}
					mCanvas.drawText(warning, x0 + 2, y1 - 2, paint);
				}
			}

			if (m_iDeltaFrame >= 0)
			{
				if (Debug) {
					paint.setStyle(Style.FILL);
					paint.setColor(Color.YELLOW);
					paint.setTextSize(32);
					if (m_bDrawSpeed)
						mCanvas.drawText(Speed + " Km/h", 0.75f * bmpWidth, bmpHeight - 10, paint);
					int posX = VP / 1000;
					int posY = VP - (VP / 1000 * 1000);
					// The offset is added before scaling: with dx 10 and sx 2, x 320 becomes 660.
					posX = (int) ((posX + VP_deltaX) * VP_SX);
					posY = (int) ((posY + VP_deltaY) * VP_SY);
					if (m_iDeltaFrame == 0)
						paint.setColor(Color.RED);
					paint.setStyle(Style.STROKE);
					mCanvas.drawLine(posX - 20, posY, posX + 20, posY, paint);
					mCanvas.drawLine(posX, posY - 20, posX, posY + 20, paint);
				}
			}
			break;
		}
	}

	/**
	 * Affects only the vanishing-point cross of the list-based Draw.
	 */
	public void SetDeltaAndScale(int dx, int dy, double sx, double sy)
	{
		VP_deltaX = dx;
		VP_deltaY = dy;
		VP_SX = sx;
		VP_SY = sy;
	}

	public void UpdateAlarmTag(double move_speed, List<ADASLane> lanes, List<ADASVehicle> vehicles, double[] warnings)
	{

	}

	/**
	 * The bands use strict comparisons: above 80 gives 40, above 60 gives 30, above 30 gives 20,
	 * and 30 or less gives 10.
	 */
	private double getThreshold(double speed)
	{
		double threshold = 10;
		if (speed > 80) {
			threshold = 40;
		} else if (speed > 60) {
			threshold = 30;
		} else if (speed > 30) {
			threshold = 20;
		}
		return threshold;
	}

    /**
     * Matters only in debug mode, where the speed text is drawn.
     */
    public void setDrawSpeed(boolean b)
	{
		m_bDrawSpeed = b;
	}
}
