/*
 * Holds integer ids of mipmap image resources for launcher icons and picker icons such as camera,
 * GIF marker, back, and selected and unselected states.
 */
package com.brirelio.image.picker;

public final class R$mipmap {
    public static final int ic_gif = 0x7f0d0022;

    public static final int ic_launcher = 0x7f0d0024;

    public static final int ic_launcher_round = 0x7f0d0025;

    public static final int ic_photo_camera = 0x7f0d0035;

    public static final int icon_back = 0x7f0d005d;

    public static final int icon_image_select = 0x7f0d0081;

    public static final int icon_image_un_select = 0x7f0d0082;

    public static final int text_indicator = 0x7f0d01b3;

    private R$mipmap() {
    }
}
