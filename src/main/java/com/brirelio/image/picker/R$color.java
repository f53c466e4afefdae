/*
 * Maps color resource names to integer ids that Android lookups such as ContextCompat.getColor
 * turn into actual color values; the class holds nothing but constants.
 */
package com.brirelio.image.picker;

public final class R$color {
    public static final int black = 0x7f060026;

    public static final int image_picker_permission_tip_view_content_textColor = 0x7f060118;

    public static final int image_picker_permission_tip_view_title_textColor = 0x7f060119;

    public static final int image_picker_transparent = 0x7f06011a;

    public static final int purple_200 = 0x7f06031a;

    public static final int purple_500 = 0x7f06031b;

    public static final int purple_700 = 0x7f06031c;

    public static final int teal_200 = 0x7f06036d;

    public static final int teal_700 = 0x7f06036e;

    public static final int white = 0x7f06037f;

    /**
     * Private so this constant holder is never instantiated.
     */
    private R$color() {
    }
}
