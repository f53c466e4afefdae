/*
 * Loads and submits the rider's real-name data through the inherited backend service. Each request
 * runs on an IO thread and answers on the main thread. Both calls first raise the loading dialog
 * and lower it again whether the request answers or fails. Results go to realNameInfo or
 * auditSuccess, and every failure goes to the shared error channel.
 */
package com.dalrotor.driver.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.dalrotor.driver.bean.ErrorBean;
import com.dalrotor.driver.bean.RealNameInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Real-name check: loads the rider's submitted identity data (with its audit status) and submits
 * new data; photos go through the inherited upload.
 */
public class RealNameAuditViewModel extends BaseUploadViewModel {

    public final MutableLiveData<RealNameInfoBean> realNameInfo = new MutableLiveData<>();
    public final MutableLiveData<Boolean> auditSuccess = new MutableLiveData<>();

    public void loadRealNameInfo() {
        loading.setValue(1);
        api.getInsuranceAuthInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> handleResponse(result, realNameInfo),
                        throwable -> {
                            // A failed request has no backend code, so -99 marks it, and the text
                            // comes from the shared error message helper.
                            loading.setValue(0);
                            error.setValue(new ErrorBean(-99, errorMessage(throwable)));
                        });
    }

    public void submitRealNameInfo(RealNameInfoBean bean) {
        loading.setValue(1);
        api.submitInsuranceAuthInfo(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(0);
                    if (result.code == 0) {
                        // The answer's data is not read; code 0 alone tells the screen that the
                        // submission was accepted.
                        auditSuccess.setValue(true);
                    } else {
                        error.setValue(new ErrorBean(result.code, result.msg));
                    }
                }, throwable -> {
                    loading.setValue(0);
                    error.setValue(new ErrorBean(-99, errorMessage(throwable)));
                });
    }
}
