/*
 * Coroutine body that, when the app config has a license, POSTs an empty JSON object to a remote
 * config URL with the license in a request header. On a 200 response it parses "until" from the
 * JSON body and stores it in RemoteConfig.state only if that state is still null. Any exception is
 * caught, and the method always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;

import org.json.JSONObject;

import tr.halil.et5.Et5App;

public final class LicenseCheckCoroutine extends CoroutineLambda implements Function2 {
    public final Et5App app;

    public LicenseCheckCoroutine(Et5App et5App, Continuation continuation) {
        super(2, continuation);
        this.app = et5App;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        // create copies app and stores the scope as receiver; invoke then runs the body
        // immediately with Unit.
        LicenseCheckCoroutine licenseCheckCoroutine = (LicenseCheckCoroutine) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        licenseCheckCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        LicenseCheckCoroutine licenseCheckCoroutine = new LicenseCheckCoroutine(app, continuation);
        licenseCheckCoroutine.receiver = obj;
        return licenseCheckCoroutine;
    }

    public Object receiver;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        TaskScope scope = (TaskScope) this.receiver;
        String license = this.app.config().license;
        Unit unit = Unit.INSTANCE;
        // Without a license nothing is sent.
        if (license != null) {
            try {
                String endpoint = ApiClient.endpoint;
                ValueFlow state = RemoteConfig.state;
                HttpURLConnection connection = ApiClient.open(RemoteConfig.urlFor("destek_izni_durum"));
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                // Both timeouts are in milliseconds, as HttpURLConnection defines them.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setRequestProperty("X-SkyOS-Lic", license);
                OutputStream outputStream = connection.getOutputStream();
                Charset charset = Charsets.UTF_8;
                // If the write fails, the stream is closed along with the error and the error is
                // rethrown to the outer catch.
                try {
                    byte[] bytes = "{}".getBytes(charset);
                    NullChecks.checkExpressionNotNull("getBytes(...)", bytes);
                    outputStream.write(bytes);
                } catch (Throwable t) {
                    CloseSupport.closeFinally(outputStream, t);
                    throw t;
                }
                outputStream.close();
                // Any status other than 200 returns Unit without reading the body.
                if (connection.getResponseCode() == 200) {
                    ValueFlow appState = RemoteConfig.state;
                    InputStream inputStream = connection.getInputStream();
                    NullChecks.checkExpressionNotNull("getInputStream(...)", inputStream);
                    InputStreamReader reader = new InputStreamReader(inputStream, charset);
                    String body = TextIo.readText(new BufferedReader(reader, 8192));
                    // optLong gives 0 when "until" is missing or not numeric, so 0 can be stored.
                    long until = new JSONObject(body).optLong("until");
                    Long l = Long.valueOf(until);
                    appState.getClass();
                    // compareAndSet writes only while the state is null, so the first stored value
                    // wins and later ones are ignored.
                    appState.compareAndSet(null, l);
                    return unit;
                }
                return unit;
            } catch (Throwable t) {
                // Errors from connecting, writing, reading or parsing end here, and the method
                // still returns Unit.
                ResultUtils.createFailure(t);
            }
        }
        return unit;
    }
}
