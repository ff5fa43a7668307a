/*
 * Shows the splash layout and registers one test device ID for ad requests. After 3000 ms it runs
 * SplashTimeoutTask, which receives this activity.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.Arrays;
import java.util.List;

import org.DalveTix.InternetSpeedMeter.NetSpeed.R;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Set test devices for ad requests
        List<String> testDevices = Arrays.asList("1153ED8B5E0A0A7E616AFC81BDF3DE63");
        RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
        builder.setTestDeviceIds(testDevices);
        MobileAds.setRequestConfiguration(builder.build());
        // The Handler is bound to the looper of the thread running onCreate, which is the main
        // thread, so the task runs there.
        new Handler().postDelayed(new SplashTimeoutTask(this), 3000);
    }
}
