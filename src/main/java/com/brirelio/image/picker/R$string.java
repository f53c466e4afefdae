/*
 * Holds integer ids of string resources that getString or setText resolve to text in the current
 * locale. They cover permission prompts and denial hints, dialog buttons, and picker labels for
 * selecting, previewing, sending and date grouping.
 */
package com.brirelio.image.picker;

public final class R$string {
    public static final int app_name = 0x7f10009b;

    public static final int image_picker_permission_apply_tip_content = 0x7f100233;

    public static final int image_picker_permission_apply_tip_title = 0x7f100234;

    public static final int image_picker_permissions_denied_hint_for_album = 0x7f100235;

    public static final int image_picker_permissions_denied_hint_for_camera = 0x7f100236;

    public static final int image_picker_permissions_dialog_btn_cancel = 0x7f100237;

    public static final int image_picker_permissions_dialog_btn_confirm = 0x7f100238;

    public static final int image_picker_permissions_dialog_title = 0x7f100239;

    public static final int selector_all_image = 0x7f100414;

    public static final int selector_cancel = 0x7f100415;

    public static final int selector_confirm = 0x7f100416;

    public static final int selector_hint = 0x7f100417;

    public static final int selector_image = 0x7f100418;

    /**
     * If the text this id names contains format placeholders, getString(id, formatArgs) fills
     * them, because the id alone carries no arguments.
     */
    public static final int selector_image_num = 0x7f100419;

    public static final int selector_permission_request_tip_album = 0x7f10041a;

    public static final int selector_permission_request_tip_camera = 0x7f10041b;

    public static final int selector_permissions_hint = 0x7f10041c;

    public static final int selector_preview = 0x7f10041d;

    public static final int selector_select = 0x7f10041e;

    public static final int selector_send = 0x7f10041f;

    /**
     * Each of these three time labels is its own resource, so each can be translated on its own.
     */
    public static final int selector_this_month = 0x7f100420;

    public static final int selector_this_today = 0x7f100421;

    public static final int selector_this_week = 0x7f100422;

    private R$string() {
    }
}
