/*
 * Holds an activity binding and an InsuranceArrearsCallback view supplied through setView; it
 * issues no requests of its own.
 */
package app.presenter;

import com.dalrotor.driver.base.BaseCoreActivity;

import base.BaseCorePresenter;
import app.driver.view.InsuranceArrearsCallback;

public class ProfilePresenter extends BaseCorePresenter {

    public InsuranceArrearsCallback view;

    public ProfilePresenter(BaseCoreActivity mvpBaseApplication) {
        attachActivity(mvpBaseApplication);
    }

    public void setView(InsuranceArrearsCallback view) {
        this.view =  view;
    }

}
