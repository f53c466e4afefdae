/*
 * Lists integer ids of drawable resources, such as button selectors, shapes and backgrounds, for
 * setBackgroundResource or ContextCompat.getDrawable.
 */
package com.brirelio.image.picker;

public final class R$drawable {
    public static final int btn_back_selector = 0x7f080105;

    public static final int btn_foreground_selector = 0x7f08010a;

    public static final int btn_green_shape = 0x7f08010b;

    public static final int folder_bg = 0x7f080117;

    public static final int ic_launcher_background = 0x7f080126;

    public static final int ic_launcher_foreground = 0x7f080127;

    public static final int permission_describe_item_bg = 0x7f0801af;

    /**
     * Private so the class stays a pure constant holder.
     */
    private R$drawable() {
    }
}
