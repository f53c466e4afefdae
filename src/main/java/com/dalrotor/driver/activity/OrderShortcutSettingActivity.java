/*
 * Shows a screen of order shortcut switches, each backed by a boolean flag stored in Hawk. On
 * start it attaches one click handler to every switch item and sets each item's on/off look from
 * its stored flag. It then shows or hides items, and sets their text, from the worker's
 * function-button map held by UserManager. A click flips the stored flag for the matching switch,
 * redraws that item and announces the change. All but the two template switches announce it
 * through EventBus as a FloatButtonSetting, and a few also post on LiveDataBus. syncSwitchStates
 * and onClick pair each Hawk key with the same switch item, so a flag saved here is shown again
 * the next time the screen opens.
 */
package com.dalrotor.driver.activity;

import android.text.TextUtils;
import android.view.View;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.FloatButtonSetting;
import com.dalrotor.driver.bean.ShortCutStatusBean;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.databinding.ActivitySettingShortcutOrderBinding;
import com.orhanobut.hawk.Hawk;

import app.driver.view.SettingView;

import app.account.UserManager;

import java.util.Map;

import app.util.LiveDataBus;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单快捷功能设置
 */
public class OrderShortcutSettingActivity extends ProductBaseActivity<ActivitySettingShortcutOrderBinding> implements SettingView, View.OnClickListener {


    /**
     * Supplies the layout whose generated binding exposes the switchItem views that every other
     * method in this class reads and writes.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_shortcut_order;
    }

    /**
     * Setup entry point: once the base activity finishes its own initialisation, this screen
     * prepares its switches.
     */
    @Override
    public void onInitComplete() {
        super.onInitComplete();
        // The three steps touch different aspects of each item: the click handler, the on/off
        // state and the text with visibility. None of them overwrites another's work, and hidden
        // items still keep their listener and stored state.
        bindClickListeners();
        syncSwitchStates();
        loadShortcutStatus();
    }

