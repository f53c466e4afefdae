/*
 * Lets the user pick the production or test environment from a bottom sheet and marks the option
 * that matches App.environment. A pick stores the choice and ends the app. Each option tap runs
 * dismiss and then switchEnv, which writes the value to ConfigStore, removes the app's tasks,
 * kills its processes and exits. The new environment therefore applies only from the next launch.
 */
package com.dalrotor.driver.view.dialog;

import android.app.ActivityManager;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dalrotor.driver.R;
import com.dalrotor.driver.databinding.CustomSelectEnvBinding;
import com.dalrotor.driver.view.App;

import java.util.List;

import util.ConfigStore;

import config.EnvType;

public class DialogForEnvSelect extends BottomSheetDialog {

    public Context context;
    public CustomSelectEnvBinding binding;

    public DialogForEnvSelect(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
        bindListeners();
    }

    public final void bindListeners() {
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvProduction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                switchEnv(EnvType.PRODUCTION.intValue());
            }
        });
        binding.tvTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                switchEnv(EnvType.TEST.intValue());
            }
        });


        // The option equal to App.environment gets a suffix that marks it as current; any other
        // environment value leaves both labels plain.
        if (App.environment == EnvType.PRODUCTION.intValue()) {
            binding.tvProduction.setText("生产环境(当前)");
            binding.tvTest.setText("测试环境");
        } else if (App.environment == EnvType.TEST.intValue()) {
            binding.tvProduction.setText("生产环境");
            binding.tvTest.setText("测试环境(当前)");
        } else {
            binding.tvProduction.setText("生产环境");
            binding.tvTest.setText("测试环境");
        }
    }


    public final void initView() {
        View view = getLayoutInflater().inflate(R.layout.custom_select_env, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);

        BottomSheetBehavior<View> Behavior = BottomSheetBehavior.from((View) view.getParent());
        Behavior.setPeekHeight(730);
        // Outside taps do not close the sheet, so it closes through the close button or one of the
        // options.
        setCanceledOnTouchOutside(false);
        ((View) view.getParent()).setBackgroundColor(context.getResources().getColor(R.color.color_transparent));
    }


    /**
     * Finishes and removes every task of this app, then kills each running process whose name
     * starts with the package name. That prefix also matches secondary processes such as
     * "pkg:remote".
     */
    public final void killAppProcesses(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return;

        for (ActivityManager.AppTask task : am.getAppTasks()) {
            task.finishAndRemoveTask();
        }

        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        String pkgName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo proc : processes) {
            if (proc.processName.startsWith(pkgName)) {
                android.os.Process.killProcess(proc.pid);
            }
        }
    }


    // Stores the chosen environment and exits the app.
    public void switchEnv(int env) {
        // Only values from 1 to 6 inclusive are accepted; any other value, including 0, returns
        // without storing anything or exiting.
        int len = 6;
        if (env >= 1 && env <= len) {
            // The choice is saved under "domainlive" before any process is killed, so it survives
            // the exit.
            ConfigStore.getInstance(context).putInt("domainlive", env);
            killAppProcesses(context);
            System.exit(0);
        }
    }
}
