package app.presenter;

import app.account.ApiCallback;
import base.BaseCorePresenter;
import app.driver.view.NoticeView;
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
     * On success the view only shows its notices; the returned string is not used. A failure does
     * nothing visible here.
     */
    public void loadStatus() {
        execute(apiService.getNoticeStatus(), new ApiCallback<String>() {

            @Override
            public void onFail(String message) {

            }

            @Override
            public void onSuccess(String data) {
                //公告列表
                view.showNotices();

            }
        });
    }


}
