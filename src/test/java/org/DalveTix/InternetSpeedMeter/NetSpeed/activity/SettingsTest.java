/*
 * Drives SettingsActivity under Robolectric through the shared Screens helpers: each test launches
 * the screen, clicks a row by view id, and checks the result in the stored preferences, the latest
 * dialog or toast, or the Intent that click returns. The notification test also relaunches the
 * screen, which shows that the switch icon is read back from SettingsPrefs and not only changed in
 * memory. Every dialog button press is followed by idling the main looper, so the posted dismissal
 * and any toast have run before the assertions.
 */
package org.DalveTix.InternetSpeedMeter.NetSpeed.activity;

import static org.DalveTix.InternetSpeedMeter.NetSpeed.Screens.STORE_PAGE;
import static org.DalveTix.InternetSpeedMeter.NetSpeed.Screens.click;
import static org.DalveTix.InternetSpeedMeter.NetSpeed.Screens.clickUp;
import static org.DalveTix.InternetSpeedMeter.NetSpeed.Screens.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.DalveTix.InternetSpeedMeter.NetSpeed.R;
import org.DalveTix.InternetSpeedMeter.NetSpeed.data.SettingsPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    final Context app = RuntimeEnvironment.getApplication();

    /**
     * Returns the drawable resource the notification row's background was created from, so the on
     * and off switch images can be told apart without comparing pixels.
     */
    static int switchIcon(SettingsActivity settings) {
        return shadowOf(settings.notificationIcon.getBackground()).getCreatedFromResId();
    }

    @Test
    public void notificationRowFlipsTheStoredSettingAndItsIcon() {
        SettingsActivity settings = launch(SettingsActivity.class);
        // With nothing stored yet, the switch starts on.
        assertEquals(R.drawable.iv_switch_on, switchIcon(settings));

        click(settings, R.id.lout_notification);
        assertFalse(SettingsPrefs.isEnabled(app, "notification"));
        assertEquals(R.drawable.iv_switch_off, switchIcon(settings));
        // A second, fresh launch shows the off icon, so the value was persisted and not just drawn
        // on the first screen.
        assertEquals(R.drawable.iv_switch_off, switchIcon(launch(SettingsActivity.class)));

        click(settings, R.id.lout_notification);
        assertTrue(SettingsPrefs.isEnabled(app, "notification"));
        assertEquals(R.drawable.iv_switch_on, switchIcon(settings));
    }

    @Test
    public void resetDataAsksFirstAndYesClearsTodayAndMonth() {
        // Both stores are seeded before launch, so the No path can be shown to keep them and the
        // Yes path to empty them; mode 0 is MODE_PRIVATE.
        SharedPreferences today = app.getSharedPreferences("todaydata", 0);
        SharedPreferences month = app.getSharedPreferences("monthdata", 0);
        today.edit().putLong("WIFI_DATA", 5).commit();
        month.edit().putString("Jan 01, 2026", "{}").commit();
        SettingsActivity settings = launch(SettingsActivity.class);

        click(settings, R.id.lout_reset);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("All data will be removed!",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // AlertDialog buttons dismiss through a posted message, so the looper must run before
        // isShowing can be checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(today.contains("WIFI_DATA"));
        assertTrue(month.contains("Jan 01, 2026"));

        click(settings, R.id.lout_reset);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getAll being empty means every key in both files is gone, not only the two seeded ones.
        assertTrue(today.getAll().isEmpty());
        assertTrue(month.getAll().isEmpty());
        assertEquals("Data Removed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateShareAndPrivacyRowsSendTheirIntentsAndTheBackArrowLeaves() {
        SettingsActivity settings = launch(SettingsActivity.class);
        assertEquals(STORE_PAGE, click(settings, R.id.lout_rate_app).getDataString());
        // Share wraps an ACTION_SEND intent in a chooser, so the inner intent is read from
        // EXTRA_INTENT.
        Intent chooser = click(settings, R.id.lout_share_app);
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertEquals(PrivacyPolicyActivity.class.getName(), click(settings, R.id.lout_privacy).getComponent().getClassName());

        // After clickUp the activity must be finishing.
        clickUp(settings);
        assertTrue(settings.isFinishing());
    }
}
