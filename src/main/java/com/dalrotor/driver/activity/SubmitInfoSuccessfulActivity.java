/*
 * Shows the worker's name and phone, and routes the user according to the presenter's answer about
 * the worker's info. onInitComplete loads the info with background mode true, while the btn_close
 * view reloads it with false. The presenter replies through the WorkerInfoView callbacks: under
 * review, network busy, go to orders, go home, or audit failed. The going_btn view asks for coarse
 * and fine location together. A grant opens UploadLocationActivity; a refusal sets refuseLocation
 * in Hawk, and a permanent refusal in foreground mode offers a dialog that leads to the app's
 * system settings page.
 */
package com.dalrotor.driver.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.bean.DialogMessageBean;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.databinding.ActivitySubmitInfoSuccessfulBinding;
import com.dalrotor.driver.listener.StartStopCallback;
import com.orhanobut.hawk.Hawk;

import app.driver.view.WorkerInfoView;

import app.dialog.DialogFactory;
import app.presenter.WorkerInfoPresenter2;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class SubmitInfoSuccessfulActivity extends ProductBaseActivity<ActivitySubmitInfoSuccessfulBinding>
	implements View.OnClickListener, WorkerInfoView {

	public WorkerInfoPresenter2 presenter;
	/**
	 * Replaced with a new RxPermissions instance on every permission request.
	 */
	public RxPermissions permissionHelper;

	public TextView nameText;
	public TextView phoneText;
	public TextView locationButton;

	@Override
	public int getBarColorOverride() {
		return R.layout.activity_submit_info_successful;
	}

	@Override
	public void onInitComplete() {
		super.onInitComplete();
		presenter = new WorkerInfoPresenter2(this);
		presenter.setView(this);
		// The view with id btn_close is kept as locationButton; onClick maps it to reloading
		// worker info.
		locationButton = findViewById(R.id.btn_close);
		nameText = findViewById(R.id.txt_name);
		phoneText = findViewById(R.id.txt_phone);
		locationButton.setOnClickListener(this);
		findViewById(R.id.going_btn).setOnClickListener(this);
		// Passes true here, whereas the btn_close click passes false for the same load.
		requestWorkerInfo(true);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_close:
				requestWorkerInfo(false);
				break;
			case R.id.going_btn:
				requestLocationPermission(false);
				break;
			default:
				break;
		}
	}

	@Override
	public void onUnderReview() {
		showToast("资料审核中，请耐心等待");
	}

	@Override
	public void onNetworkBusy() {
		showToast("网络繁忙，请稍后重试");
	}

	@Override
	public void navigateToOrder() {
		navigateTo(OrderAnalogActivity.class);
		finish();
	}

	@Override
	public void navigateHome() {
		HomeActivity.restartHome(this);
	}

	@Override
	public void onAuditFailed(WorkerInfoBean bean) {
		// AuditFailureActivity gets the whole bean and its failure reason as separate extras. This
		// screen then finishes, so back does not return to it.
		Intent intent = new Intent(this, AuditFailureActivity.class);
		intent.putExtra("personData", bean);
		intent.putExtra("failedReason", bean.getFailedReason());
		startActivity(intent);
		finish();
	}

	@Override
	public void showPersonInfo(String realName, String phone) {
		// A null or empty value shows a dash instead, for example "姓名：-".
		if (TextUtils.isEmpty(realName)) {
			nameText.setText("姓名：-");
		} else {
			nameText.setText("姓名：" + realName);
		}
		if (TextUtils.isEmpty(phone)) {
			phoneText.setText("手机号：-");
		} else {
			phoneText.setText("手机号：" + phone);
		}
	}

	@SuppressLint("CheckResult")
	public void requestLocationPermission(boolean backgroundMode) {
		try {
			// The layout is shown while the request is pending, and every branch of
			// handlePermissionResult hides it again.
			binding.locationLayout.setVisibility(View.VISIBLE);
			permissionHelper = new RxPermissions(this);
			permissionHelper.requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION).subscribe(result -> handlePermissionResult(backgroundMode, result));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void handlePermissionResult(boolean backgroundMode, Permission result) throws Exception {
		// Granted: open the upload screen.
		if (result.granted) {
			binding.locationLayout.setVisibility(View.GONE);
			navigateTo(UploadLocationActivity.class);
		} else if (result.shouldShowRequestPermissionRationale) {
			Hawk.put("refuseLocation", true);
			binding.locationLayout.setVisibility(View.GONE);
		} else {
			Hawk.put("refuseLocation", true);
			if (!backgroundMode) {
				showPermissionDialog(DialogFactory.getInstance().createMessage(this, "", "是否开启定位，开启定位（含高精准定位）才能刷新订单"));
			}
			binding.locationLayout.setVisibility(View.GONE);
		}
	}

	public final void showPermissionDialog(DialogMessageBean plat) {
		// onStart does nothing. onStop opens this package's application-details settings page with
		// request code 999, and any exception there is printed and swallowed.
		DialogFactory.getInstance().showMessageDialog(this, plat, new StartStopCallback() {
			@Override
			public void onStart() {
			}

			@Override
			public void onStop() {
				try {
					Intent localIntent = new Intent();
					localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
					localIntent.setData(Uri.fromParts("package", getPackageName(), null));
					startActivityForResult(localIntent, 999);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		Intent localIntent = new Intent();
		localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
		localIntent.setData(Uri.fromParts("package", getPackageName(), null));
	}

	/**
	 * Thin wrapper, so onInitComplete and the click handler share one entry point into the
	 * presenter.
	 */
	public final void requestWorkerInfo(boolean backgroundMode) {
		presenter.loadWorkerInfo(backgroundMode);
	}
}
