/*
 * Stand-in for the ADAS vision engine (library ADAS_PROC), whose real build is not here. A plain
 * engine that computes everything from the frame it is given: white pixel runs are lanes, pure red
 * blobs are vehicles. One engine state serves both bindings (ADASInterface and ADASInterface2).
 * The licence part stands in for a licence server and always refuses.
 */
#include <jni.h>
#include <opencv2/core.hpp>
#include <opencv2/imgproc.hpp>

#include <algorithm>
#include <cmath>
#include <fstream>
#include <functional>
#include <mutex>
#include <string>
#include <sys/stat.h>
#include <unistd.h>
#include <vector>

namespace {

const int W = 640, H = 480;
const int UPPER_ROW = H * 60 / 100, LOWER_ROW = H * 95 / 100;
const int CENTRE = W / 2, ON_LINE_MARGIN = 40;
const double FOCAL_HEIGHT = 1050.0;  // focal length (px) x vehicle height (m)
const int NIGHT_BRIGHTNESS = 40;
const int LICENSE_UNREGISTERED = 1, LICENSE_RESTORE_NO_RECORD = 5;

struct Lane { int x1, y1, x2, y2; bool full, warning; };
struct Vehicle { int x, y, w, h; double dist; bool inHost, warning, fvm, fvc; };

struct Engine {
    std::mutex lock;
    bool initialised = false;
    bool laneOn = true, vehicleOn = true, pedestrianOn = true, partialLanes = true, fvd = false, fvs = false;
    int detectMode = 0, sensitivity = 1, distBias = 0;
    int calibration = 0, calibState = -1;
    double lastHostDist = -1;
    std::vector<Lane> lanes;
    std::vector<Vehicle> vehicles;
    cv::Mat last;
} E;

bool white(const cv::Mat& f, int row, int x) {
    const cv::Vec4b& p = f.at<cv::Vec4b>(row, x);
    return p[0] > 200 && p[1] > 200 && p[2] > 200;
}

// Centre of the first white run met going from x in direction dir, or -1.
int runFrom(const cv::Mat& f, int row, int x, int dir) {
    while (x >= 0 && x < f.cols && !white(f, row, x)) x += dir;
    if (x < 0 || x >= f.cols) return -1;
    int start = x;
    while (x >= 0 && x < f.cols && white(f, row, x)) x += dir;
    return (start + x - dir) / 2;
}

int nearestRun(const cv::Mat& f, int row, int x) {
    int l = runFrom(f, row, x, -1), r = runFrom(f, row, x, 1);
    if (l < 0) return r;
    if (r < 0) return l;
    return x - l <= r - x ? l : r;
}

void addLane(const cv::Mat& f, int lower, std::vector<Lane>& out) {
    if (lower < 0) return;
    int upper = nearestRun(f, UPPER_ROW, lower);
    bool full = upper >= 0;
    if (!full && !E.partialLanes) return;
    Lane lane{full ? upper : lower, UPPER_ROW, lower, LOWER_ROW, full, std::abs(lower - CENTRE) < ON_LINE_MARGIN};
    out.push_back(lane);
}

std::vector<Lane> findLanes(const cv::Mat& f) {
    std::vector<Lane> lanes;
    int left = runFrom(f, LOWER_ROW, CENTRE, -1);
    int start = CENTRE;
    while (start < f.cols && white(f, LOWER_ROW, start)) start++;
    addLane(f, left, lanes);
    addLane(f, runFrom(f, LOWER_ROW, start, 1), lanes);
    return lanes;
}

double laneXAt(const Lane& l, double y) {
    if (l.y1 == l.y2) return l.x2;
    return l.x1 + (double) (l.x2 - l.x1) * (y - l.y1) / (l.y2 - l.y1);
}

std::vector<Vehicle> findVehicles(const cv::Mat& f, const std::vector<Lane>& lanes, double speed) {
    int minRed = E.detectMode == 1 ? 120 : 200;
    cv::Mat mask;
    cv::inRange(f, cv::Scalar(minRed, 0, 0, 0), cv::Scalar(255, 60, 60, 255), mask);
    cv::Mat labels, stats, centroids;
    int n = cv::connectedComponentsWithStats(mask, labels, stats, centroids, 8);
    std::vector<Vehicle> found;
    double factor = 1.0 + 0.25 * (std::min(std::max(E.sensitivity, 0), 2) - 1);
    double gap = speed / 3.6 * 1.2 * factor;
    for (int i = 1; i < n; i++) {
        if (stats.at<int>(i, cv::CC_STAT_AREA) < 20) continue;
        Vehicle v{stats.at<int>(i, cv::CC_STAT_LEFT), stats.at<int>(i, cv::CC_STAT_TOP),
                  stats.at<int>(i, cv::CC_STAT_WIDTH), stats.at<int>(i, cv::CC_STAT_HEIGHT), 0, false, false, false, false};
        v.dist = FOCAL_HEIGHT / v.h + E.distBias;
        if (lanes.size() == 2) {
            double cx = v.x + v.w / 2.0, bottom = v.y + v.h;
            v.inHost = cx > laneXAt(lanes[0], bottom) && cx < laneXAt(lanes[1], bottom);
        }
        v.warning = v.inHost && v.dist < gap;
        v.fvc = v.warning;
        found.push_back(v);
    }
    std::sort(found.begin(), found.end(), [](const Vehicle& a, const Vehicle& b) { return a.x < b.x; });
    // Front vehicle departure: the vehicle ahead moves away while the car stands.
    double host = -1;
    Vehicle* ahead = nullptr;
    for (Vehicle& v : found) {
        if (v.inHost && (host < 0 || v.dist < host)) { host = v.dist; ahead = &v; }
    }
    if (ahead && speed < 1 && E.lastHostDist > 0 && host > E.lastHostDist + 1.0) ahead->fvm = true;
    E.lastHostDist = host;
    E.fvs = E.fvd && ahead && ahead->fvm;
    return found;
}

bool validFrame(jlong addr) {
    return addr != 0 && reinterpret_cast<cv::Mat*>(addr)->type() == CV_8UC4
           && reinterpret_cast<cv::Mat*>(addr)->cols == W && reinterpret_cast<cv::Mat*>(addr)->rows == H;
}

jint run(jlong frame, jdouble speed, JNIEnv* env, jdoubleArray out) {
    std::lock_guard<std::mutex> g(E.lock);
    // A refused frame leaves no results behind: no lanes, no vehicles and a cleared output.
    bool valid = E.initialised && validFrame(frame);
    if (valid) reinterpret_cast<cv::Mat*>(frame)->copyTo(E.last);
    E.lanes = valid && E.laneOn ? findLanes(E.last) : std::vector<Lane>();
    if (valid && E.vehicleOn) {
        E.vehicles = findVehicles(E.last, E.lanes, speed);
    } else {
        E.vehicles.clear();
        E.fvs = false;
    }
    jsize len = env->GetArrayLength(out);
    std::vector<jdouble> o(len, 0.0);
    for (size_t i = 0; i < E.lanes.size() && i < 2 && (int) i * 5 + 4 < len; i++) {
        const Lane& l = E.lanes[i];
        jdouble* p = &o[i * 5];
        p[0] = l.x1; p[1] = l.y1; p[2] = l.x2; p[3] = l.y2; p[4] = l.warning;
    }
    for (size_t i = 0; i < E.vehicles.size() && 10 + (int) i * 5 + 4 < len; i++) {
        const Vehicle& v = E.vehicles[i];
        jdouble* p = &o[10 + i * 5];
        p[0] = v.x; p[1] = v.y; p[2] = v.w; p[3] = v.dist; p[4] = v.warning;
    }
    env->SetDoubleArrayRegion(out, 0, len, o.data());
    return valid ? 0 : -1;
}

// Intersection of the two lanes of the frame, packed x*1000+y.
jint calibrate(const cv::Mat& f) {
    std::lock_guard<std::mutex> g(E.lock);
    if (!E.initialised || f.empty()) return -1;
    std::vector<Lane> lanes = findLanes(f);
    if (lanes.size() != 2 || !lanes[0].full || !lanes[1].full) return -1;
    double ax = lanes[0].x2 - lanes[0].x1, ay = lanes[0].y2 - lanes[0].y1;
    double bx = lanes[1].x2 - lanes[1].x1, by = lanes[1].y2 - lanes[1].y1;
    double den = ax * by - ay * bx;
    if (std::fabs(den) < 1e-9) return -1;
    double t = ((lanes[1].x1 - lanes[0].x1) * by - (lanes[1].y1 - lanes[0].y1) * bx) / den;
    int x = (int) std::lround(lanes[0].x1 + t * ax), y = (int) std::lround(lanes[0].y1 + t * ay);
    if (x < 0 || x >= W || y < 0 || y >= H) return -1;
    E.calibration = x * 1000 + y;
    E.calibState = 1;
    return 0;
}

void setCalibration(jint v) {
    std::lock_guard<std::mutex> g(E.lock);
    int x = v / 1000, y = v % 1000;
    E.calibration = v;
    E.calibState = v > 0 && x < W && y < H ? 1 : 0;
}

void initialise(JNIEnv* env, jstring path) {
    if (path) {
        const char* p = env->GetStringUTFChars(path, nullptr);
        std::string dir(p);
        env->ReleaseStringUTFChars(path, p);
        for (size_t i = 1; i <= dir.size(); i++) {
            if (i == dir.size() || dir[i] == '/') mkdir(dir.substr(0, i).c_str(), 0777);
        }
    }
    std::lock_guard<std::mutex> g(E.lock);
    E.initialised = true;
    E.lanes.clear();
    E.vehicles.clear();
    E.lastHostDist = -1;
}

// Frees the engine: the next session starts uncalibrated with the default switches.
void release() {
    std::lock_guard<std::mutex> g(E.lock);
    E.initialised = false;
    E.laneOn = E.vehicleOn = E.pedestrianOn = E.partialLanes = true;
    E.fvd = E.fvs = false;
    E.detectMode = E.distBias = E.calibration = 0;
    E.sensitivity = 1;
    E.calibState = -1;
    E.lanes.clear();
    E.vehicles.clear();
    E.last.release();
}

void fill(JNIEnv* env, jdoubleArray arr, const std::vector<jdouble>& values) {
    jsize len = env->GetArrayLength(arr);
    std::vector<jdouble> o(len, 0.0);
    std::copy_n(values.begin(), std::min<size_t>(values.size(), len), o.begin());
    env->SetDoubleArrayRegion(arr, 0, len, o.data());
}

bool toRgba(const cv::Mat& src, jlong dst) {
    cv::Mat& out = *reinterpret_cast<cv::Mat*>(dst);
    cv::cvtColor(src, out, src.channels() == 3 ? cv::COLOR_RGB2RGBA : cv::COLOR_GRAY2RGBA);
    return true;
}

}  // namespace