    /**
     * Applies the server-side shortcut configuration. For every recognised key, it sets the
     * matching item's label and shows the item only when its status is 1.
     */
    public final void loadShortcutStatus() {
        // Without a logged-in worker there is nothing to apply, so all items keep the visibility
        // and text defined in the layout.
        WorkerInfoBean user = UserManager.INSTANCE.getInstance().getWorkerInfo();
        if (user == null) {
            return;
        }
        // A worker whose map is absent is treated like a missing worker, so nothing changes on
        // screen.
        Map<String, ShortCutStatusBean> statusMap = user.getWorkerFuncButtonConfigMap();
        if (statusMap == null) {
            return;
        }

        // Map keys are unique, so each switch item is set at most once per call. Items whose key
        // is missing from the map are left exactly as the layout defines them.
        for (Map.Entry<String, ShortCutStatusBean> entry : statusMap.entrySet()) {
            String key = entry.getKey();
            ShortCutStatusBean value = entry.getValue();
            // A null config entry is skipped, so its item is neither relabelled nor hidden.
            if (value == null) {
                continue;
            }
            // Only the value 1 counts as enabled. Any other status, including 0 or a negative
            // number, hides the item.
            int state = value.getStatus();
            // String switch on the server key. Keys with no case here are silently ignored, so a
            // new server shortcut needs both a case and a switch item before it can appear.
            switch (key) {
                case "SEARCH_DELIVERING_BTN":
                    // An empty or null description becomes "-". For example, a desc of "" with
                    // status 1 gives a visible item labelled "-". A desc of "扫码" with status 0
                    // sets the label but then removes the item with GONE, which also frees its
                    // space in the layout.
                    binding.switchItemFifteen.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemFifteen.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "BATCH_SIGN_RECEIPT_MULTI_BTN":
                    binding.switchItemSeventeen.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemSeventeen.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "ONE_KEY_SIGN_RECEIPT_MULTI_BTN":
                    binding.switchItemEighteen.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemEighteen.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "BATCH_VOICE_TEMPLATE":
                    binding.switchItemTwentyTwo.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemTwentyTwo.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "SCAN_TRANSFER_ORDER_BTN":
                    binding.switchItemEight.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemEight.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "SCAN_SIGN_BTN":
                    binding.switchItemThree.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemThree.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "BATCH_PICK_MULTI":
                    binding.switchItemEleven.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemEleven.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "ONE_KEY_SMS_ALL":
                    binding.switchItemSeven.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemSeven.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "BATCH_SIGN_MULTI":
                    binding.switchItemNine.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemNine.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "BATCH_PICK_ALL":
                    binding.switchItemTwelve.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemTwelve.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "ONE_KEY_ARRIVE_MULTI_BTN":
                    binding.switchItemTwo.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemTwo.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "BATCH_TRANSFER_ORDER_MULTI":
                    binding.switchItemTwentyFive.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemTwentyFive.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "RELEASE_HALL_ALL":
                    binding.switchItemFourteen.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemFourteen.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "ONE_KEY_TAKE_ORDER_MULTI_BTN":
                    binding.switchItemTwentyFour.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemTwentyFour.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "BATCH_ARRIVE_MULTI_BTN":
                    binding.switchItemOne.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemOne.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "BATCH_SMS_TEMPLATE":
                    binding.switchItemNineteen.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemNineteen.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "BATCH_TRANSFER_ORDER_ALL":
                    binding.switchItemTwentySix.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemTwentySix.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "BATCH_TAKE_ORDER_MULTI_BTN":
                    binding.switchItemTwentyThree.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemTwentyThree.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                // This key controls switchItemFour. syncSwitchStates and onClick pair that same
                // item with the Hawk flag switchCodeInputNewOrder, so hiding it here does not
                // change the stored flag.
                case "SCAN_ORDER_BTN":
                    binding.switchItemFour.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemFour.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "BATCH_SIGN_ALL":
                    binding.switchItemTen.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemTen.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "SEARCH_PENDING_BTN":
                    binding.switchItemSixteen.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemSixteen.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "SCAN_TRANSFER_BTN":
                    binding.switchItemFive.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemFive.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "BATCH_VOICE_MULTI":
                    binding.switchItemTwenty.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemTwenty.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "ONE_KEY_VOICE_ALL":
                    binding.switchItemTwentyOne.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemTwentyOne.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                case "BATCH_SMS_MULTI":
                    binding.switchItemSix.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemSix.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
                // Last mapped key. Twenty-six keys map one-to-one onto the twenty-six items that
                // bindClickListeners wires up.
                case "RELEASE_HALL_MULTI":
                    binding.switchItemThirteen.setItemText(TextUtils.isEmpty(value.getDesc()) ? "-" : value.getDesc());
                    binding.switchItemThirteen.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
                    break;
            }
        }
    }

    /**
     * Part of the SettingView contract. The body is empty, so worker-info results delivered
     * through that interface do not change this screen; loadShortcutStatus reads the cached worker
     * from UserManager instead.
     */
    @Override
    public void onWorkerInfoResult(WorkerInfoBean t, int type) {

    }

    /**
     * Empty SettingView callback, so a failed request reported through that interface leaves the
     * switches untouched.
     */
    @Override
    public void onRequestFailed() {

    }

    /**
     * Empty SettingView callback. Switch changes on this screen are saved locally in onClick, so
     * no success handling is done here.
     */
    @Override
    public void onRequestSuccess() {

    }

    /**
     * Empty SettingView callback; no progress indicator is shown by this screen.
     */
    @Override
    public void showLoading() {

    }

    /**
     * Empty counterpart of showLoading.
     */
    @Override
    public void hideLoading() {

    }

