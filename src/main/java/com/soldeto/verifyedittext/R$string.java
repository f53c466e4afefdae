/*
 * One string ID, equal in value to app_name in the update package's string class.
 */
package com.soldeto.verifyedittext;

public final class R$string {
    public static final int app_name = 2131755163;

    private R$string() {
    }
}
