/*
 * Ties a SimpleView to the generic base presenter for an activity, with no requests of its own.
 */
package app.presenter;

import com.dalrotor.driver.base.BaseCoreActivity;
import base.BaseMvpPresenter;
import app.driver.view.SimpleView;

public class SimplePresenter extends BaseMvpPresenter<SimpleView> {

    public SimplePresenter(BaseCoreActivity context) {
        init(context);
    }

    public void setView(SimpleView view) {
        this.view = view;
    }


}
