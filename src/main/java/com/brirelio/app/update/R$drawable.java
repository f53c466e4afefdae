/*
 * Integer IDs of drawable resources for the update dialog background, its button, its logo and the
 * two launcher icon layers.
 */
package com.brirelio.app.update;

public final class R$drawable {
    public static final int bg_update_btn = 2131230970;
    public static final int bg_update_dialog = 2131230971;
    public static final int ic_launcher_background = 2131231014;
    public static final int ic_launcher_foreground = 2131231015;
    public static final int ic_update_logo = 2131231023;

    private R$drawable() {
    }
}
