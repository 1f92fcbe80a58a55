/*
 * Starts the ad quality SDK from onCreate with an app key, the most verbose log level, an init
 * listener that prints the outcome, and no ad listener. init keeps only the application context;
 * the activity itself is used to note the current activity.
 */
package com.example.host;

import android.app.Activity;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.bridge.AdQualitySdkManager;

// The shortest host app: starts the SDK when it is created and prints what its listener hears.
public class HostActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The last argument is null, so AdListenerRelay finds no ad listener and passes no ad
        // events on.
        AdQualitySdkManager.getInstance().init(this, "example-app-key", ISAdQualityLogLevel.VERBOSE,
                new ISAdQualityInitListener() {
                    @Override
                    public void adQualitySdkInitSuccess() {
                        System.out.println("host: init success");
                    }

                    @Override
                    public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                        System.out.println("host: init failed: " + error + " " + message);
                    }
                }, null);
    }
}
