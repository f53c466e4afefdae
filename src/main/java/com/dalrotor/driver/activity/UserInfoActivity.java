/*
 * Shows the logged-in worker's avatar, nickname and account number, and handles logout. The header
 * is filled from the UserManager session both on init and on every resume. Logout goes through
 * NoticePresenter: onLoginOutClick asks it to loadStatus, and its onLogout callback clears the
 * session, the stored account and the socket before opening the login screen.
 */
package com.dalrotor.driver.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.account.UserManager;
import app.image.ImageLoaderFacade;
import app.map.style.SocketClient;
import app.presenter.NoticePresenter;

import com.dalrotor.driver.R;
import com.dalrotor.driver.base.ProductBaseActivity;
import com.dalrotor.driver.databinding.ActivityUserInfoBinding;

import app.driver.view.UserInfoView;

import store.AccountStore;

public class UserInfoActivity extends ProductBaseActivity<ActivityUserInfoBinding> implements View.OnClickListener, UserInfoView {

	public NoticePresenter presenter;

	@Override
	public int getBarColorOverride() {
		return R.layout.activity_user_info;
	}

	@Override
	public void onInitComplete() {
		super.onInitComplete();
		initPresenter();
		binding.thirdRowLayout.setOnClickListener(this);
		// Clears the toolbar's right-hand text so it shows nothing on this screen.
		binding.toolbar.rightText.setText("");
		refreshUserInfo();
	}

  @Override
  public void onClick(View v) {
	  switch (v.getId()) {
		  case R.id.third_row_layout:
			  startActivity(new Intent(this, PersonalInfoActivity.class));
			  break;
		  default:
			  break;
	  }
  }

	public void onLoginOutClick(View view) {
		// presenter is set only by initPresenter; the null check skips the request if that has not
		// run.
		if (presenter != null) presenter.loadStatus();
	}

	@Override
	public void onResume() {
		super.onResume();
		refreshUserInfo();
	}

	@Override
	public void onLogout() {
		// The session, the stored account and the socket connection are all dropped before
		// LoginActivity opens, and this screen finishes.
		UserManager.Companion.getSession().clear();
		AccountStore.getInstance().setAccount(null);
		SocketClient.getInstance().disconnect(false);
		navigateTo(LoginActivity.class);
		finish();
	}

	@SuppressLint("SetTextI18n")
	public final void refreshUserInfo() {
		UserManager.Companion userManager = UserManager.Companion;
		// The header is filled only when the token is non-empty and worker info exists; otherwise
		// the views keep what they already show. The title is the nickname and the account number
		// joined by one space.
		if (!TextUtils.isEmpty(userManager.getSession().getToken()) && userManager.getSession().getWorkerInfo() != null) {
			ImageLoaderFacade.getInstance().loadWithPlaceholder(this,
					userManager.getSession().getWorkerInfo().getHeadImgUrl(), binding.imageView, R.mipmap.icon_photodefault);
			binding.titleText.setText(userManager.getSession().getWorkerInfo().getNickName() + " "
					+ userManager.getSession().getWorkerInfo().getAccountNo());
		}
	}

	public final void initPresenter() {
		presenter = new NoticePresenter(this);
		presenter.setView(this);
	}
}
