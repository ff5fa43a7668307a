/*
 * Robolectric tests of the launch path and the ad area. They cover the splash screen's timed
 * hand-off to the start screen, FirstActivity's ad area both online and offline, and
 * BannerAds.loadBanner called directly. Each test drives the main looper by hand, so posted work
 * and timers run only when the test lets them.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.DalveTix.InternetSpeedMeter.NetSpeed.activity.FirstActivity;
import org.DalveTix.InternetSpeedMeter.NetSpeed.activity.SplashActivity;
import org.DalveTix.InternetSpeedMeter.NetSpeed.activity.StartActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchAndAdsTest {
    @Test
    public void splashOpensTheStartScreenAfterThreeSecondsAndFinishes() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 2.5 s of simulated time is short of the splash delay, so nothing has started yet; peek
        // leaves the record in place for the later check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertFalse(splash.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // The remaining 0.5 s brings the clock to 3 s, when the start screen is requested and the
        // splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineTheNativeAdFailsAndABannerTakesItsPlace() {
        Activity screen = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Runs the work that setup posted, such as the ad callbacks, before the layout is checked.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout container = screen.findViewById(R.id.banner_container);
        // Online, the test expects the native ad template to be hidden and a single banner, with
        // the banner unit id, to fill the container.
        assertEquals(View.GONE, screen.findViewById(R.id.my_template).getVisibility());
        assertEquals(1, container.getChildCount());
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals(screen.getString(R.string.am_banner_ad_id), banner.adUnitId);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_ads).getVisibility());

        // A loaded callback must not add a second banner.
        new BannerLoadedHandler(banner, container).onAdLoaded();
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void offlineTheAdAreaIsHiddenAndNothingLoads() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the app sees itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity screen = Robolectric.buildActivity(FirstActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Offline, the ad area is invisible, so it still takes its space, and no banner is added.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.rl_ads).getVisibility());
        assertEquals(0, ((LinearLayout) screen.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void loadBannerReplacesTheContainersBannerWithAnAdaptiveOne() {
        Activity screen = Robolectric.buildActivity(FirstActivity.class).setup().get();
        LinearLayout container = new LinearLayout(screen);
        BannerAds.loadBanner(screen, container);
        // Called twice on purpose: the second call must replace the first banner, not add another.
        BannerAds.loadBanner(screen, container);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, container.getChildCount());
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals(screen.getString(R.string.adaptive_banner_ad_unit_id), banner.adUnitId);
        float density = screen.getResources().getDisplayMetrics().density;
        // The adaptive width is the screen width in dp; for example, 720 pixels at density 2 give
        // 360.
        assertEquals((int) (screen.getResources().getDisplayMetrics().widthPixels / density), banner.adSize.width);

        new BannerLoadedListener(banner, container).onAdLoaded();
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
