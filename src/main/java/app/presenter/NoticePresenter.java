package app.presenter;

import app.account.ApiCallback;
import base.BaseCorePresenter;
import app.driver.view.NoticeView;
import app.driver.view.UserInfoView;
import com.dalrotor.driver.base.BaseCoreActivity;

public class NoticePresenter extends BaseCorePresenter {

    public NoticeView view;

    public NoticePresenter(BaseCoreActivity context) {
        init(context);
    }

    public void setView(NoticeView view) {
        this.view = view;
    }

    /**
     * The logout of the profile page (UserInfoActivity, its only caller): on success the view is told the rider
     * is logged out; the returned string is not used. A failure does nothing visible here.
     */
    public void loadStatus() {
        execute(apiService.logout(), new ApiCallback<String>() {

            @Override
            public void onFail(String message) {

            }

            @Override
            public void onSuccess(String data) {
                ((UserInfoView) view).onLogout();

            }
        });
    }


}
