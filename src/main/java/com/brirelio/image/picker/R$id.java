/*
 * Holds integer view ids that findViewById uses to locate widgets in the picker's layouts,
 * including top and bottom bars, the folder list, the image grid, the preview pager and per-item
 * views. An id only resolves to a view when the layout being searched declares it; otherwise
 * findViewById returns null.
 */
package com.brirelio.image.picker;

public final class R$id {
    /**
     * Each value here is a compile-time constant, so a switch over a clicked view's id can use
     * these fields as case labels.
     */
    public static final int btn_back = 0x7f0900b9;

    public static final int btn_confirm = 0x7f0900ba;

    public static final int btn_folder = 0x7f0900bc;

    public static final int btn_preview = 0x7f0900c1;

    public static final int fl_folder = 0x7f0901ba;

    public static final int imagePickerPermissionApplyTipView = 0x7f090261;

    public static final int iv_camera = 0x7f0902c1;

    public static final int iv_gif = 0x7f0902d5;

    public static final int iv_image = 0x7f0902da;

    public static final int iv_masking = 0x7f0902e6;

    public static final int iv_select = 0x7f090313;

    public static final int masking = 0x7f090380;

    public static final int myImagePickerViewPager = 0x7f0903c9;

    public static final int process_img = 0x7f09044c;

    public static final int rl_bottom_bar = 0x7f0904a1;

    public static final int rl_top_bar = 0x7f0904b0;

    public static final int rv_folder = 0x7f0904b8;

    public static final int rv_image = 0x7f0904b9;

    public static final int tv_confirm = 0x7f090712;

    public static final int tv_folder_name = 0x7f09074b;

    public static final int tv_folder_size = 0x7f09074c;

    public static final int tv_indicator = 0x7f090769;

    public static final int tv_preview = 0x7f0907e9;

    public static final int tv_select = 0x7f090829;

    public static final int tv_time = 0x7f09085e;

    private R$id() {
    }
}