    /**
     * Reads every shortcut flag from Hawk and pushes it into the matching item's on/off look. It
     * only sets state and does not persist or notify, so it can run again at any time without side
     * effects.
     */
    public final void syncSwitchStates() {
        // Hawk returns the given default for a key that was never written. A fresh install
        // therefore shows this switch off (false), and the first click in onClick turns it on.
        boolean switchCodeInputNewOrder = Hawk.get("switchCodeInputNewOrder", false).booleanValue();
        binding.switchItemFour.updateOpenState(switchCodeInputNewOrder);

        boolean switchSearchWait = Hawk.get("switchSearchWait", false).booleanValue();
        binding.switchItemSixteen.updateOpenState(switchSearchWait);

        boolean switchSearchDistribution = Hawk.get("switchSearchDistribution", false).booleanValue();
        // The key name and the item must match the pair used in onClick. If either side changes
        // alone, the screen will show a state that differs from what clicks read and write.
        binding.switchItemFifteen.updateOpenState(switchSearchDistribution);

        boolean switchArriveMultiWait = Hawk.get("switchArriveMultiWait", false).booleanValue();
        binding.switchItemOne.updateOpenState(switchArriveMultiWait);

        boolean switchArriveOneKeyWait = Hawk.get("switchArriveOneKeyWait", false).booleanValue();
        binding.switchItemTwo.updateOpenState(switchArriveOneKeyWait);

        boolean switchTakeMultiWait = Hawk.get("switchTakeMultiWait", false).booleanValue();
        binding.switchItemTwentyThree.updateOpenState(switchTakeMultiWait);

        boolean switchTakeOneKeyWait = Hawk.get("switchTakeOneKeyWait", false).booleanValue();
        binding.switchItemTwentyFour.updateOpenState(switchTakeOneKeyWait);

        boolean switchSignMultiWait = Hawk.get("switchSignMultiWait", false).booleanValue();
        binding.switchItemSeventeen.updateOpenState(switchSignMultiWait);

        boolean switchSignOneKeyWait = Hawk.get("switchSignOneKeyWait", false).booleanValue();
        binding.switchItemEighteen.updateOpenState(switchSignOneKeyWait);

        boolean switchCodeInputDistribution = Hawk.get("switchCodeInputDistribution", false).booleanValue();
        // switchItemThree follows the same pattern; its flag also drives a LiveDataBus notice in
        // onClick, which this method does not send.
        binding.switchItemThree.updateOpenState(switchCodeInputDistribution);

        boolean switchCodeMultiDistribution = Hawk.get("switchCodeMultiDistribution", false).booleanValue();
        binding.switchItemSix.updateOpenState(switchCodeMultiDistribution);

        boolean switchCodeOneKeyDistribution = Hawk.get("switchCodeOneKeyDistribution", false).booleanValue();
        binding.switchItemSeven.updateOpenState(switchCodeOneKeyDistribution);

        boolean switchSoundMultiDistribution = Hawk.get("switchSoundMultiDistribution", false).booleanValue();
        binding.switchItemTwenty.updateOpenState(switchSoundMultiDistribution);

        boolean switchSoundOneKeyDistribution = Hawk.get("switchSoundOneKeyDistribution", false).booleanValue();
        binding.switchItemTwentyOne.updateOpenState(switchSoundOneKeyDistribution);

        boolean switchTransformMultiDoing = Hawk.get("switchTransformMultiDoing", false).booleanValue();
        binding.switchItemTwentyFive.updateOpenState(switchTransformMultiDoing);

        boolean switchTransformOneKeyDoing = Hawk.get("switchTransformOneKeyDoing", false).booleanValue();
        binding.switchItemTwentySix.updateOpenState(switchTransformOneKeyDoing);

        boolean switchRebackMultiDoing = Hawk.get("switchRebackMultiDoing", false).booleanValue();
        binding.switchItemThirteen.updateOpenState(switchRebackMultiDoing);

        boolean switchRebackOneKeyDoing = Hawk.get("switchRebackOneKeyDoing", false).booleanValue();
        binding.switchItemFourteen.updateOpenState(switchRebackOneKeyDoing);

        boolean switchCodeInputTrans = Hawk.get("switchCodeInputTrans", false).booleanValue();
        binding.switchItemFive.updateOpenState(switchCodeInputTrans);

        boolean switchPhotoSignMultiDoing = Hawk.get("switchPhotoSignMultiDoing", false).booleanValue();
        binding.switchItemNine.updateOpenState(switchPhotoSignMultiDoing);

        boolean switchPhotoSignOneKeyDoing = Hawk.get("switchPhotoSignOneKeyDoing", false).booleanValue();
        binding.switchItemTen.updateOpenState(switchPhotoSignOneKeyDoing);

        boolean switchPhotoTakeMultiWait = Hawk.get("switchPhotoTakeMultiWait", false).booleanValue();
        binding.switchItemEleven.updateOpenState(switchPhotoTakeMultiWait);

        boolean switchPhotoTakeOneKeyWait = Hawk.get("switchPhotoTakeOneKeyWait", false).booleanValue();
        binding.switchItemTwelve.updateOpenState(switchPhotoTakeOneKeyWait);

        boolean switchOrderTransAccept = Hawk.get("switchOrderTransAccept", false).booleanValue();
        // switchItemEight is the one item whose click posts on two LiveDataBus channels. Here it
        // is only redrawn.
        binding.switchItemEight.updateOpenState(switchOrderTransAccept);

        boolean switchSmsTemplateSelectDistribution = Hawk.get("switchSmsTemplateSelectDistribution", false).booleanValue();
        // The two template flags follow the same read-and-display pattern, although their clicks
        // send no EventBus event.
        binding.switchItemNineteen.updateOpenState(switchSmsTemplateSelectDistribution);

        boolean switchSoundTemplateSelectDistribution = Hawk.get("switchSoundTemplateSelectDistribution", false).booleanValue();
        binding.switchItemTwentyTwo.updateOpenState(switchSoundTemplateSelectDistribution);

    }