extern "C" {

// ---- ADASInterface ----
JNIEXPORT void JNICALL Java_com_fenrino_adas_ADASInterface_initial(JNIEnv* env, jclass, jobject, jstring path) { initialise(env, path); }
JNIEXPORT void JNICALL Java_com_fenrino_adas_ADASInterface_release(JNIEnv*, jclass) { release(); }
JNIEXPORT jint JNICALL Java_com_fenrino_adas_ADASInterface_run(JNIEnv* env, jclass, jlong frame, jdouble speed, jdoubleArray out) { return run(frame, speed, env, out); }
JNIEXPORT void JNICALL Java_com_fenrino_adas_ADASInterface_setLaneNative(JNIEnv*, jclass, jint m) { E.laneOn = m != 0; }
JNIEXPORT void JNICALL Java_com_fenrino_adas_ADASInterface_setVehicleNative(JNIEnv*, jclass, jint m) { E.vehicleOn = m != 0; }
JNIEXPORT void JNICALL Java_com_fenrino_adas_ADASInterface_setPerdestrainNative(JNIEnv*, jclass, jint m) { E.pedestrianOn = m != 0; }
JNIEXPORT void JNICALL Java_com_fenrino_adas_ADASInterface_setDetectModeNative(JNIEnv*, jclass, jint m) { E.detectMode = m; }
JNIEXPORT void JNICALL Java_com_fenrino_adas_ADASInterface_setSLane(JNIEnv*, jobject, jint k) { E.partialLanes = k != 0; }
JNIEXPORT void JNICALL Java_com_fenrino_adas_ADASInterface_setFVD(JNIEnv*, jobject, jboolean on) { E.fvd = on; }
JNIEXPORT jboolean JNICALL Java_com_fenrino_adas_ADASInterface_getFVSState(JNIEnv*, jobject) { return E.fvd && E.fvs; }

JNIEXPORT jint JNICALL Java_com_fenrino_adas_ADASInterface_Calibration(JNIEnv*, jclass, jlong frame, jdouble) {
    return validFrame(frame) ? calibrate(*reinterpret_cast<cv::Mat*>(frame)) : -1;
}

// Day (0) or night (1) from the frame's mean brightness; the engine keeps it for detection.
JNIEXPORT jint JNICALL Java_com_fenrino_adas_ADASInterface_VehicleDetPro(JNIEnv*, jclass, jlong frame) {
    if (!validFrame(frame)) return -1;
    cv::Scalar m = cv::mean(*reinterpret_cast<cv::Mat*>(frame));
    E.detectMode = (m[0] + m[1] + m[2]) / 3 < NIGHT_BRIGHTNESS ? 1 : 0;
    return E.detectMode;
}

JNIEXPORT void JNICALL Java_com_fenrino_adas_ADASInterface_getLanesResult(JNIEnv* env, jobject, jdoubleArray arr) {
    std::vector<jdouble> v;
    for (const Lane& l : E.lanes) v.insert(v.end(), {(double) l.x1, (double) l.y1, (double) l.x2, (double) l.y2, (double) l.full, (double) l.warning});
    fill(env, arr, v);
}

JNIEXPORT void JNICALL Java_com_fenrino_adas_ADASInterface_getVehiclesResult(JNIEnv* env, jobject, jdoubleArray arr) {
    std::vector<jdouble> v;
    for (const Vehicle& c : E.vehicles) {
        v.insert(v.end(), {(double) c.x, (double) c.y, (double) c.w, (double) c.h, c.dist, (double) c.inHost,
                           (double) c.warning, (double) c.fvm, (double) c.fvc});
    }
    fill(env, arr, v);
}

JNIEXPORT jboolean JNICALL Java_com_fenrino_adas_ADASInterface_byte2Mat(JNIEnv* env, jclass, jlong frame, jbyteArray bytes) {
    if (!frame || !bytes || env->GetArrayLength(bytes) != W * H * 3) return false;
    std::vector<unsigned char> data(W * H * 3);
    env->GetByteArrayRegion(bytes, 0, W * H * 3, reinterpret_cast<jbyte*>(data.data()));
    return toRgba(cv::Mat(H, W, CV_8UC3, data.data()), frame);
}

// YV12 / NV21 / I420 at the size the format names, scaled to 480 rows, centre-cropped to 640.
JNIEXPORT jboolean JNICALL Java_com_fenrino_adas_ADASInterface_yuvByte2Mat(JNIEnv* env, jclass, jlong frame, jbyteArray bytes, jint format) {
    int w, h, code;
    switch (format) {
        case 0: w = 640; h = 480; code = cv::COLOR_YUV2RGBA_YV12; break;
        case 1: w = 640; h = 480; code = cv::COLOR_YUV2RGBA_NV21; break;
        case 200: w = 1920; h = 1080; code = cv::COLOR_YUV2RGBA_YV12; break;
        case 201: w = 1280; h = 720; code = cv::COLOR_YUV2RGBA_YV12; break;
        case 202: w = 1920; h = 1080; code = cv::COLOR_YUV2RGBA_NV21; break;
        case 203: w = 1280; h = 720; code = cv::COLOR_YUV2RGBA_NV21; break;
        case 204: w = 1920; h = 1080; code = cv::COLOR_YUV2RGBA_I420; break;
        case 205: w = 1280; h = 720; code = cv::COLOR_YUV2RGBA_I420; break;
        case 206: case 306: case 307: w = 848; h = 480; code = cv::COLOR_YUV2RGBA_YV12; break;
        default: return false;
    }
    int size = w * h * 3 / 2;
    if (!frame || !bytes || env->GetArrayLength(bytes) != size) return false;
    std::vector<unsigned char> data(size);
    env->GetByteArrayRegion(bytes, 0, size, reinterpret_cast<jbyte*>(data.data()));
    cv::Mat rgba, scaled;
    cv::cvtColor(cv::Mat(h * 3 / 2, w, CV_8UC1, data.data()), rgba, code);
    int sw = w * H / h;
    cv::resize(rgba, scaled, cv::Size(sw, H), 0, 0, cv::INTER_AREA);
    scaled(cv::Rect((sw - W) / 2, 0, W, H)).copyTo(*reinterpret_cast<cv::Mat*>(frame));
    return true;
}

JNIEXPORT jint JNICALL Java_com_fenrino_adas_ADASInterface_getCalibration(JNIEnv*, jclass) { return E.calibration; }
JNIEXPORT void JNICALL Java_com_fenrino_adas_ADASInterface_setCalibration(JNIEnv*, jclass, jint v) { setCalibration(v); }
JNIEXPORT jint JNICALL Java_com_fenrino_adas_ADASInterface_getCalibrationState(JNIEnv*, jclass) { return E.calibState; }
JNIEXPORT jboolean JNICALL Java_com_fenrino_adas_ADASInterface_getVehicleState(JNIEnv*, jclass) { return E.vehicleOn; }
JNIEXPORT jboolean JNICALL Java_com_fenrino_adas_ADASInterface_getLicenceState(JNIEnv*, jclass) { return false; }
JNIEXPORT void JNICALL Java_com_fenrino_adas_ADASInterface_setDistBias(JNIEnv*, jclass, jint bias) { E.distBias = bias; }
JNIEXPORT void JNICALL Java_com_fenrino_adas_ADASInterface_setSensitivity(JNIEnv*, jobject, jint level) { E.sensitivity = level; }

// Copies a camera frame (any size, RGB(A) or gray) into the 640x480 RGBA base frame.
JNIEXPORT void JNICALL Java_com_fenrino_adas_ADASInterface_prepareData(JNIEnv*, jobject, jlong base, jlong camera) {
    if (!base || !camera) return;
    cv::Mat scaled;
    cv::resize(*reinterpret_cast<cv::Mat*>(camera), scaled, cv::Size(W, H));
    if (scaled.channels() == 4) scaled.copyTo(*reinterpret_cast<cv::Mat*>(base));
    else toRgba(scaled, base);
}

// ---- ADASInterface2: the same engine through a static API ----
JNIEXPORT jboolean JNICALL Java_com_fenrino_adas_ADASInterface2_IsLicensed(JNIEnv*, jclass, jstring, jstring) { return false; }
JNIEXPORT void JNICALL Java_com_fenrino_adas_ADASInterface2_Initial(JNIEnv* env, jclass, jstring model, jstring) { initialise(env, model); }
JNIEXPORT void JNICALL Java_com_fenrino_adas_ADASInterface2_Release(JNIEnv*, jclass) { release(); }
JNIEXPORT jint JNICALL Java_com_fenrino_adas_ADASInterface2_run(JNIEnv* env, jclass, jlong frame, jdouble speed, jdoubleArray out) { return run(frame, speed, env, out); }
JNIEXPORT jint JNICALL Java_com_fenrino_adas_ADASInterface2_Calibration(JNIEnv*, jclass) { return calibrate(E.last); }
JNIEXPORT void JNICALL Java_com_fenrino_adas_ADASInterface2_setCalibration(JNIEnv*, jclass, jint v) { setCalibration(v); }
JNIEXPORT jint JNICALL Java_com_fenrino_adas_ADASInterface2_getCalibrationState(JNIEnv*, jclass) { return E.calibState; }
JNIEXPORT jint JNICALL Java_com_fenrino_adas_ADASInterface2_getCalibration(JNIEnv*, jclass) { return E.calibration; }
JNIEXPORT void JNICALL Java_com_fenrino_adas_ADASInterface2_setLaneNative(JNIEnv*, jclass, jint m) { E.laneOn = m != 0; }
JNIEXPORT void JNICALL Java_com_fenrino_adas_ADASInterface2_setVehicleNative(JNIEnv*, jclass, jint m) { E.vehicleOn = m != 0; }

// ---- LicenseInterface: the licence server refuses; no licence exists ----
JNIEXPORT jstring JNICALL Java_com_fenrino_adas_LicenseInterface_DeviceID(JNIEnv* env, jclass, jobject) {
    std::string id;
    std::ifstream("/etc/machine-id") >> id;
    if (id.empty()) {
        char host[256] = {0};
        gethostname(host, sizeof host - 1);
        id = host;
    }
    char text[32];
    snprintf(text, sizeof text, "%016zx", std::hash<std::string>()(id));
    return env->NewStringUTF(text);
}
JNIEXPORT jint JNICALL Java_com_fenrino_adas_LicenseInterface_getLicenseFromServer(JNIEnv*, jclass, jobject, jstring, jint restore) {
    return restore == 1 ? LICENSE_RESTORE_NO_RECORD : LICENSE_UNREGISTERED;
}
JNIEXPORT jboolean JNICALL Java_com_fenrino_adas_LicenseInterface_checkLicense(JNIEnv*, jclass, jobject, jstring) { return false; }

}  // extern "C"
