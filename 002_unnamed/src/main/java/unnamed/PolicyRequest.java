/*
 * Coroutine body that fetches a vehicle's policy from the API server. invoke builds a fresh copy
 * through create, carrying over the app, vin and software version, and runs invokeSuspend on that
 * copy. invokeSuspend needs a license from the app's license state and sends vin, software version
 * and a package number as a JSON POST. A 200 reply becomes a PolicyResponse. Any other status, a
 * missing license or any thrown error yields null, and errors are logged rather than rethrown.
 */
package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function2;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;

import org.json.JSONObject;

import tr.halil.et5.Et5App;

public final class PolicyRequest extends SuspendLambdaBase implements Function2 {
    /**
     * Set only by create, from its value argument; invokeSuspend does not read it.
     */
    public Object scope;
    public final Et5App app;
    public final String vin;
    public final String softwareVersion;

    public PolicyRequest(Et5App app, String vin, String softwareVersion, ContinuationHandle continuation) {
        super(2, continuation);
        this.app = app;
        this.vin = vin;
        this.softwareVersion = softwareVersion;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScopeRef coroutineScope = (CoroutineScopeRef) scope;
        return ((PolicyRequest) create((ContinuationHandle) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object value) {
        PolicyRequest request = new PolicyRequest(this.app, this.vin, this.softwareVersion, continuation);
        request.scope = value;
        return request;
    }

    // Asks the server for the update policy of this vehicle; returns null when unlicensed or on failure.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        String license = this.app.licenseState().license;
        Object policy = null;
        // Without a license, no request is made at all.
        if (license == null) {
            return null;
        }
        String vin = this.vin;
        String softwareVersion = this.softwareVersion;
        Object outcome;
        try {
            String baseUrl = ApiClient.baseUrl;
            String endpoint = ApiConfig.host + "/" + ApiConfig.endpoint;
            HttpURLConnection connection = ApiClient.openConnection(ApiClient.toUrl(endpoint + "?a=politika"));
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Timeouts are in milliseconds: 8 seconds to connect and 10 seconds to read.
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(10000);
            // The license travels in a request header, not in the JSON body.
            connection.setRequestProperty("X-SkyOS-Lic", license);
            connection.setRequestProperty("Content-Type", "application/json");
            OutputStream outputStream = connection.getOutputStream();
            Charset charset;
            try {
                // A null vin or software version is sent as an empty string, and pkg is always 6
                // in the request.
                String body = new JSONObject().put("vin", vin == null ? "" : vin)
                        .put("sw", softwareVersion == null ? "" : softwareVersion).put("pkg", 6).toString();
                charset = TextCharsets.DEFAULT;
                outputStream.write(body.getBytes(charset));
            } catch (Throwable e) {
                // On failure the stream is closed with the error attached, and the error is
                // rethrown into the outer catch.
                CloseSupport.closeFinally(outputStream, e);
                throw e;
            }
            outputStream.close();
            // Non-200 replies are logged with their status and give null without the body being
            // read.
            if (connection.getResponseCode() != 200) {
                Log.i("Et5TBoxApi", "politika: sunucu " + connection.getResponseCode());
                outcome = null;
            } else {
                InputStream inputStream = connection.getInputStream();
                byte[] bytes;
                try {
                    bytes = StreamUtils.readBytes(inputStream);
                } catch (Throwable e) {
                    CloseSupport.closeFinally(inputStream, e);
                    throw e;
                }
                inputStream.close();
                // The reply is decoded with the same charset used to encode the request.
                JSONObject object = new JSONObject(new String(bytes, charset));
                boolean install = object.optBoolean("kur", false);
                boolean rollback = object.optBoolean("geri", false);
                // Missing keys fall back to false, false and 6; for example, {"kur":true} yields
                // PolicyResponse(6, true, false).
                int packageLevel = object.optInt("pkg", 6);
                outcome = new PolicyResponse(packageLevel, install, rollback);
            }
        } catch (Throwable e) {
            // Every failure, JSON and I/O errors included, becomes a failure result instead of
            // propagating.
            outcome = ResultUtils.createFailure(e);
        }
        // Only a success value is returned; a failure is logged with its message, and null is
        // returned instead.
        Throwable error = ResultUtils.exceptionOrNull(outcome);
        if (error == null) {
            policy = outcome;
        } else {
            ErrorUtils.logError("politika al\u0131namad\u0131: ", error.getMessage(), "Et5TBoxApi");
        }
        return policy;
    }
}
