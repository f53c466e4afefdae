/*
 * Integer IDs of color resources for the update module; resource lookups such as getColor turn
 * each ID into an actual color.
 */
package com.brirelio.app.update;

public final class R$color {
    /**
     * This value is a resource ID, not an ARGB color, so passing it directly where a color is
     * expected would paint the wrong color.
     */
    public static final int black = 2131099686;
    public static final int purple_200 = 2131100442;
    public static final int purple_500 = 2131100443;
    public static final int purple_700 = 2131100444;
    public static final int teal_200 = 2131100525;
    public static final int teal_700 = 2131100526;
    public static final int text_blue = 2131100530;
    public static final int text_content = 2131100531;
    public static final int text_title = 2131100532;
    public static final int white = 2131100543;

    private R$color() {
    }
}
