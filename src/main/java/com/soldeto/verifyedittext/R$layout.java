/*
 * Holds the resource ID of the one layout this package defines.
 */
package com.soldeto.verifyedittext;

public final class R$layout {
    public static final int verify = 2131493337;

    private R$layout() {
    }
}
