package com.fenrino.adas;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

/**
 * Synthetic 640x480 road frames: a road of one grey, two white lane lines meeting at (320, 200)
 * with their bottoms at x 200 and 440, shifted sideways by a drift, and an optional vehicle box
 * {x, y, w, h}, pure red unless given another colour.
 */
final class Frames {
    static final int W = 640, H = 480, VP_X = 320, VP_Y = 200;
    static final int ROAD = 60;

    final int drift;
    final int[] box;
    final int road;
    final int red;

    Frames(int drift, int[] box, int road, int red) {
        this.drift = drift;
        this.box = box;
        this.road = road;
        this.red = red;
    }

    static Frames road(int drift, int... box) {
        return new Frames(drift, box.length == 4 ? box : null, ROAD, 0xFF0000);
    }

    private static double laneX(int bottom, int drift, double y) {
        return VP_X + (bottom + drift - VP_X) * (y - VP_Y) / (H - VP_Y);
    }

    /** RGB of the picture at (x, y). */
    int rgb(double x, double y) {
        if (box != null && x >= box[0] && x < box[0] + box[2] && y >= box[1] && y < box[1] + box[3]) {
            return red;
        }
        if (y >= VP_Y && (Math.abs(x - laneX(200, drift, y)) <= 4 || Math.abs(x - laneX(440, drift, y)) <= 4)) {
            return 0xFFFFFF;
        }
        return road * 0x010101;
    }

    byte[] rgbBytes() {
        byte[] b = new byte[W * H * 3];
        for (int y = 0, i = 0; y < H; y++) {
            for (int x = 0; x < W; x++, i += 3) {
                int c = rgb(x, y);
                b[i] = (byte) (c >> 16);
                b[i + 1] = (byte) (c >> 8);
                b[i + 2] = (byte) c;
            }
        }
        return b;
    }

    Mat rgba() {
        byte[] rgb = rgbBytes();
        byte[] rgba = new byte[W * H * 4];
        for (int i = 0, j = 0; i < rgb.length; i += 3, j += 4) {
            rgba[j] = rgb[i];
            rgba[j + 1] = rgb[i + 1];
            rgba[j + 2] = rgb[i + 2];
            rgba[j + 3] = (byte) 255;
        }
        Mat m = new Mat(H, W, CvType.CV_8UC4);
        m.put(0, 0, rgba);
        return m;
    }

    /**
     * The picture as a w x h YUV 4:2:0 frame (layout "YV12", "I420" or "NV21") whose scaling to 480
     * rows and centre crop to 640 columns gives back the 640x480 picture.
     */
    byte[] yuv(int w, int h, String layout) {
        double s = h / (double) H;
        int off = (w * H / h - W) / 2;
        byte[] out = new byte[w * h * 3 / 2];
        int quarter = w * h / 4;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = rgb(x / s - off, y / s);
                int r = c >> 16 & 0xff, g = c >> 8 & 0xff, b = c & 0xff;
                out[y * w + x] = (byte) (16 + 0.257 * r + 0.504 * g + 0.098 * b);
                if (x % 2 == 0 && y % 2 == 0) {
                    byte u = (byte) (128 - 0.148 * r - 0.291 * g + 0.439 * b);
                    byte v = (byte) (128 + 0.439 * r - 0.368 * g - 0.071 * b);
                    int k = (y / 2) * (w / 2) + x / 2;
                    if (layout.equals("NV21")) {
                        out[w * h + 2 * k] = v;
                        out[w * h + 2 * k + 1] = u;
                    } else {
                        boolean uFirst = layout.equals("I420");
                        out[w * h + k] = uFirst ? u : v;
                        out[w * h + quarter + k] = uFirst ? v : u;
                    }
                }
            }
        }
        return out;
    }
}
