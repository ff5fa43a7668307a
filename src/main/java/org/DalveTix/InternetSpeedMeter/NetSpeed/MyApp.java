/*
 * Installs MultiDex once the base context is attached, so classes from secondary dex files can
 * load.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed;

import android.app.Application;
import android.content.Context;

public class MyApp extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        androidx.multidex.MultiDex.install(this);
    }
}
