/*
 * Decides when to ask for a rating, using counts kept in the private "rate_dialog" preferences
 * file. monitor() raises the launch count and stamps the install time once, shouldShow() compares
 * these with the thresholds, and create() builds the dialog whose buttons RateButtonListener
 * handles. with() must run before the static show method, which reads the single instance
 * directly. The thresholds live only in memory, while the counts and the opt-out survive restarts.
 */
package app.ratedialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

/**
 * The rate prompt: monitor() counts the app's launches, and showRateDialogIfMeetsConditions shows
 * the dialog once enough launches and days have passed, until the user rates or says no.
 */
public final class RateDialog {
    private static final String PREFS = "rate_dialog";
    private static final String INSTALL_DATE = "install_date";
    private static final String LAUNCH_TIMES = "launch_times";
    static final String REMIND_DATE = "remind_date";
    static final String OPT_OUT = "opt_out";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    /**
     * One instance per process: with() creates it once, and each later call only swaps its
     * context.
     */
    private static RateDialog instance;

    /**
     * Shared with RateButtonListener, which reads the store and the listener from it when a button
     * is clicked.
     */
    final RateConfig config = new RateConfig();
    private Context context;
    private int installDays = 10;
    private int launchTimes = 10;
    private int remindInterval = 1;
    private boolean showLaterButton = true;
    private boolean debug = false;

    private RateDialog() {
    }

    /** The app's one instance, now working with this context's application. */
    public static RateDialog with(Context context) {
        if (instance == null) {
            instance = new RateDialog();
        }
        // Keeps the application context rather than the caller's, so the static instance never
        // holds an activity.
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void setInstallDays(int installDays) {
        this.installDays = installDays;
    }

    public void setLaunchTimes(int launchTimes) {
        this.launchTimes = launchTimes;
    }

    public void setRemindInterval(int remindInterval) {
        this.remindInterval = remindInterval;
    }

    public void setShowLaterButton(boolean showLaterButton) {
        this.showLaterButton = showLaterButton;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setListener(RatingListener listener) {
        config.setListener(listener);
    }

    /** Stores the install date on the first launch and counts this launch. */
    public void monitor() {
        SharedPreferences prefs = prefs();
        SharedPreferences.Editor editor = prefs.edit();
        // Only the first call ever stores the install time; later launches keep it.
        if (!prefs.contains(INSTALL_DATE)) {
            editor.putLong(INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(LAUNCH_TIMES, prefs.getInt(LAUNCH_TIMES, 0) + 1);
        editor.apply();
    }

    public static void showRateDialogIfMeetsConditions(Activity activity) {
        // A finishing activity gets no dialog, even when every condition holds.
        if (instance.shouldShow() && !activity.isFinishing()) {
            instance.create(activity).show();
        }
    }

    SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private boolean shouldShow() {
        if (debug) {
            return true;
        }
        SharedPreferences prefs = prefs();
        long now = System.currentTimeMillis();
        // All four must hold: not opted out, at least launchTimes launches, installDays days since
        // install, and remindInterval days since Later. The int times long product is computed in
        // long, so 10 days is 864,000,000 ms. With the defaults, the dialog first shows on the
        // tenth launch on or after day ten. A missing install date reads as now, so nothing shows
        // before monitor() has run unless installDays is 0 or less. A missing remind date reads as
        // 0, so that test passes until Later is pressed.
        return !prefs.getBoolean(OPT_OUT, false)
                && prefs.getInt(LAUNCH_TIMES, 0) >= launchTimes
                && now >= prefs.getLong(INSTALL_DATE, now) + installDays * DAY_MILLIS
                && now >= prefs.getLong(REMIND_DATE, 0) + remindInterval * DAY_MILLIS;
    }

    private AlertDialog create(Activity activity) {
        DialogInterface.OnClickListener onClick = new RateButtonListener(this, activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, DialogStyles.CustomLollipopDialogStyle);
        if (config.isShowTitle()) {
            builder.setTitle(config.getTitle(activity));
        }
        builder.setMessage(config.getMessage(activity));
        builder.setCancelable(config.isCancelable());
        builder.setPositiveButton(config.getOkText(activity), onClick);
        // The rate button is always added, Later only when enabled, and no only when the config
        // asks for it.
        if (showLaterButton) {
            builder.setNeutralButton(config.getCancelText(activity), onClick);
        }
        if (config.isShowNoButton()) {
            builder.setNegativeButton(config.getNoText(activity), onClick);
        }
        return builder.create();
    }
}
