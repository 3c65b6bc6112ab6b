/*
 * Renders an ADAS overlay into a caller-supplied Bitmap. In one mode it draws a calibration guide
 * with localized text; otherwise it draws lane lines, a filled corridor with animated cross rungs
 * between the first two lanes, and boxes with distance labels around vehicles. One shared instance
 * comes from getInstance. Its Timer advances an animation step every 300 ms and also runs delayed
 * tasks that clear the lane-departure and danger flags that warnings set during Draw. The step and
 * the flags are shared between the timer thread and the drawing caller, and releaseTimer stops the
 * timer and drops the shared instance.
 */
package com.fenrino.adas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class DrawLane {

    private boolean Debug = false;
    private boolean m_bDrawSpeed = true;
    private boolean isOffLane = false;
    private boolean isDanger = false;
    protected double WarningTimeSpan;
    protected double minShowDist;
    private Paint paint;
    private static volatile DrawLane drawLane = null;
    private Timer mTimer;
    /**
     * Animation step from 0 to 6. The timer thread advances it, and Draw reads it to choose how
     * many corridor rungs to draw or, in danger mode, whether to draw this frame's blink.
     */
    private int count = 1;
    private Context mContext;
    private float mlane1left = 0.0f;
    private float mlane2right = 0.0f;
    private float mlane1x[]; //车道线1的顶点x坐标
    private float mlane2x[]; //车道线2的顶点x坐标
    private float mlane1y[]; //车道线1的顶点y坐标
    private float mlane2y[]; //车道线2的顶点y坐标

    private DrawLane(Context context) {
        // Only the application context is kept, because the singleton outlives any single caller.
        this.mContext = context.getApplicationContext();
        this.initWb();
        mTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // 监听各种动态图片的变化
                count = (count+1)%7;
            }
        };
        // With no delay and a 300 ms period, count runs 1→2→…→6→0 and repeats every 2.1 s.
        mTimer.schedule(timerTask, 0, 300);
    }

    /**
     * Double-checked locking on the volatile field creates one instance. The context argument
     * matters only on that first call; later calls ignore it.
     */
    public static DrawLane getInstance(Context context) {
        if (drawLane == null) {
            synchronized (DrawLane.class) {
                if (drawLane == null) {
                    drawLane = new DrawLane(context);
                }
            }
        }
        return drawLane;
    }

    /**
     * Draws straight into bmp, so the bitmap must be mutable. Lane and vehicle coordinates are
     * used as bitmap pixels because ScaleX and ScaleY stay 1. The lists are read only when state
     * is not -1.
     */
    public void Draw(Bitmap bmp, List<ADASLane> lanes, List<ADASVehicle> vehicles,
                     double speed, int cross, int state) {
        final int bmpWidth = bmp.getWidth();
        final int bmpHeight = bmp.getHeight();
        float ScaleX = 1;
        float ScaleY = 1;

        Canvas mCanvas = new Canvas(bmp);
        paint.setStrokeWidth(10);
        paint.setStyle(Paint.Style.FILL);

        // State -1 is the guide mode: a red line at 80% of the height plus instruction text.
        // Lanes, vehicles and the debug overlay are skipped.
        if (state == -1) {
            paint.setColor(Color.RED);
            paint.setStrokeWidth(4);
            mCanvas.drawLine(0, bmpHeight * 0.80f, bmpWidth, bmpHeight * 0.80f, paint);

            Paint mPaint = new Paint();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.RED);
            mPaint.setStrokeWidth(4);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setPathEffect(new DashPathEffect(new float[]{10, 5}, 0));
            Path path = new Path();

            // Text scales with height against a 480-pixel base: a 720-pixel-high bitmap gives ax
            // 1.5 and 48-pixel text.
            float ax = bmpHeight / 480.0f;
            Paint textPaint = new Paint();
            textPaint.setColor(Color.YELLOW);
            textPaint.setTextSize(32 * ax);
            textPaint.setAntiAlias(true);
            textPaint.setTextAlign(Paint.Align.CENTER);
            if (isZh()) {
                String tip = "车身请勿高于上方红线";
                textPaint.setTextAlign(Paint.Align.LEFT);
                mCanvas.drawText(tip, 5, bmpHeight * 0.88f, textPaint);
            } else if (isVN()) {
                String tip = "Thân xe không được cao hơn vạch đỏ bên trên";
                textPaint.setTextAlign(Paint.Align.LEFT);
                mCanvas.drawText(tip, 5, bmpHeight * 0.88f, textPaint);
            } else {
                String tip = "Keep the vehicle";
                String tip2 = "below the red line";
                textPaint.setTextAlign(Paint.Align.LEFT);
                mCanvas.drawText(tip, 5, bmpHeight * 0.88f, textPaint);
                mCanvas.drawText(tip2, 5, bmpHeight * 0.95f, textPaint);
            }
        } else {
            paint.setStrokeWidth(4);
            ADASLane lane = null;
            float x1 = 0.0f;
            float y1 = 0.0f;
            float x2 = 0.0f;
            float y2 = 0.0f;
            float lan1x1 = 0.0f;
            float lan1x2 = 0.0f;
            float lan2x1 = 0.0f;
            float lan2x2 = 0.0f;
            float lane1x[] = new float[6]; //车道线1的顶点x坐标
            float lane2x[] = new float[6]; //车道线2的顶点x坐标
            float lane1y[] = new float[6];
            float lane2y[] = new float[6];
            Paint paintFill = new Paint();
            // Every lane gets its line drawn, but only indexes 0 and 1 feed the corridor. x1, y1,
            // x2 and y2 keep the values of the last lane processed.
            int len = lanes.size();
            for (int i = 0; i < len; i++) {
                lane = lanes.get(i);
                //车辆偏离车道，红色线框
                if(lane.warning){
                    // Each warning frame schedules its own reset 2 s later. The flag therefore
                    // clears 2 s after that frame unless a later frame sets it again first.
                    isOffLane = true;
                    paintFill.setColor(Color.argb(40, 255, 0, 0));
                    TimerTask timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            isOffLane = false;
                            paintFill.setColor(Color.argb(80, 0, 255, 255));
                        }
                    };
                    if (mTimer != null)
                        mTimer.schedule(timerTask, 2000);
                }
                //非危险预警，蓝色线圈
                if(!isDanger && !isOffLane){
                    paint.setColor(Color.argb(40, 0, 255, 255));
                }else{  //危险预警，红色线圈；或者车辆偏离车道，红色线框
                    paint.setColor(Color.argb(60, 255, 0, 0));
                }
                // The upper end sits 17% above start_y. With start_y 300 that gives y1 = 249, and
                // getX is given the truncated int 249.
                x1 = lane.getX((int) (lane.start_y - 0.17 * lane.start_y)) * ScaleX;
                y1 = (float) (lane.start_y - 0.17 * lane.start_y) * ScaleY;
                x2 = lane.end_x * ScaleX;
                y2 = lane.end_y * ScaleY;
                mCanvas.drawLine(x1, y1, x2, y2, paint);
                if(i == 0) {//画车道线1的线框
                    for (int j = 0; j < 6; j++) {
                        // The rung spacing is a sixth of the drawn height, truncated. With end_y
                        // 480 and y1 249, the step is (int) 38.5 = 38, so the rows are 480, 442,
                        // 404, 366, 328 and 290.
                        lane1x[j] = lane.getX(lane.end_y - (int)((y2 - y1) / 6) * j);
                        lane1y[j] = lane.end_y - (int)((y2 - y1) / 6) * j;
                    }
                    lan1x1 = x1;
                    lan1x2 = x2;
                    mlane1x = lane1x;
                    mlane1y = lane1y;
                }else if(i == 1) {//画车道线2的线框
                    for (int j = 0; j < 6; j++) {
                        lane2x[j] = lane.getX(lane.end_y - (int)((y2 - y1) / 6) * j);
                        lane2y[j] = lane.end_y - (int)((y2 - y1) / 6) * j;
                    }
                    lan2x1 = x1;
                    lan2x2 = x2;
                    mlane2x = lane2x;
                    mlane2y = lane2y;
                }
            }

            // The fill colour is chosen after the lane loop, so a lane warning from this same
            // frame already turns it red.
            if(isDanger || isOffLane){
                paintFill.setColor(Color.argb(60, 255,0,0));
            }else{
                paintFill.setColor(Color.argb(40, 0,255,255));
            }
            mlane1left = lan1x1;
            mlane2right = lan1x2;
            // The corridor is drawn only when both lane 1's lower x and lane 2's upper x are
            // non-zero. It is skipped with fewer than two lanes or when either value lies exactly
            // at x 0.
            if(lan1x2 != 0.0f && lan2x1 != 0.0f)
            {
                paintFill.setStrokeWidth(10);
                paintFill.setStyle(Paint.Style.FILL);//充满
                paintFill.setAntiAlias(true);// 设置画笔的锯齿效果

                Paint paintColient = new Paint();
                paintColient.setStrokeWidth(10);//画笔宽度
                paintColient.setStyle(Paint.Style.STROKE);//空心

                // isDanger is set in the vehicle loop further down, so a vehicle warning changes
                // the corridor only from the next frame on.
                if(!isDanger) {
                    Path path = new Path();
                    // The quad runs along the lower row y2 from lane 1 to lane 2, then along the
                    // upper row y1 back. Both rows come from the last lane processed.
                    path.moveTo(lan1x2, y2);
                    path.lineTo(lan2x2, y2);
                    path.lineTo(lan2x1, y1);
                    path.lineTo(lan1x1, y1);
                    path.lineTo(lan1x2, y2);
                    path.close();//闭合
                    mCanvas.drawPath(path, paintFill);

                    if(isOffLane){  //车辆偏离车道，红色线框
                        paintColient.setColor(Color.argb(80, 255,0,0));
                    }else{
                        paintColient.setColor(Color.argb(80, 0,255,255));
                    }
                   // count is at most 6, so m stays within the six-entry arrays. Each rung is
                   // horizontal at lane 1's row and spans from lane 1's x to lane 2's x of the
                   // same index.
                   for(int m = 0; m < count; m++)
                       mCanvas.drawLine(lane1x[m], lane1y[m], lane2x[m], lane1y[m], paintColient);
                }
                else { //危险预警，红色线圈
                    paintColient.setTextAlign(Paint.Align.CENTER);
                    paintColient.setColor(Color.argb(80, 255,0,0));

                    // Even steps 0, 2, 4 and 6 draw and odd steps skip, which makes the red
                    // corridor and the icon blink.
                    if(count%2 == 0) {
                        Path path = new Path();
                        path.moveTo(lan1x2, y2);
                        path.lineTo(lan2x2, y2);
                        path.lineTo(lan2x1, y1);
                        path.lineTo(lan1x1, y1);
                        path.lineTo(lan1x2, y2);
                        path.close();//闭合
                        mCanvas.drawPath(path, paintFill);
                        for(int m = 0; m < 6; m++)
                            mCanvas.drawLine(lane1x[m], lane1y[m], lane2x[m], lane1y[m], paintColient);

                        // The icon is decoded from assets on each blinking frame. Its top-left
                        // corner goes at the horizontal centre, 120 pixels above the bottom edge.
                        try (InputStream in = mContext.getAssets().open("ic_warning.png"))
                        {
                            Bitmap warning = BitmapFactory.decodeStream(in);
                            mCanvas.drawBitmap(warning, bmpWidth/2, bmpHeight- 120, new Paint());
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
            }

            paint.setStrokeWidth(2);
            paint.setStyle(Paint.Style.STROKE);
            ADASVehicle vehicle;
            len = vehicles.size();
            for (int i = 0; i < len; i++) {
                vehicle = vehicles.get(i);
                //设置危险预警标志，开启定时器
                if(vehicle.warning){
                    // Same pattern as the lane flag, with a 3 s reset.
                    isDanger = true;
                    TimerTask timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            isDanger = false;
                        }
                    };
                    if (mTimer != null)
                        mTimer.schedule(timerTask, 3000);
                }
                // A box turns red only for a vehicle in the host lane closer than the speed band
                // allows. At 70 km/h the limit is 30 m, so a vehicle at 25 m is red.
                if (vehicle.distance < getThreshold(speed) && vehicle.inHostLane)  // 危险距离
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.YELLOW);

                x1 = (vehicle.x) * ScaleX;
                x2 = x1 + vehicle.width * ScaleX;  // x v_w
                y1 = vehicle.y * ScaleY;
                y2 = y1 + vehicle.height * ScaleY; // y v_h
                // Text size is 30% of the box width with a floor of 5: a 100-pixel box gives 30.
                double textsize = Math.max(5, 0.3 * vehicle.width);//字体大小
                double distance = vehicle.distance; //距离
                String dstr = (int) distance + "m";
                paint.setStyle(Paint.Style.STROKE);
                mCanvas.drawRect(x1, y1, x2, y2, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setTextSize((float) textsize);
                // Above 5 m the truncated distance is shown, so 12.7 becomes "12m". Closer
                // vehicles get a warning word at half the text size.
                if(distance > minShowDist)
                    mCanvas.drawText(dstr, x1+2, y2-2, paint);
                else{
                    paint.setTextSize((float) textsize*0.5f);
                    String tooClose = "too close";
                    if (isZh()) {
                        tooClose = "距离过近";
                    }else if(isVN())
                        tooClose = "Khảng cách quá gần";
                    mCanvas.drawText(tooClose, x1+2, y2-2, paint);
                }

            }

            if (state >= 0 && Debug) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.YELLOW);

                paint.setTextSize(32);
                if (m_bDrawSpeed) {
                    String strspeed = speed + " Km/h";
                    mCanvas.drawText(strspeed, bmpWidth * 0.75f, bmpHeight - 10, paint);
                }

                // cross packs x*1000 + y, so 320240 decodes to a crosshair at (320, 240) with arms
                // 20 pixels long.
                int crossx = cross / 1000;
                int crossy = cross - crossx * 1000;
                crossx *= ScaleX;
                crossy *= ScaleY;
                if (state == 0)
                    paint.setColor(Color.RED);
                paint.setStyle(Paint.Style.STROKE);
                mCanvas.drawLine(crossx - 20, crossy, crossx + 20, crossy, paint);
                mCanvas.drawLine(crossx, crossy - 20, crossx, crossy + 20, paint);
            }
        }
    }

    private void initWb() {
        paint = new Paint();
        WarningTimeSpan = 1000 * 5;
        minShowDist = 5;
    }

    /**
     * True only for locales whose language code ends in "zh".
     */
    protected boolean isZh() {
        Locale locale = mContext.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        if (language.endsWith("zh"))
            return true;
        else
            return false;
    }

    protected boolean isVN() {
        String pVision = ".overseas";
        if ("".equals(pVision)) {
            Locale locale = mContext.getResources().getConfiguration().locale;
            String language = locale.getLanguage();
            if (language.endsWith("vi"))
                return true;
            else
                return false;
        } else
            return false;
    }

    /**
     * 四级阈值
     *
     * @param speed km/h
     * @return m
     */
    private double getThreshold(double speed) {
        if (speed > 80) {
            return 40;
        } else if (speed > 60) {
            return 30;
        } else if (speed > 30) {
            return 20;
        } else {
            return 10;
        }
    }

    public void releaseTimer() {
        // Cancelling drops pending flag resets and stops the count animation, so after this, flags
        // already set stay set. The next getInstance builds a new instance with a running timer.
        if (mTimer != null) {
            // Draw checks mTimer for null before scheduling resets, so an instance released here
            // still draws but schedules none.
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        drawLane = null;
    }
}
