/*
 * View IDs used to find the two input fields, the code container and the four code text views, one
 * ID for each of the four positions.
 */
package com.soldeto.verifyedittext;

public final class R$id {
    public static final int et_code = 2131296653;
    public static final int et_code2 = 2131296654;
    public static final int ll_code = 2131297113;
    public static final int tv_code1 = 2131298059;
    public static final int tv_code2 = 2131298060;
    public static final int tv_code3 = 2131298061;
    public static final int tv_code4 = 2131298062;
    public static final int v1 = 2131298486;
    public static final int v2 = 2131298487;
    public static final int v3 = 2131298488;
    public static final int v4 = 2131298489;

    private R$id() {
    }
}
