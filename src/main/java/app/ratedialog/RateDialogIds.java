package app.ratedialog;

/**
 * String resource ids used by the rate dialog.
 */
public final class RateDialogIds {
    /**
     * Fixed ids passed to getString; they must equal the generated string resource ids.
     */
    public static final int rate_dialog_cancel = 2131427399;
    public static final int rate_dialog_message = 2131427400;
    public static final int rate_dialog_no = 2131427401;
    public static final int rate_dialog_ok = 2131427402;
    public static final int rate_dialog_title = 2131427403;
}
