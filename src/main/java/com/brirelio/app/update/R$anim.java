/*
 * Integer resource IDs for the dialog enter and exit animations.
 */
package com.brirelio.app.update;

public final class R$anim {
    public static final int dialog_enter = 2130771998;
    public static final int dialog_out = 2130771999;

    private R$anim() {
    }
}