    /**
     * Registers this activity as the one click handler for all twenty-six items. onClick then
     * tells them apart only by the clicked view's id, so any item added to the layout must also be
     * registered here.
     */
    public final void bindClickListeners() {
        binding.switchItemFour.setOnClickListener(this);
        binding.switchItemSixteen.setOnClickListener(this);
        binding.switchItemFifteen.setOnClickListener(this);
        binding.switchItemOne.setOnClickListener(this);
        binding.switchItemTwo.setOnClickListener(this);
        binding.switchItemTwentyThree.setOnClickListener(this);
        binding.switchItemTwentyFour.setOnClickListener(this);
        binding.switchItemSeventeen.setOnClickListener(this);
        binding.switchItemEighteen.setOnClickListener(this);
        binding.switchItemThree.setOnClickListener(this);
        binding.switchItemSix.setOnClickListener(this);
        binding.switchItemSeven.setOnClickListener(this);
        binding.switchItemTwenty.setOnClickListener(this);
        binding.switchItemTwentyOne.setOnClickListener(this);
        binding.switchItemTwentyFive.setOnClickListener(this);
        binding.switchItemTwentySix.setOnClickListener(this);
        binding.switchItemThirteen.setOnClickListener(this);
        binding.switchItemFourteen.setOnClickListener(this);
        binding.switchItemFive.setOnClickListener(this);
        binding.switchItemNine.setOnClickListener(this);
        binding.switchItemTen.setOnClickListener(this);
        binding.switchItemEleven.setOnClickListener(this);
        binding.switchItemTwelve.setOnClickListener(this);
        binding.switchItemEight.setOnClickListener(this);
        binding.switchItemNineteen.setOnClickListener(this);
        // Last registration. An item left out of this list never reaches onClick and can never be
        // toggled by the user.
        binding.switchItemTwentyTwo.setOnClickListener(this);
    }

