/*
 * Layout resource IDs for inflating a main screen and two update dialog variants.
 */
package com.brirelio.app.update;

public final class R$layout {
    public static final int activity_main = 2131492938;
    public static final int view_update_dialog_plentiful = 2131493384;
    public static final int view_update_dialog_simple = 2131493385;

    private R$layout() {
    }
}
