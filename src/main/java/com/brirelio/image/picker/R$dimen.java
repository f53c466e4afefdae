/*
 * Holds integer ids of dimension resources for the permission tip view's margins, paddings and
 * text sizes, which Resources.getDimensionPixelSize resolves to pixels for the current screen
 * density.
 */
package com.brirelio.image.picker;

public final class R$dimen {
    /**
     * These are constant int fields, so their values are inlined into every class that reads them,
     * and callers must be recompiled if an id changes.
     */
    public static final int image_picker_permission_tip_view_content_margin_top = 0x7f0700a3;

    public static final int image_picker_permission_tip_view_content_textSize = 0x7f0700a4;

    public static final int image_picker_permission_tip_view_margin_end = 0x7f0700a5;

    public static final int image_picker_permission_tip_view_margin_start = 0x7f0700a6;

    public static final int image_picker_permission_tip_view_margin_top = 0x7f0700a7;

    public static final int image_picker_permission_tip_view_padding_bottom = 0x7f0700a8;

    public static final int image_picker_permission_tip_view_padding_end = 0x7f0700a9;

    public static final int image_picker_permission_tip_view_padding_start = 0x7f0700aa;

    public static final int image_picker_permission_tip_view_padding_top = 0x7f0700ab;

    public static final int image_picker_permission_tip_view_title_textSize = 0x7f0700ac;

    private R$dimen() {
    }
}
