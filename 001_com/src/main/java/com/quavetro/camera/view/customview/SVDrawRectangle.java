/*
 * Draws a transparent overlay that shows either an animated lane-guide trapezoid or a draggable
 * calibration crosshair, selected by mIsDraw. The surface callbacks record the size, derive the
 * drag limits and start a DrawHandler. MSG_LANE reschedules itself every 20 ms, so the trapezoid
 * is redrawn continuously while lane mode is on. In calibration mode, touches move the horizontal
 * or vertical line within clamped bounds, and setCheckpointXY posts message 153, which scales the
 * position to 1280x720 for the listener. sConfigX and sConfigY are volatile because touch code
 * writes them and the handler's looper reads them.
 */
package com.quavetro.camera.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.quavetro.camera.R;
import com.quavetro.camera.utils.FloatCalculator;
import com.quavetro.camera.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SVDrawRectangle extends SurfaceView implements SurfaceHolder.Callback {

    private SurfaceHolder sh;
    private Bitmap bmpLane1;
    private Bitmap bmpLane2;
    private Bitmap bmpLane3;
    private Bitmap bmpLane4;
    private Paint p;
    private int m_stg_cnt = 0;
    private Path mPath;
    private int mWidth;
    private int mHeight;
    private int mBtnRight;
    private int mBtnBottom;
    private Paint mBtnPaint;
    private Bitmap mLine;
    private int offsetX = 80;
    private int offsetY = 45;
    private float offX;
    private float offY;
    private int xCenter;
    private Paint mBitmapPaint;
    private float taupaintX;
    private float taupaintY;
    private int mBtnLeft;
    private int mBtnTop;
    private float mStartY;
    private float mStartX;
    private float maxLeft;
    private float maxTop;
    private float maxRight;
    private float maxBottom;
    private int mScanIndex;
    /**
     * Crosshair position in view pixels, which also anchors the trapezoid; setCheckpoint treats 0
     * as unset and replaces it with the view centre.
     */
    private volatile float sConfigX;
    private volatile float sConfigY;
    private Paint p_text;
    private float[] src;
    private float[] dst;
    private Matrix mPocilyMatrix;
    private HandlerThread mDrawThread;
    private DrawHandler mHandler;
    /**
     * Each drawLdwLane frame decrements this before checking for zero, so it cycles 24, 23, … 1,
     * 25 and the dashes move by one pixel per frame.
     */
    int startdistance = 25;//虚线起始距离

    public static final int MSG_DRAW = 1;
    public static final int MSG_SETCHECK = 2;
    public static final int MSG_LANE = 3;
    private float speed = 0;//车速
    private Rect mTextRect;
    /**
     * Each instance keeps its own mode: true draws lanes, false calibration lines.
     */
    private volatile boolean mIsDraw = true;
    private final Object mLock = new Object();
    private boolean lock = false;
    private float countX = -1;
    private float countY = -1;
    /**
     * Hit areas 30 px either side of each calibration line, rebuilt by every setCheckpoint; being
     * static, all instances share the same two rects.
     */
    private static volatile Rect mLandRect;
    private static volatile Rect mPortRect;
    private boolean isLand = false;
    private boolean isPort = false;
    private List bits = null;
    private int currentBit = 1;
    private boolean isWarning = false;
    /**
     * Frames left in the warning state; at one frame per 20 ms plus draw time, 100 frames is a
     * little over two seconds.
     */
    private int warningCount = 100;//预警状态持续的绘制次数

    public SVDrawRectangle(Context context, AttributeSet attrs) {
        super(context, attrs);
        sh = this.getHolder();
        sh.addCallback(this);

    }
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        mWidth = w;
        mHeight = h;
        // The listener runs after mWidth and mHeight are set but before the limits below are
        // recomputed.
        if (mListener != null){
            mListener.surfaceChanged();
        }


        // Scale factors against an 800x450 reference, e.g. w=1600, h=900 gives 2 and 2.
        taupaintX = (float) w / 800;
        taupaintY = (float) h / 450;
        xCenter = w / 2;
        mBtnLeft = (w / 2) - (h / 10);
        mBtnTop = 10;
        mBtnRight = (w / 2) + (h / 10);
        mBtnBottom = h / 10;

        // Drag limits for the crosshair, computed with integer division; e.g. w=1200, h=720 gives
        // maxLeft 400, maxRight 800, maxTop 360-90=270 and maxBottom 360+120=480.
        maxLeft = w / 3;
        maxTop = (h / 2) - (h / 8);
        maxRight = w - w / 3;
        maxBottom = (h / 2) + (h / 6);
        offX = (offsetX + 640) * taupaintX;
        offY = (offsetY + 360) * taupaintY;
        // Decoding is skipped when a bitmap still exists, so repeated size changes reuse it;
        // surfaceDestroyed nulls them, so the next surface decodes them again.
        if (bmpLane1 == null) {
            bmpLane1 = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_adas_chedao_dh_1);
        }
        if (bmpLane2 == null) {
            bmpLane2 = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_adas_chedao_dh_2);
        }
        if (bmpLane3 == null) {
            bmpLane3 = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_adas_chedao_dh_3);
        }
        if (bmpLane4 == null) {
            bmpLane4 = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_adas_chedao_dh_4);
        }
        // drawLane returns early while bits is null, so no lane frame is drawn until the first
        // surfaceChanged.
        bits = new ArrayList();
        bits.add(bmpLane1);
        bits.add(bmpLane2);
        bits.add(bmpLane3);
        bits.add(bmpLane4);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        sh = this.getHolder();
        sh.addCallback(this);
        p = new Paint();
        p_text = new Paint();
        p_text.setAntiAlias(true);
        p_text.setStrokeWidth(3);
        p_text.setTextAlign(Paint.Align.CENTER);
        mTextRect = new Rect();
        mBtnPaint = new Paint();
        mBtnPaint.setStyle(Paint.Style.FILL);//实心
        mBtnPaint.setColor(Color.GREEN);
        mLandRect = new Rect();
        mPortRect = new Rect();
        mPath = new Path();
        mBitmapPaint = new Paint();
        mBitmapPaint.setAntiAlias(true);
        mBitmapPaint.setFilterBitmap(true);
        mBitmapPaint.setDither(true);

        // The thread is started even when the main looper is chosen below, so surfaceDestroyed
        // always has a thread to quit.
        mDrawThread = new HandlerThread("SVDrawThread");
        mDrawThread.start();
        if (Build.MODEL.equals("px5")) {
            mHandler = new DrawHandler(Looper.getMainLooper());
        } else {
            mHandler = new DrawHandler(mDrawThread.getLooper());
        }
        mIsDraw = true;
        // Starts the self-rescheduling lane loop; it runs until mHandler is nulled in
        // surfaceDestroyed.
        mHandler.sendEmptyMessage(MSG_LANE);


        mLdwCount = 0;
        mScanIndex = 0;
        mLdwFlag = false;


        mPocilyMatrix = new Matrix();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtils.d("adas draw surfaceDestroyed");
        // After mHandler is nulled, a MSG_LANE that still runs draws nothing because mIsDraw is
        // false below, and it cannot reschedule itself.
        if (mHandler != null) {
            mHandler.removeMessages(MSG_DRAW);
            mHandler.removeMessages(MSG_SETCHECK);
            if (Build.VERSION.SDK_INT >= 18) {
                mDrawThread.quitSafely();
            }
            mDrawThread = null;
            mHandler = null;
        }

        // Lane drawing stops with the surface; surfaceCreated starts it again.
        mIsDraw = false;
        if (mLine != null && !mLine.isRecycled()) {
            mLine.recycle();
            mLine = null;
        }
        if (bmpLane1 != null && !bmpLane1.isRecycled()) {
            bmpLane1.recycle();
            bmpLane1 = null;
        }
        if (bmpLane2 != null && !bmpLane2.isRecycled()) {
            bmpLane2.recycle();
            bmpLane2 = null;
        }
        if (bmpLane3 != null && !bmpLane3.isRecycled()) {
            bmpLane3.recycle();
            bmpLane3 = null;
        }
        if (bmpLane4 != null && !bmpLane4.isRecycled()) {
            bmpLane4.recycle();
            bmpLane4 = null;
        }


    }

    public void setsConfigX(float x) {
        sConfigX = x;
    }

    public void setsConfigY(float y) {
        sConfigY = y;
    }

    public int getmWidth() {
        return mWidth;
    }

    public int getmHeight() {
        return mHeight;
    }


    /**
     * One tick of the lane loop: draws a frame, then queues the next one 20 ms later on the same
     * handler.
     */
    private void drawLaneThread() {
        drawLane();
        if (null != mHandler) {
            mHandler.sendEmptyMessageDelayed(MSG_LANE, 20);
        }
    }


    /**
     * 绘制标定线
     */
    private void setCheckpoint() {
        Canvas canvas = sh.lockCanvas();
        if (canvas != null) {
            synchronized (sh) {
                p.setStrokeWidth(2); // 设置画笔粗细
                // 清空画布
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                Paint.FontMetrics fontMetrics = p_text.getFontMetrics();
                float top = fontMetrics.top;//基线到字体上边框的距离
                float bottom = fontMetrics.bottom;//基线到字体下边框的距离
                int baseLineY = (int) (mTextRect.centerY() - top / 2 - bottom / 2);//基线中间点的y轴计算公式
                p_text.setColor(Color.GREEN);
                p.setColor(Color.GREEN);
                p_text.setTextSize(60);
                // Exact float equality works because onTouchEvent assigns maxLeft or maxRight
                // itself when clamping, so a line pinned at its limit turns red.
                if (sConfigX == maxLeft || sConfigX == maxRight) {
                    p.setColor(Color.argb(255, 252, 25, 25));
                } else {
                    p.setColor(Color.GREEN);
                }
                if (sConfigX == 0){
                    sConfigX = mWidth / 2;
                }
                if (sConfigY == 0){
                    sConfigY = mHeight / 2;
                }
                LogUtils.d("adas draw sConfigX " + sConfigX + " mHeight " + mHeight);
                canvas.drawText("请对齐车头中心", sConfigX , mHeight - 30, p_text);//在竖线底部绘制提示标定的文字
                //竖线
                canvas.drawLine(sConfigX, 0, sConfigX, mHeight, p);
                //竖线点击区域
                mPortRect.set((int) sConfigX - 30, 0, (int) sConfigX + 30, mHeight);
                if (sConfigY == maxTop || sConfigY == maxBottom) {
                    p.setColor(Color.argb(255, 252, 25, 25));
                } else {
                    p.setColor(Color.GREEN);
                }
                LogUtils.d("adas draw sConfigY " + sConfigY + " mWidth " + mWidth);
                canvas.drawLine(0, sConfigY, mWidth, sConfigY, p);
                canvas.drawText("请对齐地平线", mWidth / 5 , sConfigY - 10, p_text);// 绘制横线上方提示标定的文字

                mLandRect.set(0, (int) sConfigY - 30, mWidth, (int) sConfigY + 30);
            }
            sh.unlockCanvasAndPost(canvas);
        }

    }

    /**
     * 绘制跳动的车道线
     */
    private void drawLane() {
        // In calibration mode the loop keeps ticking but skips drawing, so the crosshair drawn by
        // setCheckpoint stays on screen.
        if (!isDraw() || bits == null) return;
        Canvas canvas = sh.lockCanvas();
        if (canvas != null) {
            synchronized (sh) {
                drawLdwLane(canvas);
            }
            sh.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public Handler getHandler() {
        return mHandler;
    }

    /**
     * Redraws the crosshair once on the draw looper; it does nothing if the surface does not exist
     * yet.
     */
    public void drawCheckLine() {
        if (null != mHandler) {
            Message msg = mHandler.obtainMessage();
            msg.what = MSG_SETCHECK;
            mHandler.sendMessage(msg);
        }
    }

    public void setCheckpointXY(){
        LogUtils.d("adas draw 666666666666666666");
        if (null != mHandler) {
            Message msg = mHandler.obtainMessage();
            // 153 has no named constant; DrawHandler routes it to setCheckpointXY1.
            msg.what = 153;//保存标定坐标
            mHandler.sendMessage(msg);
        }
    }

    public boolean isDraw() {
        return mIsDraw;
    }

    private void setIsDraw(boolean isDraw) {
        mIsDraw = isDraw;
    }

    public void showLane() {
        mIsDraw = true;
    }

    /**
     * Switching modes only changes the flag; the crosshair appears on the next drawCheckLine call
     * or touch move.
     */
    public void showCalibration() {
        mIsDraw = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = event.getX();
                mStartY = event.getY();
                // The horizontal line's area is tested first, so a touch where the two areas cross
                // drags the horizontal line.
                if (mLandRect.contains((int) mStartX, (int) mStartY)) {
                    isLand = true;
                } else if (mPortRect.contains((int) mStartX, (int) mStartY)) {
                    isPort = true;
                }
                LogUtils.d("adas draw ACTION_DOWN mStartX " + mStartX + " mStartY " + mStartY
                        + " isLand " + isLand + " isPort " + isPort);
                break;
            case MotionEvent.ACTION_MOVE:
                // In lane mode, moves are ignored.
                if (mIsDraw) {
                } else {
                    //绘制标定线
                    setCheckpoint();
                    if (isLand) {
                        LogUtils.d("adas draw ACTION_MOVE isLand");
                        // Clamps the drag, e.g. with maxTop 270 and maxBottom 480, a move to y=500
                        // pins the line at 480.
                        if (event.getY() >= maxBottom) {
                            sConfigY = maxBottom;
                        } else if (event.getY() <= maxTop) {
                            sConfigY = maxTop;
                        } else {
                            sConfigY = event.getY();
                        }
                    } else if (isPort){
                        LogUtils.d("adas draw ACTION_MOVE isPort ");
                        if (event.getX() >= maxRight) {
                            sConfigX = maxRight;
                        } else if (event.getX() <= maxLeft) {
                            sConfigX = maxLeft;
                        } else {
                            sConfigX = event.getX();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                LogUtils.d("adas draw ACTION_UP");
                isPort = false;
                isLand = false;
                break;
            default:
                break;
        }

        // Returning true for every action keeps the MOVE and UP events of a gesture coming to this
        // view.
        return true;
    }


    /**
     * 保存横竖标定线的XY坐标
     */
    public void setCheckpointXY1() {
        // Stores the current crosshair position in countX and countY.
        countX = sConfigX;
        countY = sConfigY;

        //回调
        if (null != mListener) {
            LogUtils.d("adas draw 存进去的原始的 x " + sConfigX + " y " + sConfigY);
            // Scales view pixels to a 1280x720 frame, e.g. sConfigX 600 in a 1200-wide view gives
            // 640, and sConfigY 360 in a 720-high view gives 360.
            float adasX = FloatCalculator.multiply(FloatCalculator.divide(sConfigX, mWidth), 1280);
            float adasY = FloatCalculator.multiply(FloatCalculator.divide(sConfigY, mHeight), 720);
            LogUtils.d("adas draw 存进去的转换后的 x " + adasX + " y " + adasY);
            mListener.setAdasConfigXY(adasX, adasY);
        }
    }


    /**
     * Runs on the thread passed in by surfaceCreated: the main looper on the px5 model and
     * SVDrawThread otherwise.
     */
    class DrawHandler extends Handler {


        public DrawHandler(Looper looper) {
            super(looper);

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_SETCHECK:
                    setCheckpoint();
                    break;
                case MSG_LANE:
                    drawLaneThread();
                    break;
                case 153:
                    setCheckpointXY1();
                    break;
                default:
                    break;
            }

        }
    }


    private int mLdwCount;
    private boolean mLdwFlag;

    private IAdasConfigListener mListener;

    /**
     * 绘制变道线
     */
    private void drawLdwLane(Canvas canvas) {
        // Clears the whole surface every frame, so nothing from earlier frames or from calibration
        // is left behind.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        int x0Param = 221;
        int x1Param = 60;
        int x2Param = 60;
        int x3Param = 221;
        int y0Param = 60;
        int y1Param = -65;
        int y2Param = -65;
        int y3Param = 60;
        int startY = 130;
        int yDown = 60;
        // The countdown only runs while frames are drawn, so the warning lasts a number of frames
        // rather than a fixed time.
        if (isWarning){
            warningCount -= 1;
            if (warningCount <= 0){
                isWarning = false;
            }
        }
        //梯形区域四个角的坐标
        int mRectLeft = (int) (sConfigX - x0Param);
        int mRectTop = (int) (sConfigY + yDown + y0Param + startY / 2);

        int mRectLeft1 = (int) (sConfigX - x1Param);
        int mRectTop1 = (int) (sConfigY + yDown + y1Param + startY / 2);

        int mRectRight1 = (int) (sConfigX + x2Param);
        int mRectTop2 = (int) (sConfigY + yDown + y2Param + startY / 2);

        int mRectRight = (int) (sConfigX + x3Param);
        int mRectTop3 = (int) (sConfigY + yDown + y3Param + startY / 2);
        //梯形区域颜色渐变
        if (isWarning && speed >= 30) {
            p.setShader(new LinearGradient(mRectLeft, mRectTop, mRectLeft, mRectTop1,
                    Color.parseColor("#FF041B"), Color.TRANSPARENT, Shader.TileMode.CLAMP));
        } else {
            p.setShader(new LinearGradient(mRectLeft, mRectTop, mRectLeft, mRectTop1,
                    Color.parseColor("#05E2FF"), Color.TRANSPARENT, Shader.TileMode.CLAMP));
        }
        mPath = new Path();
        mPath.moveTo(mRectLeft,mRectTop);
        mPath.lineTo(mRectLeft1,mRectTop1);
        mPath.lineTo(mRectRight1,mRectTop2);
        mPath.lineTo(mRectRight,mRectTop3);
        p.setStyle(Paint.Style.FILL);
        canvas.drawPath(mPath,p);
        // The shader is cleared before the stroke branch sets its own, so the fill gradient does
        // not carry over into the side lines.
        p.setShader(null);
        // 梯形边框线 begin
        p.setStyle(Paint.Style.STROKE);
        if (isWarning && speed >= 30) {
            p.setColor(Color.WHITE);
            p.setShader(new LinearGradient(mRectLeft, mRectTop, mRectLeft, mRectTop1,
                    Color.parseColor("#FF041B"), Color.TRANSPARENT, Shader.TileMode.CLAMP));
        } else {
            p.setColor(Color.WHITE);
            p.setShader(new LinearGradient(mRectLeft, mRectTop, mRectLeft, mRectTop1,
                    Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP));
        }

        canvas.drawLine(mRectLeft1, mRectTop1, mRectLeft, mRectTop, p);
        canvas.drawLine(mRectRight1, mRectTop2, mRectRight, mRectTop3, p);
        // 梯形边框线 end
        int mDashValue = 25;
        startdistance--;
        if (startdistance == 0) {
            startdistance = mDashValue;
        }
        // 横线间距为mDashValue,起始位置每帧上移形成跳动效果
        float mTotalX = FloatCalculator.divide(322, 2f);
        p.setStrokeWidth(5);
        // Dash offsets step by 25 from startdistance while they stay above the bottom edge; with
        // the 125 px height and startdistance 25 this draws dashes at offsets 25, 50, 75 and 100.
        for (int i = 0; mRectTop > mRectTop2 + startdistance + i * mDashValue; i++) {
            float aa = i * mDashValue + startdistance; // 距梯形上边的y偏移
            // The half-width grows with depth: 161 times aa/130, e.g. aa=25 gives about 31 px
            // extra each side, so the dash at y=445 spans about 549 to 731.
            float xx = FloatCalculator.multiply(FloatCalculator.divide(aa, startY,5,4),mTotalX);
            canvas.drawLine(mRectLeft1 - xx, mRectTop1 + aa, mRectRight1 + xx, mRectTop2 + aa, p);
        }

        // Restores the stroke width and clears the effects, because setCheckpoint reuses the same
        // Paint p.
        p.setStrokeWidth(2);
        p.setPathEffect(null);
        p.setShader(null);
    }

    /**
     * 设置预警标志
     */
    public void setWarning(boolean isWarning) {
        // The count resets even when the flag is cleared, so the next true always gets the full
        // 100 frames.
        warningCount = 100;
        this.isWarning = isWarning;
    }


    /**
     * The drawing code calls setAdasConfigXY with coordinates in the 1280x720 frame, and calls
     * surfaceChanged on every size change.
     */
    public interface IAdasConfigListener {
        void setAdasConfigXY(float x, float y);
        void surfaceChanged();

    }

    public void setListener(IAdasConfigListener iAdasConfigListener) {
        this.mListener = iAdasConfigListener;
    }

    public float getSpeed() {
        return speed;
    }

    /**
     * Read each frame by drawLdwLane and compared with 30 to decide whether a warning is shown in
     * red.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

}
