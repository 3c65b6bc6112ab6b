/*
 * Boots the app under Robolectric against a local API server that serves a JSON catalogue,
 * pointing the app at it through the et5.api.host system property. The test prints, without
 * asserting, the stored licence state, the number of requests the server received, the remote
 * permission state and, after a short pause, the connectivity flows.
 */
package unnamed;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

import standin.ApiServerStandIn;
import tr.halil.et5.Et5App;

/**
 * Start of the app in its host (Robolectric), with the API stand-in running on this machine; run
 * only when named: mvn -q -pl 002_unnamed test -Dtest=Et5AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class Et5AppStart {
    private static ApiServerStandIn api;

    @BeforeClass
    public static void startApi() throws Exception {
        api = new ApiServerStandIn(Paths.get("../stubs/002_unnamed/vod-catalogue.json"));
        // Set in the class setup, before the test reads Et5App.instance.
        System.setProperty("et5.api.host", api.host());
    }

    @AfterClass
    public static void stopApi() {
        api.close();
    }

    @Test
    public void start() throws InterruptedException {
        Et5App app = Et5App.instance;
        System.out.println("Et5App started (API host " + ApiConfig.host + ")");
        System.out.println("support-permission check: licence " + (app.config().license == null ? "none stored" : "stored")
                + ", requests sent " + api.requests.size() + ", permission "
                + (RemoteConfig.state.getValue() == null ? "refused (none granted)" : "until " + RemoteConfig.state.getValue()));
        // The 200 ms pause gives connectivity polling time to fill its flows before they are
        // printed.
        Thread.sleep(200);
        System.out.println("connectivity polled: bluetooth on " + app.connectivity.stateFlow.getValue()
                + ", bonded devices " + app.connectivity.itemsFlow.getValue()
                + ", live " + app.connectivity.liveFlow.getValue());
    }
}
