/*
 * Integer view IDs that findViewById lookups use to reach the update dialog's title, content text,
 * logo, scroll view, divider line and two buttons.
 */
package com.brirelio.app.update;

public final class R$id {
    public static final int btn_update_cancel = 2131296452;
    public static final int btn_update_sure = 2131296453;
    public static final int iv_update_logo = 2131297074;
    public static final int scrollView2 = 2131297485;
    public static final int tv_update_content = 2131298445;
    public static final int tv_update_title = 2131298451;
    public static final int view_line = 2131298537;

    private R$id() {
    }
}
