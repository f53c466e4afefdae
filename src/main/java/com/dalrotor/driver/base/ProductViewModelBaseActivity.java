/*
 * Ties a BaseViewModel to the activity. getLayoutId creates it through createViewModel and
 * registers LiveData observers. These turn loading codes into loader and state layout calls, and
 * error codes into a login redirect, an error screen or a toast. The observers follow this
 * activity's lifecycle and are removed when it is destroyed.
 */
package com.dalrotor.driver.base;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.drake.statelayout.StateLayout;
import com.dalrotor.driver.activity.LoginActivity;
import com.dalrotor.driver.activity.WorkerErrorDialogFailActivity;
import com.dalrotor.driver.bean.ErrorBean;
import com.dalrotor.driver.bean.LoadBean;
import com.dalrotor.driver.viewModel.BaseViewModel;

import app.account.UserManager;

public abstract class ProductViewModelBaseActivity<VM extends BaseViewModel, SV extends ViewDataBinding> extends BaseActivity<SV> {

    public VM viewModel;
    /**
     * Null unless a subclass assigns it; while null, showContent does nothing.
     */
    public StateLayout stateLayout;

    public abstract VM createViewModel();

    public void showContent() {
        if (stateLayout == null) {
            return;
        }
        stateLayout.showContent(null);
    }

    public void showErrorMessage(String message) {
        showToast(message);
    }

    @Override
    public void navigateToLogin() {
        UserManager.INSTANCE.getUserInfo().clear();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // Each call creates a new view model and adds another set of observers, so this should run
        // only once per activity.
        viewModel = createViewModel();
        observeViewModel();
        return super.getLayoutId();
    }

    @Override
    public void navigateToErrorDialog() {
        // Opens the error screen on top of the current one, with no task flags.
        startActivity(new Intent(this, WorkerErrorDialogFailActivity.class));
    }

    public void observeViewModel() {
        viewModel.pageState.observe(this, new Observer<LoadBean>() {
            @Override
            public void onChanged(LoadBean loadError) {
                int code = loadError.code;
            }
        });
        viewModel.loading.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                // 0 hides the loader, 1 shows it with empty text and 2 shows content; other codes
                // are ignored, and a null value fails on unboxing.
                switch (status) {
                    case 0:
                        hideLoading();
                        break;
                    case 1:
                        showLoading("");
                        break;
                    case 2:
                        showContent();
                        break;
                }
            }
        });
        viewModel.error.observe(this, new Observer<ErrorBean>() {
            @Override
            public void onChanged(ErrorBean errorBean) {
                // 401 clears the session and opens login, 2007 opens the error screen, and any
                // other code toasts msg.
                if (errorBean.code == 401) {
                    navigateToLogin();
                } else if (errorBean.code == 2007) {
                    navigateToErrorDialog();
                } else {
                    showErrorMessage(errorBean.msg);
                }
            }
        });
    }
}