    /**
     * Toggles one shortcut flag per click, chosen by the clicked view's id. A branch reads the
     * current flag (false if absent), negates it, redraws the item, writes the new value to Hawk,
     * broadcasts it where applicable and shows a success toast. An id matching no branch does
     * nothing at all.
     */
    @Override
    public void onClick(View v) {
        // Ids are compared with an if/else chain rather than a switch statement, and the first
        // matching branch wins, so each id must appear at most once in the chain.
        int id = v.getId();
        if (id == R.id.online_switch_mask) {
            // Worked example: with the key never stored, get returns false, so newState is true.
            // The item turns on, and true is saved; the next click reads true and saves false.
            boolean newState = !Hawk.get("switchCodeInputNewOrder", false).booleanValue();
            binding.switchItemFour.updateOpenState(newState);
            // The flag is persisted before any notice goes out. A listener that reads this Hawk
            // key when it receives the event therefore sees the new value, not the old one.
            Hawk.put("switchCodeInputNewOrder", newState);
            // The LiveDataBus post always carries TRUE whatever newState is, so observers of this
            // channel learn only that the setting changed. They have to read Hawk for the actual
            // value.
            LiveDataBus.get().with("SWITCH_CODE_INPUT_NEW_ORDER", Boolean.class).postValue(Boolean.TRUE);
            // FloatButtonSetting pairs an upper-case name with the new boolean. Unlike the
            // LiveDataBus post, this event does carry the real on/off value to subscribers.
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_CODE_INPUT_NEW_ORDER",newState));
            // The toast is shown whether the flag was turned on or off.
            showToast("设置已成功");
        } else if (id == R.id.sound_multi_cancel) {
            // Same toggle pattern with only an EventBus notice; no LiveDataBus channel is posted
            // for this flag.
            boolean newState = !Hawk.get("switchSearchWait", false).booleanValue();
            binding.switchItemSixteen.updateOpenState(newState);
            Hawk.put("switchSearchWait", newState);
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_SEARCH_WAIT",newState));
            showToast("设置已成功");
        } else if (id == R.id.sign_multi_confirm) {
            boolean newState = !Hawk.get("switchSearchDistribution", false).booleanValue();
            binding.switchItemFifteen.updateOpenState(newState);
            Hawk.put("switchSearchDistribution", newState);
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_SEARCH_DISTRIBUTION",newState));
            showToast("设置已成功");
        } else if (id == R.id.listen_layout) {
            // Toggles the flag that syncSwitchStates shows on switchItemOne, then notifies
            // EventBus subscribers under the upper-case name that mirrors the Hawk key.
            boolean newState = !Hawk.get("switchArriveMultiWait", false).booleanValue();
            binding.switchItemOne.updateOpenState(newState);
            Hawk.put("switchArriveMultiWait", newState);
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_ARRIVE_MULTI_WAIT",newState));
            showToast("设置已成功");
        } else if (id == R.id.location_loading) {
            boolean newState = !Hawk.get("switchArriveOneKeyWait", false).booleanValue();
            binding.switchItemTwo.updateOpenState(newState);
            Hawk.put("switchArriveOneKeyWait", newState);
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_ARRIVE_ONE_KEY_WAIT",newState));
            showToast("设置已成功");
        } else if (id == R.id.take_multi_confirm) {
            boolean newState = !Hawk.get("switchTakeMultiWait", false).booleanValue();
            binding.switchItemTwentyThree.updateOpenState(newState);
            Hawk.put("switchTakeMultiWait", newState);
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_TAKE_MULTI_WAIT",newState));
            showToast("设置已成功");
        } else if (id == R.id.transform_multi_cancel) {
            boolean newState = !Hawk.get("switchTakeOneKeyWait", false).booleanValue();
            binding.switchItemTwentyFour.updateOpenState(newState);
            Hawk.put("switchTakeOneKeyWait", newState);
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_TAKE_ONE_KEY_WAIT",newState));
            showToast("设置已成功");
        } else if (id == R.id.sound_multi_confirm) {
            // As in the other EventBus-only branches, the redraw, the Hawk write and the event all
            // use the single newState value, so the screen, storage and subscribers agree.
            boolean newState = !Hawk.get("switchSignMultiWait", false).booleanValue();
            binding.switchItemSeventeen.updateOpenState(newState);
            Hawk.put("switchSignMultiWait", newState);
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_SIGN_MULTI_WAIT",newState));
            showToast("设置已成功");
        } else if (id == R.id.status_bar_view) {
            boolean newState = !Hawk.get("switchSignOneKeyWait", false).booleanValue();
            binding.switchItemEighteen.updateOpenState(newState);
            Hawk.put("switchSignOneKeyWait", newState);
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_SIGN_ONE_KEY_WAIT",newState));
            showToast("设置已成功");
        } else if (id == R.id.match_order_float) {
            // One of the four branches that also post on LiveDataBus; as above, the posted value
            // is TRUE regardless of direction.
            boolean newState = !Hawk.get("switchCodeInputDistribution", false).booleanValue();
            binding.switchItemThree.updateOpenState(newState);
            Hawk.put("switchCodeInputDistribution", newState);
            // Posted before the EventBus event. Both go out after the Hawk write, so either
            // listener can read the saved flag.
            LiveDataBus.get().with("SWITCH_CODE_INPUT_DISTRIBUTION", Boolean.class).postValue(Boolean.TRUE);
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_CODE_INPUT_DISTRIBUTION",newState));
            showToast("设置已成功");
        } else if (id == R.id.order_trans_accept) {
            boolean newState = !Hawk.get("switchCodeMultiDistribution", false).booleanValue();
            binding.switchItemSix.updateOpenState(newState);
            Hawk.put("switchCodeMultiDistribution", newState);
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_CODE_MULTI_DISTRIBUTION",newState));
            showToast("设置已成功");
        } else if (id == R.id.photo_sign_multi_cancel) {
            boolean newState = !Hawk.get("switchCodeOneKeyDistribution", false).booleanValue();
            binding.switchItemSeven.updateOpenState(newState);
            Hawk.put("switchCodeOneKeyDistribution", newState);
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_CODE_ONE_KEY_DISTRIBUTION",newState));
            showToast("设置已成功");
        } else if (id == R.id.support_center) {
            boolean newState = !Hawk.get("switchSoundMultiDistribution", false).booleanValue();
            binding.switchItemTwenty.updateOpenState(newState);
            Hawk.put("switchSoundMultiDistribution", newState);
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_SOUND_MULTI_DISTRIBUTION",newState));
            showToast("设置已成功");
        } else if (id == R.id.take_multi_cancel) {
            boolean newState = !Hawk.get("switchSoundOneKeyDistribution", false).booleanValue();
            binding.switchItemTwentyOne.updateOpenState(newState);
            Hawk.put("switchSoundOneKeyDistribution", newState);
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_SOUND_ONE_KEY_DISTRIBUTION",newState));
            showToast("设置已成功");
        } else if (id == R.id.photo_take_multi_cancel) {
            // This flag fans out the most widely: two LiveDataBus channels plus the EventBus
            // event, all sent after the single Hawk write.
            boolean newState = !Hawk.get("switchOrderTransAccept", false).booleanValue();
            binding.switchItemEight.updateOpenState(newState);
            Hawk.put("switchOrderTransAccept", newState);
            LiveDataBus.get().with("SWITCH_ORDER_TRANS_ACCEPT", Boolean.class).postValue(Boolean.TRUE);
            // The second channel also receives TRUE, independent of newState. Observers of either
            // channel get the same change signal.
            LiveDataBus.get().with("SWITCH_ORDER_TRANS_ACCEPT_DISTRIBUTION", Boolean.class).postValue(Boolean.TRUE);
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_ORDER_TRANS_ACCEPT",newState));
            showToast("设置已成功");
        } else if (id == R.id.transform_multi_confirm) {
            boolean newState = !Hawk.get("switchTransformMultiDoing", false).booleanValue();
            binding.switchItemTwentyFive.updateOpenState(newState);
            Hawk.put("switchTransformMultiDoing", newState);
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_TRANSFORM_MULTI_DOING",newState));
            showToast("设置已成功");
        } else if (id == R.id.work_status_layout) {
            // Toggles the flag shown on switchItemTwentySix. Each EventBus name in this chain is
            // distinct, which lets a subscriber tell one switch from another.
            boolean newState = !Hawk.get("switchTransformOneKeyDoing", false).booleanValue();
            binding.switchItemTwentySix.updateOpenState(newState);
            Hawk.put("switchTransformOneKeyDoing", newState);
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_TRANSFORM_ONE_KEY_DOING",newState));
            showToast("设置已成功");
        } else if (id == R.id.search_wait_cancel) {
            boolean newState = !Hawk.get("switchRebackMultiDoing", false).booleanValue();
            binding.switchItemThirteen.updateOpenState(newState);
            Hawk.put("switchRebackMultiDoing", newState);
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_REBACK_MULTI_DOING",newState));
            showToast("设置已成功");
        } else if (id == R.id.sign_multi_cancel) {
            boolean newState = !Hawk.get("switchRebackOneKeyDoing", false).booleanValue();
            binding.switchItemFourteen.updateOpenState(newState);
            Hawk.put("switchRebackOneKeyDoing", newState);
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_REBACK_ONE_KEY_DOING",newState));
            showToast("设置已成功");
        } else if (id == R.id.order_history) {
            // Toggles the flag shown on switchItemFive and is the last branch that also posts on
            // LiveDataBus, again with a constant TRUE payload.
            boolean newState = !Hawk.get("switchCodeInputTrans", false).booleanValue();
            binding.switchItemFive.updateOpenState(newState);
            Hawk.put("switchCodeInputTrans", newState);
            // Like the other LiveDataBus posts, this uses a Boolean-typed channel looked up by
            // name; a matching observer must use the same name and type.
            LiveDataBus.get().with("SWITCH_CODE_INPUT_TRANS", Boolean.class).postValue(Boolean.TRUE);
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_CODE_INPUT_TRANS",newState));
            showToast("设置已成功");
        } else if (id == R.id.photo_take_multi_confirm) {
            boolean newState = !Hawk.get("switchPhotoSignMultiDoing", false).booleanValue();
            binding.switchItemNine.updateOpenState(newState);
            Hawk.put("switchPhotoSignMultiDoing", newState);
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_PHOTO_SIGN_MULTI_DOING",newState));
            showToast("设置已成功");
        } else if (id == R.id.reback_multi_cancel) {
            boolean newState = !Hawk.get("switchPhotoSignOneKeyDoing", false).booleanValue();
            binding.switchItemTen.updateOpenState(newState);
            Hawk.put("switchPhotoSignOneKeyDoing", newState);
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_PHOTO_SIGN_ONE_KEY_DOING",newState));
            showToast("设置已成功");
        } else if (id == R.id.reback_multi_confirm) {
            // Toggles the flag behind switchItemEleven. Like most branches, it reports the new
            // value through EventBus only.
            boolean newState = !Hawk.get("switchPhotoTakeMultiWait", false).booleanValue();
            binding.switchItemEleven.updateOpenState(newState);
            Hawk.put("switchPhotoTakeMultiWait", newState);
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_PHOTO_TAKE_MULTI_WAIT",newState));
            showToast("设置已成功");
        } else if (id == R.id.search_distribution_cancel) {
            boolean newState = !Hawk.get("switchPhotoTakeOneKeyWait", false).booleanValue();
            binding.switchItemTwelve.updateOpenState(newState);
            Hawk.put("switchPhotoTakeOneKeyWait", newState);
            EventBus.getDefault().post(new FloatButtonSetting("SWITCH_PHOTO_TAKE_ONE_KEY_WAIT",newState));
            showToast("设置已成功");
        } else if (id == R.id.switch_item_nineteen) {
            // The two template switches only save the flag and redraw. They send neither an
            // EventBus event nor a LiveDataBus post, so other code sees the new value only by
            // reading Hawk.
            boolean newState = !Hawk.get("switchSmsTemplateSelectDistribution", false).booleanValue();
            binding.switchItemNineteen.updateOpenState(newState);
            Hawk.put("switchSmsTemplateSelectDistribution", newState);
            showToast("设置已成功");
        } else if (id == R.id.switch_item_twenty_two) {
            // Same save-only toggle for switchItemTwentyTwo, paired with the key that
            // syncSwitchStates reads for that item.
            boolean newState = !Hawk.get("switchSoundTemplateSelectDistribution", false).booleanValue();
            binding.switchItemTwentyTwo.updateOpenState(newState);
            Hawk.put("switchSoundTemplateSelectDistribution", newState);
            // Last branch. A click whose id matches none of the conditions above falls through
            // with no state change and no toast.
            showToast("设置已成功");
        }
    }
}
