/*
 * Submits a password change for the worker and tells PasswordView when it succeeds. setView must
 * be called before the response arrives, because the success path uses the view.
 */
package app.presenter;

import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.ModifyPasswordBean;

import app.account.ApiCallback;
import base.BaseCorePresenter;
import app.driver.view.PasswordView;

public class PasswordPresenter extends BaseCorePresenter {

    public PasswordView view;

    public PasswordPresenter(BaseCoreActivity mvpBaseApplication) {
        attachActivity(mvpBaseApplication);
    }

    public void setView(PasswordView view) {
        this.view = view;
    }

    /**
     * 更改密码
     */
    public void changePassword(ModifyPasswordBean modifyPasswordBean) {
        // The response string is not used; success alone triggers onPasswordResetSuccess, and
        // onError does nothing.
        request(apiService.updatePassword(modifyPasswordBean), new ApiCallback<String>() {
            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onSuccess(String data) {
                view.onPasswordResetSuccess();
            }
        });
    }

}
