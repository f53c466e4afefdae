/*
 * Integer IDs of the custom attributes of a code-entry view: code count, spacing, style, text
 * color and size, bold and number flags, stroke and content colors, backgrounds and cell size. The
 * PhoneCode array in R$styleable lists these same IDs in a fixed order, so the values can be read
 * from a TypedArray.
 */
package com.soldeto.verifyedittext;

public final class R$attr {
    public static final int bgFocus = 2130968689;
    public static final int bgNormal = 2130968690;
    /**
     * This holds only the attribute ID; the value a layout sets for it is read at index
     * PhoneCode_codeLength of the styled attributes.
     */
    public static final int codeLength = 2130968824;
    public static final int codeMargin = 2130968825;
    public static final int codeStyle = 2130968826;
    public static final int codeTextColor = 2130968827;
    public static final int codeTextSize = 2130968828;
    public static final int focusContentColor = 2130969097;
    public static final int focusStrokeColor = 2130969098;
    public static final int isBold = 2130969223;
    public static final int isNumber = 2130969230;
    public static final int isShowPwd = 2130969231;
    public static final int normalContentColor = 2130969561;
    public static final int normalStrokeColor = 2130969562;
    public static final int strokeSize = 2130970076;
    public static final int tvHeight = 2130970278;
    public static final int tvWidth = 2130970279;

    private R$attr() {
    }
}
