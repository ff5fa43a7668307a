/*
 * The callback that RateButtonListener calls after it has handled any rate dialog button.
 */
package app.ratedialog;

/**
 * Told which rate dialog button was clicked (a DialogInterface.BUTTON_* value).
 */
public interface RatingListener {
    void onButtonClicked(int which);
}
