/*
 * Holds integer ids of layout resources that setContentView or LayoutInflater.inflate turn into
 * view hierarchies for the picker screens and their list adapters.
 */
package com.brirelio.image.picker;

public final class R$layout {
    public static final int activity_clip_image = 0x7f0c0031;

    public static final int activity_image_picker_permission = 0x7f0c003f;

    public static final int activity_image_select = 0x7f0c0040;

    public static final int activity_main = 0x7f0c004a;

    public static final int activity_preview = 0x7f0c0066;

    public static final int adapter_camera = 0x7f0c008f;

    public static final int adapter_folder = 0x7f0c0090;

    public static final int adapter_images_item = 0x7f0c0091;

    /**
     * Private so the class is never instantiated.
     */
    private R$layout() {
    }
}
