/*
 * Shows a worker-check tip dialog whose countdown follows the "SingleCount" LiveDataBus channel
 * and closes when the count reaches zero. On init it stores the incoming CheckWorkerBean in the
 * CheckWorkerManager singleton and posts false on "show_count". On destroy it stops observing and
 * posts true on "show_count" again, but only if the manager still has workers.
 */
package com.dalrotor.driver.activity;

import android.os.Build;

import androidx.lifecycle.Observer;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.CheckWorkerBean;
import com.dalrotor.driver.databinding.DialogCheckEquipmentLayoutBinding;

import app.util.LiveDataBus;
import app.util.CheckWorkerManager;

public class CheckWorkerDialogTipActivity extends ProductBaseActivity<DialogCheckEquipmentLayoutBinding> {

    /**
     * Held in a field so that onDestroy can remove the same instance that was registered with
     * observeForever.
     */
    public Observer<Integer> singleCountObserver;

    @Override
    public boolean isKeyboardEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public int getBarColorOverride() {
        // The countdown observer is built and registered whenever the layout is requested, so it
        // exists before onInitComplete runs.
        singleCountObserver = seconds -> {
            // observeForever is not tied to the lifecycle, so events can still arrive while the
            // activity is finishing or before binding is set; this guard ignores them.
            if (isFinishing() || binding == null) return;

            // A positive count updates the view, and zero or a negative count closes the dialog.
            if (seconds > 0) {
                binding.countDownView.setCountDownTime(seconds);
            } else {
                finish();
            }
        };
        LiveDataBus.get().with("SingleCount", Integer.class).observeForever(singleCountObserver);

        return R.layout.dialog_check_equipment_layout;
    }

    @Override
    public boolean isPortraitLocked() {
        return Build.VERSION.SDK_INT != Build.VERSION_CODES.O;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        setFinishOnTouchOutside(false);
        CheckWorkerBean checkWorkerBean = (CheckWorkerBean) getIntent().getSerializableExtra("param");
        // Stores the worker in the shared manager, so other screens can read it after this dialog
        // closes.
        CheckWorkerManager.getInstance().setCurrentWorker(checkWorkerBean);
        setFinishOnTouchOutside(false);
        //关闭悬浮框
        LiveDataBus.get().with("show_count", Boolean.class).postValue(false);

        binding.ivClose.setOnClickListener(v -> finish());
        binding.tvConfirm.setOnClickListener(v -> finish());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the forever-observer; without this line the observer would keep the destroyed
        // activity reachable from the bus.
        LiveDataBus.get().with("SingleCount", Integer.class).removeObserver(singleCountObserver);
        if (CheckWorkerManager.getInstance().hasWorkers()) {
            //显示悬浮框
            LiveDataBus.get().with("show_count", Boolean.class).postValue(true);
        }
    }

}
