/*
 * Integer IDs of string resources for update prompts, download progress and failure, storage
 * permission and Wi-Fi notices, and button labels; getString turns an ID into text.
 */
package com.brirelio.app.update;

public final class R$string {
    /**
     * Same value as app_name in the verifyedittext string class, so both names refer to one
     * resource.
     */
    public static final int app_name = 2131755163;
    public static final int cancel = 2131755215;
    public static final int check_wifi_notice = 2131755235;
    public static final int download_fail = 2131755295;
    public static final int downloading = 2131755297;
    public static final int install = 2131755580;
    public static final int no_storage_permission = 2131755916;
    public static final int notice = 2131755918;
    public static final int sure = 2131756135;
    public static final int toast_download_apk = 2131756197;
    public static final int update_cancel = 2131756211;
    public static final int update_content = 2131756212;
    public static final int update_now = 2131756213;
    public static final int update_title = 2131756215;

    private R$string() {
    }
}
