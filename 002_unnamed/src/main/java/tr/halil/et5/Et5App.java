package tr.halil.et5;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import tr.halil.et5.vehicle.Connectivity;
import unnamed.AppStartup;
import unnamed.BackgroundPollingTask;
import unnamed.ChargeRepository;
import unnamed.LicenseInfo;
import unnamed.NetworkPrefs;
import unnamed.Unit;

/**
 * The app. Its start sets the shared instance and runs the startup: the vehicle's connectivity
 * polling, then the support-permission check.
 */
public class Et5App extends Application {
    /** null until the app has started. */
    public static Et5App instance;

    private final ChargeRepository repository = new ChargeRepository();
    public Connectivity connectivity;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        NetworkPrefs.appContext = this;
        AppStartup.run(this, app -> startPolling(), checked -> checked, null);
    }

    private Object startPolling() {
        connectivity = new Connectivity(this);
        new BackgroundPollingTask(connectivity, 0).run();
        Thread live = new Thread(new BackgroundPollingTask(connectivity, 1), "Et5BtLive");
        live.setDaemon(true);
        live.start();
        return Unit.INSTANCE;
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** The licence from the app's licence store; nothing else ever sets it. */
    public LicenseInfo config() {
        return new LicenseInfo(getSharedPreferences("licence", Context.MODE_PRIVATE).getString("license", null));
    }

    public LicenseInfo licenseState() {
        return config();
    }

    public ChargeRepository getRepository() {
        return repository;
    }
}
