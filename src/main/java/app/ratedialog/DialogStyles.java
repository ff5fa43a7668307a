package app.ratedialog;

/**
 * Style resource ids used by the rate dialog.
 */
public final class DialogStyles {
    /**
     * Hard-coded ids; they must equal the generated style resource ids.
     */
    public static final int CustomButtonBarButtonStyle = 2131493030;
    public static final int CustomButtonBarStyle = 2131493031;
    public static final int CustomLollipopDialogStyle = 2131493032;
}
