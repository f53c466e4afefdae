/*
 * Maps the PhoneCode attribute set to positions. The PhoneCode array lists attribute IDs, and each
 * PhoneCode_ constant is the index of its attribute in that array. Reading index
 * PhoneCode_codeLength of a TypedArray from obtainStyledAttributes with PhoneCode therefore gives
 * the codeLength value.
 */
package com.soldeto.verifyedittext;

public final class R$styleable {
    public static final int PhoneCode_bgFocus = 0;
    public static final int PhoneCode_bgNormal = 1;
    public static final int PhoneCode_codeLength = 2;
    public static final int PhoneCode_codeMargin = 3;
    public static final int PhoneCode_codeStyle = 4;
    public static final int PhoneCode_codeTextColor = 5;
    public static final int PhoneCode_codeTextSize = 6;
    public static final int PhoneCode_focusContentColor = 7;
    public static final int PhoneCode_focusStrokeColor = 8;
    public static final int PhoneCode_isBold = 9;
    public static final int PhoneCode_isNumber = 10;
    public static final int PhoneCode_isShowPwd = 11;
    public static final int PhoneCode_normalContentColor = 12;
    public static final int PhoneCode_normalStrokeColor = 13;
    public static final int PhoneCode_strokeSize = 14;
    public static final int PhoneCode_tvHeight = 15;
    public static final int PhoneCode_tvWidth = 16;
    /**
     * Order must match the index constants. For example, PhoneCode[2] is R$attr.codeLength because
     * PhoneCode_codeLength is 2, and the 17 entries cover indices 0 to 16. Reordering only one
     * side would read the wrong attribute.
     */
    public static final int[] PhoneCode = {R$attr.bgFocus, R$attr.bgNormal, R$attr.codeLength, R$attr.codeMargin, R$attr.codeStyle, R$attr.codeTextColor, R$attr.codeTextSize, R$attr.focusContentColor, R$attr.focusStrokeColor, R$attr.isBold, R$attr.isNumber, R$attr.isShowPwd, R$attr.normalContentColor, R$attr.normalStrokeColor, R$attr.strokeSize, R$attr.tvHeight, R$attr.tvWidth};

    private R$styleable() {
    }
}
