/*
 * Robolectric tests of app start-up and of coroutine bodies that reach the API host, the shell,
 * shared state flows and the video player. Before each test an ApiServerStandIn is started from a
 * catalogue file and ApiConfig.host points at it, so VOD, licence and policy requests go to it and
 * the tests read its recorded requests; it is closed after each test. Several tests set static
 * fields such as Shell.shellName, Et5App.instance, VideoPlayback and ChargeFragment.resetPending.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.view.TextureView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.ApiServerStandIn;
import tr.halil.et5.Et5App;
import tr.halil.et5.map.ChargeNetworks;
import tr.halil.et5.plus.tv.VodKind;
import tr.halil.et5.vehicle.Connectivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Robolectric creates the manifest's application class, so the cast gives the app under test.
     */
    private final Et5App app = (Et5App) RuntimeEnvironment.getApplication();
    private ApiServerStandIn api;

    @Before
    public void startApi() throws Exception {
        api = new ApiServerStandIn(Paths.get("../stubs/002_unnamed/vod-catalogue.json"));
        ApiConfig.host = api.host();
    }

    @After
    public void stopApi() {
        api.close();
    }

    /**
     * Stores the licence under key "license" in the "licence" preferences; commit writes before
     * returning, so the next coroutine reads it.
     */
    private void storeLicence(String licence) {
        app.getSharedPreferences("licence", Context.MODE_PRIVATE).edit().putString("license", licence).commit();
    }

    @Test
    public void startSetsTheAppAndPollsConnectivity() {
        assertSame(app, Et5App.instance);
        // App creation has already set the static instance and the context used by NetworkPrefs.
        assertSame(app, NetworkPrefs.appContext);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        Set<BluetoothDevice> bonded = Set.of(adapter.getRemoteDevice("00:11:22:33:44:55"), adapter.getRemoteDevice("66:77:88:99:AA:BB"));
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(bonded);
        // onCreate runs again after the adapter is enabled with two bonded devices; connectivity
        // then holds true and those devices, compared as sets because the list order is not fixed.
        app.onCreate();
        assertEquals(Boolean.TRUE, app.connectivity.stateFlow.getValue());
        assertEquals(bonded, Set.copyOf((List<?>) app.connectivity.itemsFlow.getValue()));
    }

    @Test
    public void startupResumesAtItsLabel() {
        AppInitCoroutine frame = new AppInitCoroutine(null);
        frame.label = 1;
        frame.secondCallback = checked -> "done:" + checked;
        // Resuming at label 1 stores the input in result and returns what secondCallback makes of
        // it, leaving label at 1.
        assertEquals("done:r", frame.invokeSuspend("r"));
        assertEquals("r", frame.result);
        assertEquals(1, frame.label);
        frame.label = 1;
        IllegalStateException failure = new IllegalStateException("check failed");
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> frame.invokeSuspend(ResultUtils.createFailure(failure)));
        // A failure result is rethrown as the very exception it wraps.
        assertSame(failure, e);
    }

    @Test
    public void evsStartRunsAmAndWarnsOnlyWhenItFails() throws Exception {
        assertSame(Unit.INSTANCE, new EvsStartCoroutine(2, null).invoke(null, null));
        String logged = ShadowLog.getLogsForTag("Et5Avm").get(0).msg;
        assertTrue(logged.startsWith("köprüyle 360° kamera: Starting service: Intent { act=com.skyworth.car.evs.START_EVS"));
        // The logged message is the prefix plus exactly 120 characters of command output.
        assertEquals("köprüyle 360° kamera: ".length() + 120, logged.length());
        assertNull(ShadowToast.getLatestToast());

        File noService = File.createTempFile("no-evs", ".sh");
        // The wrapper script clears AM_STANDIN_SERVICES and then execs sh with the same arguments,
        // so the command fails and the start shows a toast.
        Files.writeString(noService.toPath(), "#!/bin/sh\nAM_STANDIN_SERVICES= exec sh \"$@\"\n");
        noService.setExecutable(true);
        Shell.shellName = noService.getPath();
        try {
            new EvsStartCoroutine(2, null).invoke(null, null);
            assertEquals("360° kamera açılamadı", ShadowToast.getTextOfLatestToast());
            Et5App.instance = null;
            ShadowToast.reset();
            // With Et5App.instance null the failure shows no toast.
            new EvsStartCoroutine(2, null).invoke(null, null);
            assertNull(ShadowToast.getLatestToast());
        } finally {
            // Restored in finally so later tests run commands with plain sh.
            Shell.shellName = "sh";
        }
    }

    @Test
    public void licenceCheckSendsNothingWithoutALicenceAndIsRefusedWithOne() {
        assertSame(Unit.INSTANCE, new LicenseCheckCoroutine(app, null).invoke(null, null));
        // Without a stored licence no request is sent and the check still returns Unit.
        assertEquals(0, api.requests.size());
        storeLicence("dummy");
        new LicenseCheckCoroutine(app, null).invoke(null, null);
        ApiServerStandIn.Request r = api.requests.get(0);
        assertEquals(List.of("POST", "destek_izni_durum", "dummy", "{}"), List.of(r.method, r.action, r.licence, r.body));
        // The check posts the licence with an empty JSON body; after the refusal
        // RemoteConfig.state remains null.
        assertNull(RemoteConfig.state.getValue());
        api.close();
        // With the server closed the request fails, and the check still returns Unit.
        assertSame(Unit.INSTANCE, new LicenseCheckCoroutine(app, null).invoke(null, null));
    }

    @Test
    public void policyRequestIsSentOnlyWithALicenceAndRefused() throws Exception {
        assertNull(new PolicyRequest(app, "VIN1", "1.0", null).invoke(null, null));
        assertEquals(0, api.requests.size());
        storeLicence("dummy");
        assertNull(new PolicyRequest(app, "VIN1", "1.0", null).invoke(null, null));
        // A null VIN is sent as an empty string, as the second request's body shows.
        new PolicyRequest(app, null, "1.0", null).invoke(null, null);
        ApiServerStandIn.Request r = api.requests.get(0);
        assertEquals(List.of("POST", "politika", "dummy", "application/json"), List.of(r.method, r.action, r.licence, r.contentType));
        // The body carries vin, the software version and pkg 6, in that key order.
        assertEquals("{\"vin\":\"VIN1\",\"sw\":\"1.0\",\"pkg\":6}", r.body);
        assertEquals("", new JSONObject(api.requests.get(1).body).getString("vin"));
        // The refusal is logged with the 403 status and the request returns null.
        assertEquals("politika: sunucu 403", ShadowLog.getLogsForTag("Et5TBoxApi").get(0).msg);
    }

    @Test
    public void vodItemsComeFromTheApiCatalogue() throws Exception {
        JSONObject item = (JSONObject) new FetchVodCoroutine("s1", VodKind.SERIES, null).invoke(null, null);
        assertEquals("Otoyol", item.getString("title"));
        // The kind is part of the lookup: s1 asked for as a movie, and an unknown id, both give
        // null.
        assertNull(new FetchVodCoroutine("s1", VodKind.MOVIE, null).invoke(null, null));
        assertNull(new FetchVodCoroutine("nope", VodKind.MOVIE, null).invoke(null, null));
    }

    @Test
    public void chargeStatusClearsAStuckLoadOnce() {
        MutableStateFlow state = app.getRepository().remoteControl.state;
        ChargeViewModel vm = new ChargeViewModel(app.getRepository());
        ChargeFragment.resetPending = true;
        state.setValue(new LoadingState());
        // A pending reset with a LoadingState clears the flag and sets the state to IDLE.
        assertSame(Unit.INSTANCE, new ChargeStatusCollector(null, vm, app).invoke(null, null));
        assertFalse(ChargeFragment.resetPending);
        assertSame(RemoteControl.IDLE, state.getValue());
        LoadingState loading = new LoadingState();
        state.setValue(loading);
        new ChargeStatusCollector(null, vm, app).invoke(null, null);
        // Without a pending reset a loading state is left as it is.
        assertSame(loading, state.getValue());
        ChargeFragment.resetPending = true;
        state.setValue("sending");
        new ChargeStatusCollector(null, vm, app).invoke(null, null);
        assertFalse(ChargeFragment.resetPending);
        // A pending reset with a non-loading state clears only the flag and keeps the state.
        assertEquals("sending", state.getValue());
    }

    /**
     * Minimal ProduceStateScope that just holds the value the toggler writes.
     */
    static class State implements ProduceStateScope {
        Object value;
        public Object getValue() { return value; }
        public void setValue(Object v) { value = v; }
    }

    @Test
    public void textureViewFollowsTheVideoFlag() {
        TextureView view = new TextureView(app);
        ExoPlayerImpl player = new ExoPlayerImpl();
        player.setVideoTextureView(view);
        VideoPlayback.player = player;
        VideoPlayback.textureView = view;
        VideoPlayback.videoEnabled = true;
        State shown = new State(), other = new State();
        other.value = true;
        // false disables video tracks, detaches the texture view, sets shown to true and other to
        // false.
        new TextureViewToggler(false, shown, other, null).invoke(null, null);
        assertTrue(player.getTrackSelectionParameters().videoDisabled);
        assertNull(player.textureView);
        assertEquals(List.of(true, false), List.of(shown.value, other.value));
        new TextureViewToggler(true, shown, other, null).invoke(null, null);
        assertFalse(player.getTrackSelectionParameters().videoDisabled);
        assertSame(view, player.textureView);
        Object parameters = player.getTrackSelectionParameters();
        new TextureViewToggler(true, shown, other, null).invoke(null, null);
        // Enabling when video is already on keeps the same parameters object.
        assertSame(parameters, player.getTrackSelectionParameters());
    }

    @Test
    public void networkPrefsNormaliseTheOperator() {
        NetworkPrefs.prefsState.setValue(Map.of("zes", ChargeNetworks.Pref.PREFERRED));
        // Operator names are trimmed and lowercased before lookup; unknown names give NORMAL.
        assertEquals(ChargeNetworks.Pref.PREFERRED, NetworkPrefs.prefFor("  ZES "));
        assertEquals(ChargeNetworks.Pref.NORMAL, NetworkPrefs.prefFor("x"));
        assertSame(NetworkPrefs.prefsState, NetworkPrefs.prefsFlow);
        assertEquals(19, NetworkPrefs.networkNames.size());
        NullPointerException e = assertThrows(NullPointerException.class, () -> NetworkPrefs.prefFor(null));
        // A null operator fails a null check naming parameter op.
        assertTrue(e.getMessage().endsWith("op"));
    }

    @Test
    public void pollingPublishesStateItemsAndChangedLiveReadings() throws Exception {
        Connectivity.BtLive[] reading = {new Connectivity.BtLive(true, 2)};
        int[] reads = {0};
        PollingSource source = new PollingSource() {
            public Object currentState() { return "on"; }
            public List currentItems() { throw new IllegalStateException("no devices"); }
            public Connectivity.BtLive readLive() { reads[0]++; return reading[0]; }
        };
        source.itemsFlow.setValue(List.of("old"));
        // Kind 0 runs one pass: it publishes currentState, and since currentItems throws,
        // itemsFlow keeps its old list.
        new BackgroundPollingTask(source, 0).run();
        assertEquals("on", source.stateFlow.getValue());
        assertEquals(List.of("old"), source.itemsFlow.getValue());

        // Kind 1 keeps reading live values on its own thread; the test waits for a first read,
        // checks it was published, then interrupts it and expects it to stop within 2 s.
        Thread live = new Thread(new BackgroundPollingTask(source, 1));
        live.start();
        while (reads[0] == 0) {
            Thread.sleep(10);
        }
        assertSame(reading[0], source.liveFlow.getValue());
        live.interrupt();
        live.join(2000);
        assertFalse(live.isAlive());
    }
}
