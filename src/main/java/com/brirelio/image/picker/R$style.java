/*
 * Holds integer ids of theme and style resources that activities apply.
 */
package com.brirelio.image.picker;

public final class R$style {
    public static final int Theme_ImagePicker = 0x7f110288;

    public static final int transparentActivity = 0x7f1104a7;

    private R$style() {
    }
}
