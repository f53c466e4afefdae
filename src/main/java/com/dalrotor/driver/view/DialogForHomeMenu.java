/*
 * Bottom-sheet menu for the home screen holding the order-sort choice, a sound toggle, a dispatch
 * switch and shortcuts to other pages. Settings are kept in Hawk under "sortType", "openSound" and
 * "switchOrderDispatch". initView reads them to set the initial controls, and the click handlers
 * write them back. Sort changes are also reported to sortListener and sound changes are published
 * on LiveDataBus, so other screens can react without holding the dialog. Most shortcuts dismiss
 * the dialog after starting their target; the sound toggle, dispatch switch and heatmap item leave
 * it open.
 */
package com.dalrotor.driver.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.orhanobut.hawk.Hawk;
import com.dalrotor.driver.R;
import com.dalrotor.driver.activity.OrderSortSetActivity;
import com.dalrotor.driver.activity.PermissionCheckActivity;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.databinding.CustomTakeOrderDialogBinding;
import com.dalrotor.driver.listener.IndexedStringCallback;

import app.account.UserManager;

import app.util.NavigationUtils;
import app.util.LiveDataBus;
import app.util.ScreenMetrics;

public class DialogForHomeMenu extends BottomSheetDialog {


    public CustomTakeOrderDialogBinding binding;
    public IndexedStringCallback sortListener;

    public Context context;
    /**
     * Mirrors the stored "openSound" value once initView runs, and is flipped and written back on
     * each sound tap.
     */
    public boolean soundOn = true;

    public DialogForHomeMenu(@NonNull Context activity) {
        super(activity);
        this.context = activity;
        initView();
        initState();
    }

    public final void initState() {
    }

    public final void initView() {
        View view = getLayoutInflater().inflate(R.layout.custom_take_order_dialog, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);
        // The parent container exists only after setContentView. The peek height is ScreenMetrics'
        // scale times 420.
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        int dp_500 = (int) (ScreenMetrics.getScale() * 420);

        bottomSheetBehavior.setPeekHeight(dp_500);

        // Stored sort codes map to radio buttons as 1 → option2, 2 → option1 and anything else →
        // option3, with 1 used when nothing is stored. The change listener below writes the same
        // codes back.
        int anInt = Hawk.get("sortType", 1);
        View parent = (View) view.getParent();
        parent.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        // The buttons are checked before the group's change listener is attached, so restoring the
        // saved choice neither calls sortListener nor dismisses the dialog.
        if(anInt==1){
            binding.radioOption2.setChecked(true);
        }else if (anInt==2){
            binding.radioOption1.setChecked(true);
        }else {
            binding.radioOption3.setChecked(true);
        }
        soundOn = Hawk.get("openSound", true);

        updateSoundIcon(soundOn);


        WorkerInfoBean workerInfoBean = UserManager.Companion.getInstance().getWorkerInfo();

        // The switch is interactive only when the worker's dispatch flag is 2. Otherwise it is
        // drawn as on at 30% opacity with no click handler. The null checks run first so the
        // Integer comparison never unboxes null.
        if(workerInfoBean!=null&& workerInfoBean.getIntelligentDispatchFlag()!=null && workerInfoBean.getIntelligentDispatchFlag()==2){
            Boolean isOn = Hawk.get("switchOrderDispatch", false);
            binding.settingSwitch.updateOpenState(isOn);
            binding.settingSwitch.setSwitchAlpha(1.0f);
            binding.settingSwitch.setOnClickListener(v->{
                // Reads the stored value on each tap instead of capturing isOn, so repeated taps
                // keep alternating.
                Boolean isOn2 = Hawk.get("switchOrderDispatch", false);
                Hawk.put("switchOrderDispatch", !isOn2);
                binding.settingSwitch.updateOpenState(!isOn2);
            });
        }else {
            binding.settingSwitch.updateOpenState(true);
            binding.settingSwitch.setSwitchAlpha(0.3f);
        }

        // Relies on setSortListener having been called before the user changes the choice. Every
        // selection also closes the menu.
        binding.optionGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_option2) {
                sortListener.onItem(1, "取单近排前");
                Hawk.put("sortType", 1);
            } else if (checkedId == R.id.radio_option1) {
                sortListener.onItem(2, "高价单排前");
                Hawk.put("sortType", 2);
            } else {
                sortListener.onItem(3, "新订单排前");
                Hawk.put("sortType", 3);
            }
            dismiss();
        });

        binding.takeItem4.setOnClickListener(v->{
            NavigationUtils.openDetailPage(getContext(), "/#/accidentReport");
            dismiss();
        });

        // Unlike the other page shortcuts, this one keeps the menu open.
        binding.takeItem8.setOnClickListener(v->{
            NavigationUtils.openDetailPage(getContext(), "/#/heatmap");
        });


        binding.takeItem1.setOnClickListener(v->{
            NavigationUtils.openDetailPage(getContext(), "/#/conversionDynamic/index");
            dismiss();
        });



        binding.takeItem7.setOnClickListener(v->{
            context.startActivity(new Intent(context, OrderSortSetActivity.class));
            dismiss();
        });

        binding.takeItem2.setOnClickListener(v->{
            NavigationUtils.openHelpCenter(getContext());
            dismiss();
        });

        binding.takeItem3.setOnClickListener(v->{
            NavigationUtils.openDetailPage(getContext(), "/#/contactMaster");
            dismiss();
        });

        binding.takeItem5.setOnClickListener(v -> {
            // Saves, redraws and then publishes the flipped value, so LiveDataBus observers of
            // "openSound" get the same boolean that was stored. The menu stays open for repeated
            // toggles.
            soundOn = !soundOn;
            Hawk.put("openSound", soundOn);
            this.updateSoundIcon(soundOn);
            LiveDataBus.getInstance().with("openSound", Boolean.class).setValue(soundOn);
        });

        binding.takeItem6.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), PermissionCheckActivity.class);
            getContext().startActivity(intent);
            dismiss();
        });
    }

    public final void updateSoundIcon(boolean soundOn) {
        if (soundOn) {
            binding.takeItem5.setImg(R.mipmap.icon_open_sound);
        } else {
            binding.takeItem5.setImg(R.mipmap.icon_close_sound);
        }
    }

    public void setSortListener(IndexedStringCallback sortListener) {
        this.sortListener = sortListener;
    }
}
