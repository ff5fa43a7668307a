/*
 * Exercises the start screen, its exit dialog, the privacy policy screen and the launch-counted
 * rate dialog through the Screens helpers and Robolectric shadows. Click tests check only the
 * Intent a button produces, while dialog tests take the latest dialog from ShadowDialog and press
 * its views or buttons. The rate dialog tests depend on state that survives relaunches within one
 * test and lives in the rate_dialog preferences; Robolectric clears those between tests, so each
 * test begins at a first launch. The test moves the remind_date key in that file by hand to stand
 * for days passing.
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

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.DalveTix.InternetSpeedMeter.NetSpeed.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    @Test
    public void startOpensTheMainMenu() {
        // The start button leads to FirstActivity, the main menu.
        Intent next = click(launch(StartActivity.class), R.id.iv_start);
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void moreRateAndShareSendTheirIntents() {
        StartActivity start = launch(StartActivity.class);
        Intent more = click(start, R.id.iv_more);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // More opens the developer's store listing, not this app's page.
        assertEquals("https://play.google.com/store/apps/developer?id=DalveTix", more.getDataString());

        Intent rate = click(start, R.id.iv_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE, rate.getDataString());

        Intent chooser = click(start, R.id.iv_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the end of the shared text is checked, so the message before the store link may
        // change without breaking this test.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_PAGE));
    }

    @Test
    public void privacyOpensThePolicyScreenWhichAcceptAndTheBackArrowLeave() {
        Intent next = click(launch(StartActivity.class), R.id.iv_privacy);
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());

        PrivacyPolicyActivity policy = launch(PrivacyPolicyActivity.class);
        WebView webView = policy.findViewById(R.id.web_view);
        // On creation the policy screen loads this page into the WebView, with JavaScript switched
        // on.
        assertEquals("https://policy.example/2020/04/app-permission-details-camera.html",
                shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // A resource load before the page finishes shows a progress dialog, and onPageFinished
        // hides it.
        client.onLoadResource(webView, "https://policy.example/style.css");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        client.onPageFinished(webView, "https://policy.example/");
        assertFalse(loading.isShowing());
        client.onLoadResource(webView, "https://policy.example/late.js");
        // A late resource load after the page has finished must leave no dialog showing: it
        // neither reshows the old one nor opens a new one.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(policy, R.id.btn_accept);
        assertTrue(policy.isFinishing());

        policy = launch(PrivacyPolicyActivity.class);
        clickUp(policy);
        assertTrue(policy.isFinishing());
    }

    @Test
    public void backShowsTheExitDialogWhoseNoFinishesTheScreen() {
        StartActivity start = launch(StartActivity.class);
        // Back does not leave at once; it opens the exit dialog, and the activity keeps running
        // until No is pressed.
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(start.isFinishing());

        // The exit dialog uses a custom layout, so its buttons are found by app view ids rather
        // than by getButton.
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(start.isFinishing());
    }

    @Test
    public void installOnTheExitDialogOpensTheAppListAndClosesTheDialog() {
        StartActivity start = launch(StartActivity.class);
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Install closes the dialog and opens the developer listing while the start screen stays
        // open.
        dialog.findViewById(R.id.btn_install).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());
        // getNextStartedActivity returns, and removes, the oldest started intent not read yet.
        Intent more = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/developer?id=DalveTix", more.getDataString());
    }

    /** The rate dialog that this launch of the start screen showed, or null. */
    static AlertDialog launchAndGetRateDialog() {
        // Counting the shown dialogs before and after the launch separates a new dialog from one
        // left by an earlier launch, which getLatestDialog alone would still return.
        int shown = ShadowDialog.getShownDialogs().size();
        launch(StartActivity.class);
        // For example, with two dialogs shown before and three after, this launch showed one, and
        // that dialog is returned; equal counts give null.
        return ShadowDialog.getShownDialogs().size() > shown ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    static void clickRateButton(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // The button's listener and the dismissal both run from posted messages, so the main
        // looper is idled to run them before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rateDialogShowsFromTheThirdLaunchAndLaterWaitsTwoDays() {
        // The first two launches show nothing; the third is the first to show the rate dialog.
        assertEquals(null, launchAndGetRateDialog());
        assertEquals(null, launchAndGetRateDialog());
        AlertDialog dialog = launchAndGetRateDialog();
        assertTrue(dialog.isShowing());
        assertEquals("If you enjoy this app, please take a moment to rate it. Thanks for your support!",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Rate now", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Later", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        assertEquals("No, thanks", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // Later hides the dialog, and a launch straight afterwards shows nothing.
        clickRateButton(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertFalse(dialog.isShowing());
        assertEquals(null, launchAndGetRateDialog());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("rate_dialog", 0);
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        long day = 24L * 60 * 60 * 1000;
        // Moving remind_date one day earlier stands for a day passing; after one day the next
        // launch still shows nothing, and after a second day the dialog returns.
        prefs.edit().putLong("remind_date", prefs.getLong("remind_date", 0) - day).commit();
        assertEquals(null, launchAndGetRateDialog());
        prefs.edit().putLong("remind_date", prefs.getLong("remind_date", 0) - day).commit();
        dialog = launchAndGetRateDialog();
        assertTrue(dialog.isShowing());

        // No, thanks stops the dialog; the next launch shows nothing.
        clickRateButton(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(null, launchAndGetRateDialog());
    }

    @Test
    public void rateNowOpensTheStorePageAndTheDialogNeverShowsAgain() {
        launchAndGetRateDialog();
        launchAndGetRateDialog();
        // Only the third launch returns a dialog, so its positive button is pressed here.
        clickRateButton(launchAndGetRateDialog(), DialogInterface.BUTTON_POSITIVE);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(STORE_PAGE, page.getDataString());
        assertEquals(null, launchAndGetRateDialog());
    }
}
