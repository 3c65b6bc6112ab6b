/*
 * The app's startup, a suspend function resumed through AppInitCoroutine: it hands the app to
 * the first callback, checks the support permission (LicenseCheckCoroutine), then hands the check's
 * result to the second callback and returns what that gives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import tr.halil.et5.Et5App;

public final class AppStartup {
    public static Object run(Et5App app, Function1 first, Function1 second, ContinuationHandle continuation) {
        AppInitCoroutine frame;
        if (continuation instanceof AppInitCoroutine
                && (((AppInitCoroutine) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (AppInitCoroutine) continuation;
            frame.label &= Integer.MAX_VALUE;
        } else {
            frame = new AppInitCoroutine(continuation);
            frame.app = app;
            frame.firstCallback = first;
            frame.secondCallback = second;
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                frame.firstCallback.invoke(frame.app);
                frame.label = 1;
                result = new LicenseCheckCoroutine(frame.app, frame).invoke(null, frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return frame.secondCallback.invoke(result);
    }
}
