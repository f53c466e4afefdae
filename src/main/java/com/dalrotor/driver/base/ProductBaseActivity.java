/*
 * Subclasses BaseActivity only to override navigateToLogin.
 */
package com.dalrotor.driver.base;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.dalrotor.driver.activity.LoginActivity;

import app.account.UserManager;

/**
 * Sends the user to login by clearing user info and restarting LoginActivity.
 */
public abstract class ProductBaseActivity<SV extends ViewDataBinding> extends BaseActivity<SV> {

    @Override
    public void navigateToLogin() {
        UserManager.INSTANCE.getUserInfo().clear();
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the current task first, so Back cannot return to any
        // activity that was open before.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
