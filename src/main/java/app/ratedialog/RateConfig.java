/*
 * Holds the rate dialog's flags, store choice, listener and texts. Each text falls back to a
 * string resource when no literal is set. The getters that take a Context resolve the text when
 * they are called, so a Context is needed only for reading, not for building the config.
 */
package app.ratedialog;

import android.content.Context;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Options and texts for the rate dialog.
 */
final class RateConfig {
    private boolean cancelable = true;
    private boolean showNoButton = true;
    private boolean showTitle = true;
    private boolean dismissed = false;
    /**
     * Held weakly, so the config does not keep the listener alive; once the listener is collected,
     * getListener returns null.
     */
    private Reference<RatingListener> listenerRef;
    private RateStore store = RateStore.GOOGLEPLAY;
    private int titleRes = RateDialogIds.rate_dialog_title;
    private int messageRes = RateDialogIds.rate_dialog_message;
    private int okRes = RateDialogIds.rate_dialog_ok;
    private int cancelRes = RateDialogIds.rate_dialog_cancel;
    private int noRes = RateDialogIds.rate_dialog_no;
    private String titleText = null;
    private String messageText = null;
    private String okText = null;
    private String cancelText = null;
    private String noText = null;
    private View anchorView;

    /**
     * Returns the literal message when one is set, else resolves messageRes, which defaults to
     * RateDialogIds.rate_dialog_message; the other text getters follow the same rule.
     */
    public String getMessage(Context context) {
        return messageText == null ? context.getString(messageRes) : messageText;
    }

    public void setListener(RatingListener ratingListener) {
        listenerRef = new WeakReference<>(ratingListener);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    /**
     * Null both before setListener is called and after the referenced listener has been garbage
     * collected.
     */
    public RatingListener getListener() {
        return listenerRef != null ? listenerRef.get() : null;
    }

    public String getNoText(Context context) {
        return noText == null ? context.getString(noRes) : noText;
    }

    public RateStore getStore() {
        return store;
    }

    public String getCancelText(Context context) {
        return cancelText == null ? context.getString(cancelRes) : cancelText;
    }

    public View getAnchorView() {
        return anchorView;
    }

    public String getOkText(Context context) {
        return okText == null ? context.getString(okRes) : okText;
    }

    public String getTitle(Context context) {
        return titleText == null ? context.getString(titleRes) : titleText;
    }

    public boolean isShowNoButton() {
        return showNoButton;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isShowTitle() {
        return showTitle;
    }
}
