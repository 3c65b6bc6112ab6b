/*
 * Wraps the system WifiManager to turn Wi-Fi on, scan, and find an access point's BSSID by SSID.
 * startScan fills the public mWifiList, which getMacFromSSID then searches. A match is stored in
 * WifiAuthID and isFound, and nothing here clears them, so they keep an earlier match.
 */
package com.fenrino.adas;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.List;

public class WifiMgr
{
    private WifiManager mWifiManager;
    public List<ScanResult> mWifiList;
    public String WifiAuthID = null;
    public boolean isFound = false;
    public WifiMgr(Context context)
    {
        mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    public void openWifi()
    {
        // Skips the call when Wi-Fi is already on.
        if (!mWifiManager.isWifiEnabled())
        {
            mWifiManager.setWifiEnabled(true);
        }
    }

    public boolean isWifiEnabled()
    {
        return mWifiManager.isWifiEnabled();
    }

    /**
     * Scans through the wm passed in but records the match on this instance; the first result
     * whose SSID contains the given text wins.
     */
    public void getMacFromSSID(String SSID, WifiMgr wm)
    {
        wm.startScan();

        for (int i = 0; i < wm.mWifiList.size(); i++)
        {
            if (wm.mWifiList.get(i).SSID.contains(SSID))
            {
                WifiAuthID =  wm.mWifiList.get(i).BSSID;
                isFound = true;
                break;
            }
        }
    }

    /**
     * Blocks the calling thread, polling every 100 ms until the scan results are non-empty, for
     * at most 10 s. An interrupt ends the wait and stays set on the thread.
     */
    public void startScan()
    {
        mWifiManager.startScan();
        // Results that are already present are used at once, with no wait.
        mWifiList = mWifiManager.getScanResults();
        int polls = 0;
        while ((mWifiList == null || mWifiList.size() == 0) && polls++ < 100)
        {
            try
            {
                Thread.currentThread().sleep(100);
                mWifiList = mWifiManager.getScanResults();
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
                break;
            }
        }
    }
}
