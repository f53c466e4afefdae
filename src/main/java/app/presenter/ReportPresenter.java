/*
 * Ties a WxPayCallback view to the base presenter for an activity and adds no requests of its own.
 */
package app.presenter;

import base.BaseCorePresenter;
import app.driver.view.WxPayCallback;
import com.dalrotor.driver.base.BaseCoreActivity;

public class ReportPresenter extends BaseCorePresenter {

    public WxPayCallback view;

    public void setView(WxPayCallback view) {
        this.view = view;
    }

    public ReportPresenter(BaseCoreActivity context) {
        init(context);
    }

}
