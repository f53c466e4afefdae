/*
 * Ties a WxEntryCallback view to the base presenter for an activity and adds no requests of its
 * own.
 */
package app.presenter;

import base.BaseCorePresenter;
import app.driver.view.WxEntryCallback;
import com.dalrotor.driver.base.BaseCoreActivity;

public class ServicePresenter extends BaseCorePresenter {
    public WxEntryCallback view;

    public void setView(WxEntryCallback view) {
        this.view = view;
    }

    public ServicePresenter(BaseCoreActivity context) {
        init(context);
    }
}
