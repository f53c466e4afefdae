/*
 * Resource IDs of the launcher icon in its square and round forms.
 */
package com.brirelio.app.update;

public final class R$mipmap {
    public static final int ic_launcher = 2131558436;
    public static final int ic_launcher_round = 2131558437;

    private R$mipmap() {
    }
}
