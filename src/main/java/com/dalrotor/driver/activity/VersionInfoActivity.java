/*
 * Shows the session worker's real name and phone, the current date, and the app's version and
 * channel name. Tapping the version text opens an environment-select dialog, going through
 * openEnvSelect and showEnvSelectDialog.
 */
package com.dalrotor.driver.activity;

import android.annotation.SuppressLint;

import app.account.UserManager;
import dialog.SafeClickListener;
import app.util.DateUtils;
import app.util.MoneyFormatter;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.databinding.ActivityVersionInfoBinding;
import com.dalrotor.driver.view.dialog.DialogForEnvSelect;

public class VersionInfoActivity extends ProductBaseActivity<ActivityVersionInfoBinding> {
	@Override
	public int getBarColorOverride() {
		return R.layout.activity_version_info;
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onInitComplete() {
		super.onInitComplete();
		// Expects the session to hold worker info; the name and phone are read from it directly.
		WorkerInfoBean bean = UserManager.Companion.getSession().getWorkerInfo();
		binding.realNameText.setText(bean.getRealName());
		binding.phoneText.setText(bean.getPhone());
		binding.dateText.setText(DateUtils.formatNow());
		binding.versionText.setText(MoneyFormatter.getVersionName(this));
		binding.channelText.setText(MoneyFormatter.getChannelName(this));
		// The click is wrapped in SafeClickListener, and its callback opens the environment
		// dialog.
		binding.versionText.setOnClickListener(new SafeClickListener(new SafeClickListener.Callback() {
			@Override
			public void onClick() {
				openEnvSelect(VersionInfoActivity.this);
			}
		}));
	}

	/**
	 * Static bridge used by the anonymous callback to reach the instance method.
	 */
	public static void openEnvSelect(VersionInfoActivity versionInfoActivity) {
		versionInfoActivity.showEnvSelectDialog();
	}

	public final void showEnvSelectDialog() {
		new DialogForEnvSelect(this).show();
	}
}
