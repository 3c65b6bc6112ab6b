/*
 * Stand-in for the camera buffer library (adas_buf): the camera, a device that is not here, is a
 * file of raw 640x480 RGBA frames named by the system property adas.camera.file.
 */
#include <jni.h>

#include <algorithm>
#include <cstdio>
#include <vector>

namespace {
const int W = 640, H = 480;
FILE* camera = nullptr;
std::vector<unsigned char> frame(W * H * 4);
}

extern "C" {

JNIEXPORT jint JNICALL Java_com_fenrino_adas_ADASBuffer_prepareCameraWithBase(JNIEnv* env, jclass, jint, jint) {
    jclass system = env->FindClass("java/lang/System");
    jmethodID get = env->GetStaticMethodID(system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring path = (jstring) env->CallStaticObjectMethod(system, get, env->NewStringUTF("adas.camera.file"));
    if (!path) return -1;
    const char* p = env->GetStringUTFChars(path, nullptr);
    if (camera) fclose(camera);
    camera = fopen(p, "rb");
    env->ReleaseStringUTFChars(path, p);
    return camera ? 0 : -1;
}

// Reads the next frame, starting over at the end of the file.
JNIEXPORT void JNICALL Java_com_fenrino_adas_ADASBuffer_processCamera(JNIEnv*, jclass) {
    if (!camera) return;
    if (fread(frame.data(), 1, frame.size(), camera) != frame.size()) {
        rewind(camera);
        if (fread(frame.data(), 1, frame.size(), camera) != frame.size()) std::fill(frame.begin(), frame.end(), 0);
    }
}

JNIEXPORT void JNICALL Java_com_fenrino_adas_ADASBuffer_stopCamera(JNIEnv*, jclass) {
    if (camera) fclose(camera);
    camera = nullptr;
}

JNIEXPORT void JNICALL Java_com_fenrino_adas_ADASBuffer_pixeltobmp(JNIEnv* env, jclass, jobject bitmap) {
    jclass cls = env->GetObjectClass(bitmap);
    int w = std::min(W, (int) env->CallIntMethod(bitmap, env->GetMethodID(cls, "getWidth", "()I")));
    int h = std::min(H, (int) env->CallIntMethod(bitmap, env->GetMethodID(cls, "getHeight", "()I")));
    std::vector<jint> pixels(w * h);
    for (int y = 0; y < h; y++) {
        for (int x = 0; x < w; x++) {
            const unsigned char* p = &frame[(y * W + x) * 4];
            pixels[y * w + x] = (jint) ((unsigned) p[3] << 24 | p[0] << 16 | p[1] << 8 | p[2]);
        }
    }
    jintArray arr = env->NewIntArray(w * h);
    env->SetIntArrayRegion(arr, 0, w * h, pixels.data());
    env->CallVoidMethod(bitmap, env->GetMethodID(cls, "setPixels", "([IIIIIII)V"), arr, 0, w, 0, 0, w, h);
}

}
