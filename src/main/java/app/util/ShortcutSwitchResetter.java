/*
 * Turns off stored shortcut switches that the worker's configuration does not enable. It reads the
 * current user's worker info and walks its function-button map. For each entry whose status is not
 * 1, it writes false to the Hawk preference key paired with that button code. Entries with status
 * 1, null entries and button codes with no case stay as they were. Nothing happens when the worker
 * info or the map is null. Switches are only turned off here, never on.
 */
package app.util;

import com.dalrotor.driver.bean.ShortCutStatusBean;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.orhanobut.hawk.Hawk;

import app.account.UserManager;

import java.util.Map;

/**
 * 快捷开关重置.
 *
 */
public class ShortcutSwitchResetter {

    /**
     * 重置快捷开关
     */
    public static void resetShortcutSwitches() {
        // Only the worker info and its map are null-checked; the object returned by
        // UserManager.INSTANCE.get() is used directly.
        WorkerInfoBean w = UserManager.INSTANCE.get().getWorkerInfo();
        if (w == null) {
            return;
        }
        // Keys are button codes matched by the switch below; values carry each button's enabled
        // status.
        Map<String, ShortCutStatusBean> workerFuncButtonConfigMap = w.getWorkerFuncButtonConfigMap();
        if (workerFuncButtonConfigMap == null) {
            return;
        }
        for (Map.Entry<String, ShortCutStatusBean> entry : workerFuncButtonConfigMap.entrySet()) {
            String key = entry.getKey();
            ShortCutStatusBean value = entry.getValue();
            int status = 0;
            if (value == null) {
                // A null value is skipped, so that key's stored switch keeps its current value.
                continue;
            }
            status = value.getStatus();
            // Any status other than 1, such as 0 or a negative value, counts as disabled and leads
            // to the reset below.
            if (status==1){
                //开启的不管
                continue;
            }
            // Each case pairs one button code with one preference key, and the names do not follow
            // a fixed pattern; for example, BATCH_SIGN_ALL clears switchPhotoSignOneKeyDoing. A
            // code with no case matches nothing and is skipped, so a new button needs its own case
            // here.
            switch (key) {
                case "BATCH_TAKE_ORDER_MULTI_BTN"://批量有数据多件-待取件
                    Hawk.put("switchTakeMultiWait", false);
                    break;
                case "BATCH_SIGN_RECEIPT_MULTI_BTN"://批量有数据多件-待签收
                    Hawk.put("switchSignMultiWait", false);
                    break;
                case "BATCH_TRANSFER_ORDER_ALL"://批量有数据全部-运营中转
                    Hawk.put("switchTransformOneKeyDoing", false);
                    break;
                case "BATCH_PICK_MULTI"://批量有数据多件-本地揽件
                    Hawk.put("switchPhotoTakeMultiWait", false);
                    break;
                case "BATCH_SIGN_ALL":
                    Hawk.put("switchPhotoSignOneKeyDoing", false);
                    break;
                case "BATCH_PICK_ALL"://批量有数据全部-本地揽件
                    Hawk.put("switchPhotoTakeOneKeyWait", false);
                    break;
                // The comment here matches the one on BATCH_SIGN_RECEIPT_MULTI_BTN, but this code
                // writes a different key, switchPhotoSignMultiDoing.
                case "BATCH_SIGN_MULTI"://批量有数据多件-待签收
                    Hawk.put("switchPhotoSignMultiDoing", false);
                    break;
                case "ONE_KEY_ARRIVE_MULTI_BTN":
                            Hawk.put("switchArriveOneKeyWait", false);
                            break;
                case "ONE_KEY_VOICE_ALL":
                            Hawk.put("switchSoundOneKeyDistribution", false);
                            break;
                case "ONE_KEY_SMS_ALL":
                            Hawk.put("switchCodeOneKeyDistribution", false);
                            break;
                case "ONE_KEY_TAKE_ORDER_MULTI_BTN":
                            Hawk.put("switchTakeOneKeyWait", false);
                            break;
                case "ONE_KEY_SIGN_RECEIPT_MULTI_BTN":
                            Hawk.put("switchSignOneKeyWait", false);
                            break;
                case "BATCH_TRANSFER_ORDER_MULTI":
                            Hawk.put("switchTransformMultiDoing", false);
                            break;
                case "RELEASE_HALL_MULTI":
                            Hawk.put("switchRebackMultiDoing", false);
                            break;
                case "BATCH_ARRIVE_MULTI_BTN":
                            Hawk.put("switchArriveMultiWait", false);
                            break;
                case "RELEASE_HALL_ALL":
                            Hawk.put("switchRebackOneKeyDoing", false);
                            break;
                case "SEARCH_PENDING_BTN":
                            Hawk.put("switchSearchWait", false);
                            break;
                case "SEARCH_DELIVERING_BTN":
                            Hawk.put("switchSearchDistribution", false);
                            break;
                case "BATCH_VOICE_MULTI":
                            Hawk.put("switchSoundMultiDistribution", false);
                            break;
                case "BATCH_SMS_MULTI":
                            Hawk.put("switchCodeMultiDistribution", false);
                            break;
                case "BATCH_VOICE_TEMPLATE":
                            Hawk.put("switchSoundTemplateSelectDistribution", false);
                            break;
                case "BATCH_SMS_TEMPLATE":
                            Hawk.put("switchSmsTemplateSelectDistribution", false);
                            break;
                case "SCAN_ORDER_BTN":
                            Hawk.put("switchCodeInputNewOrder", false);
                            break;
                case "SCAN_SIGN_BTN":
                            Hawk.put("switchCodeInputDistribution", false);
                            break;
                case "SCAN_TRANSFER_BTN":
                            Hawk.put("switchCodeInputTrans", false);
                            break;
                case "SHOW_CENTRALIZED_PICKUP":
                            Hawk.put("showFloatPick", false);
                            break;
                case "SHOW_CENTRALIZED_DELIVERY":
                            Hawk.put("showFloatDistribution", false);
                            break;
                case "SCAN_TRANSFER_ORDER_BTN":
                            Hawk.put("switchOrderTransAccept", false);
                            break;
                case "PICKUP_ROUTE":
                            Hawk.put("switchTakeUser", false);
                            break;
            }
        }
    }
}
