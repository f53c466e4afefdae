/*
 * Ties a StatusView to the generic base presenter for an activity, with no requests of its own.
 */
package app.presenter;

import base.BaseMvpPresenter;
import app.driver.view.StatusView;
import com.dalrotor.driver.base.BaseCoreActivity;

public class StatusPresenter extends BaseMvpPresenter<StatusView> {

    public StatusPresenter(BaseCoreActivity context) {
        init(context);
    }

    public void setView(StatusView view) {
        this.view = view;
    }

}
