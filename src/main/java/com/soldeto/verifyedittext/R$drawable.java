/*
 * Drawable resource IDs for a code cell background in three shapes, line, oval and rectangle, with
 * a normal and a focused variant of each.
 */
package com.soldeto.verifyedittext;

public final class R$drawable {
    public static final int verify_line_bg_focus = 2131231272;
    public static final int verify_line_bg_normal = 2131231273;
    public static final int verify_oval_bg_focus = 2131231274;
    public static final int verify_oval_bg_normal = 2131231275;
    public static final int verify_rectangel_bg_normal = 2131231276;
    public static final int verify_rectangle_bg_focus = 2131231277;

    private R$drawable() {
    }
}
