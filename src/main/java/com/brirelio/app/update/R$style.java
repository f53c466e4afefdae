/*
 * Style and theme resource IDs for dialogs, a dialog-styled activity and the app theme.
 */
package com.brirelio.app.update;

public final class R$style {
    public static final int AlertDialog = 2131820547;
    public static final int CustomDialog = 2131820841;
    public static final int DialogActivityTheme = 2131820842;
    public static final int Theme_AppUpdateUtils = 2131821184;

    private R$style() {
    }
}
