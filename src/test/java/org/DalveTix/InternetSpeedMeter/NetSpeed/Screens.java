/*
 * Helpers that the UI tests share; each action ends by idling the main looper, so its effects show
 * before the next check.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** What the tests do on the screens as a user would. */
public class Screens {
    /**
     * The store address the app should open for itself: the store prefix followed by the package
     * name.
     */
    public static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=org.DalveTix.InternetSpeedMeter.NetSpeed";

    public static <T extends Activity> T launch(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks the view, and returns the activity that this started, if any. */
    public static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Consumes the recorded start, so a later call sees only newer ones; returns null when the
        // click started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Clicks the toolbar's back arrow. */
    public static void clickUp(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The navigation button is the toolbar child whose content description matches the
            // toolbar's navigation content description.
            if (toolbar.getNavigationContentDescription().equals(child.getContentDescription())) {
                child.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app's own threads to post, running what they post. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Fails the assertion after 10 seconds. It polls every 50 ms and idles the looper each
        // time, so work that other threads post, such as through runOnUiThread, runs here.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < end);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
