/*
 * Wraps a set of remote payment and worker calls so a screen can run them and observe the outcome.
 * Each method marks loading, runs its request on the RxJava io scheduler, switches back to the
 * Android main thread and publishes the outcome to LiveData. Loader methods put the reply's string
 * map into payResultMap, submit methods post "1" to submitSuccess, and loadWorkerWallet fills
 * walletInfo. Except in syncWorkerInfo, every non-zero reply code or thrown error goes to the
 * inherited error field. Several loaders share payResultMap and several submits share
 * submitSuccess, so an observer sees only the latest reply and cannot tell which call produced it.
 */
package com.dalrotor.driver.viewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.dalrotor.driver.bean.BaseRetrofitBean;
import com.dalrotor.driver.bean.ErrorBean;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.bean.WorkerWalletInfoRequestBean;

import app.account.UserManager;

import java.util.Map;

/**
 * Public methods other than syncWorkerInfo call loading.setValue before the request starts, and
 * LiveData.setValue throws off the main thread, so those methods must be called from the main
 * thread.
 */
public class PayInsuranceViewModel extends BaseViewModel {
    /**
     * Written on success by loadPayInfo, loadPayDetailChecked, loadPayDetail, loadPayRecord,
     * loadPayHistory, loadPayList, loadPayOverview, loadPayAccount, loadPayDetailStrict and
     * loadPayData, so its value is whichever of these answered last.
     */
    public MutableLiveData<Map<String, String>> payResultMap = new MutableLiveData<>();
    public MutableLiveData<String> payStatusText = new MutableLiveData<>();
    /**
     * Set only by loadWorkerWallet, and only when that reply has code 0 and carries data.
     */
    public MutableLiveData<WorkerWalletInfoRequestBean> walletInfo = new MutableLiveData<>();
    /**
     * Every submit method posts the same value "1" on success; LiveData dispatches each setValue
     * even when the value equals the previous one, so each success reaches active observers.
     */
    public MutableLiveData<String> submitSuccess = new MutableLiveData<>();
    /**
     * Set to true only when loadPayDetailChecked or loadPayDetailStrict gets reply code 2504;
     * nothing here sets it back to false, so LiveData keeps handing true to observers that attach
     * later.
     */
    public MutableLiveData<Boolean> bindRequired = new MutableLiveData<>();

    /**
     * subscribe returns a Disposable that is not kept, which lint's CheckResult check reports; the
     * annotation silences that report here and on the other methods.
     */
    @SuppressLint("CheckResult")
    public void loadPayInfo(Map<String, String> params) {
        // Loading goes to 1 before the request, and both callbacks reset it to 0 as their first
        // step, so the indicator clears whether the call answers or fails.
        loading.setValue(1);
        // subscribeOn moves the request onto the io scheduler; observeOn brings the callbacks back
        // to the main thread, which the setValue calls inside them require.
        api.compelSignPrepaid(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(0);
                    // A reply counts as success only when it has code 0 and non-null data; for
                    // example a reply with code 0 but null data takes the else branch and posts
                    // ErrorBean(0, msg).
                    if (result != null && result.data != null && result.code == 0) {
                        payResultMap.setValue(result.data);
                    } else {
                        error.setValue(new ErrorBean(result.code, result.msg));
                    }
                }, throwable -> {
                    loading.setValue(0);
                    // Thrown errors carry no server code, so they are reported with the fixed code
                    // -99 and a message built by the inherited errorMessage.
                    error.setValue(new ErrorBean(-99, errorMessage(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    public void loadPayDetailChecked(Map<String, String> params) {
        loading.setValue(1);
        // Same loading, threading and error handling as loadPayInfo, plus the bindRequired signal
        // for code 2504.
        api.prePayInsurance(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(0);
                    if (result != null && result.data != null && result.code == 0) {
                        payResultMap.setValue(result.data);
                    } else {
                        error.setValue(new ErrorBean(result.code, result.msg));
                        // For code 2504 the error is posted first and bindRequired second, so
                        // observers of both see the error before the bind signal.
                        if (result.code == 2504) {
                            bindRequired.setValue(true);
                        }
                    }
                }, throwable -> {
                    loading.setValue(0);
                    error.setValue(new ErrorBean(-99, errorMessage(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    public void loadPayDetail(Map<String, String> params) {
        loading.setValue(1);
        // Same flow as loadPayInfo; success replaces payResultMap with this reply's data.
        api.prepaidTransfer(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(0);
                    if (result != null && result.data != null && result.code == 0) {
                        payResultMap.setValue(result.data);
                    } else {
                        error.setValue(new ErrorBean(result.code, result.msg));
                    }
                }, throwable -> {
                    loading.setValue(0);
                    error.setValue(new ErrorBean(-99, errorMessage(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    public void submitPayRequest(Map<String, String> params) {
        loading.setValue(1);
        // Submit methods ignore result.data: only code 0 is required, and success is announced
        // through submitSuccess rather than with any reply content.
        api.rechargeDepositCallBack(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(0);
                    // Unlike the loaders, a code-0 reply with null data still counts as success
                    // here.
                    if (result != null && result.code == 0) {
                        submitSuccess.setValue("1");
                    } else {
                        error.setValue(new ErrorBean(result.code, result.msg));
                    }
                }, throwable -> {
                    loading.setValue(0);
                    error.setValue(new ErrorBean(-99, errorMessage(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    public void submitInsuranceOrder(Map<String, String> params) {
        loading.setValue(1);
        // Same submit flow as submitPayRequest; success and failure share submitSuccess and error
        // with every other submit.
        api.activityInfoCallBack(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(0);
                    if (result != null && result.code == 0) {
                        submitSuccess.setValue("1");
                    } else {
                        error.setValue(new ErrorBean(result.code, result.msg));
                    }
                }, throwable -> {
                    loading.setValue(0);
                    error.setValue(new ErrorBean(-99, errorMessage(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    public void loadPayRecord(Map<String, String> params) {
        loading.setValue(1);
        // Same loader flow as loadPayInfo; a success overwrites any map an earlier loader left in
        // payResultMap.
        api.prePaidActivityInfo(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(0);
                    if (result != null && result.data != null && result.code == 0) {
                        payResultMap.setValue(result.data);
                    } else {
                        error.setValue(new ErrorBean(result.code, result.msg));
                    }
                }, throwable -> {
                    loading.setValue(0);
                    error.setValue(new ErrorBean(-99, errorMessage(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    public void submitCancelRequest(Map<String, String> params) {
        loading.setValue(1);
        // Same submit flow as submitPayRequest, posting "1" on code 0.
        api.insuranceArrearsPaidCallBack(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(0);
                    if (result != null && result.code == 0) {
                        submitSuccess.setValue("1");
                    } else {
                        error.setValue(new ErrorBean(result.code, result.msg));
                    }
                }, throwable -> {
                    loading.setValue(0);
                    error.setValue(new ErrorBean(-99, errorMessage(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    public void loadPayHistory(Map<String, String> params) {
        loading.setValue(1);
        // Same loader flow as loadPayInfo, with the code 0 and non-null data test deciding
        // success.
        api.prePayInsuranceArrears(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(0);
                    if (result != null && result.data != null && result.code == 0) {
                        payResultMap.setValue(result.data);
                    } else {
                        error.setValue(new ErrorBean(result.code, result.msg));
                    }
                }, throwable -> {
                    loading.setValue(0);
                    error.setValue(new ErrorBean(-99, errorMessage(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    public void submitPayment(Map<String, String> params) {
        loading.setValue(1);
        // Same submit flow as submitPayRequest.
        api.punishmentDebtPayCallBack(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(0);
                    if (result != null && result.code == 0) {
                        submitSuccess.setValue("1");
                    } else {
                        error.setValue(new ErrorBean(result.code, result.msg));
                    }
                }, throwable -> {
                    loading.setValue(0);
                    error.setValue(new ErrorBean(-99, errorMessage(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    public void submitPayConfirm(Map<String, String> params) {
        loading.setValue(1);
        // Same submit flow as submitPayRequest; observers cannot tell this success apart from the
        // other submits by value.
        api.compelSignCallBack(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(0);
                    if (result != null && result.code == 0) {
                        submitSuccess.setValue("1");
                    } else {
                        error.setValue(new ErrorBean(result.code, result.msg));
                    }
                }, throwable -> {
                    loading.setValue(0);
                    error.setValue(new ErrorBean(-99, errorMessage(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    public void submitPayResult(Map<String, String> params) {
        loading.setValue(1);
        // Same submit flow as submitPayRequest.
        api.insuranceCallBack(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(0);
                    if (result != null && result.code == 0) {
                        submitSuccess.setValue("1");
                    } else {
                        error.setValue(new ErrorBean(result.code, result.msg));
                    }
                }, throwable -> {
                    loading.setValue(0);
                    error.setValue(new ErrorBean(-99, errorMessage(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    public void submitPayCheck(Map<String, String> params) {
        loading.setValue(1);
        // Same submit flow as submitPayRequest.
        api.transferCallBack(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(0);
                    if (result != null && result.code == 0) {
                        submitSuccess.setValue("1");
                    } else {
                        error.setValue(new ErrorBean(result.code, result.msg));
                    }
                }, throwable -> {
                    loading.setValue(0);
                    error.setValue(new ErrorBean(-99, errorMessage(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    public void submitPayUpdate(Map<String, String> params) {
        loading.setValue(1);
        // Same submit flow as submitPayRequest.
        api.cityCaptainArrearsCallBack(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(0);
                    if (result != null && result.code == 0) {
                        submitSuccess.setValue("1");
                    } else {
                        error.setValue(new ErrorBean(result.code, result.msg));
                    }
                }, throwable -> {
                    loading.setValue(0);
                    error.setValue(new ErrorBean(-99, errorMessage(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    public void loadPayList(Map<String, String> params) {
        loading.setValue(1);
        // Same loader flow as loadPayInfo, writing to the shared payResultMap.
        api.prePaidCityCaptainArrears(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(0);
                    if (result != null && result.data != null && result.code == 0) {
                        payResultMap.setValue(result.data);
                    } else {
                        error.setValue(new ErrorBean(result.code, result.msg));
                    }
                }, throwable -> {
                    loading.setValue(0);
                    error.setValue(new ErrorBean(-99, errorMessage(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    public void loadPayOverview(Map<String, String> params) {
        loading.setValue(1);
        // Same loader flow as loadPayInfo.
        api.prepaidPunishmentDebt(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(0);
                    if (result != null && result.data != null && result.code == 0) {
                        payResultMap.setValue(result.data);
                    } else {
                        error.setValue(new ErrorBean(result.code, result.msg));
                    }
                }, throwable -> {
                    loading.setValue(0);
                    error.setValue(new ErrorBean(-99, errorMessage(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    public void submitPayModify(Map<String, String> params) {
        loading.setValue(1);
        // Same submit flow as submitPayRequest.
        api.faceTransferCallBack(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(0);
                    if (result != null && result.code == 0) {
                        submitSuccess.setValue("1");
                    } else {
                        error.setValue(new ErrorBean(result.code, result.msg));
                    }
                }, throwable -> {
                    loading.setValue(0);
                    error.setValue(new ErrorBean(-99, errorMessage(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    public void loadWorkerWallet() {
        loading.setValue(1);
        // Takes no parameters and feeds walletInfo instead of payResultMap; otherwise the success
        // test and error handling match the loaders.
        api.getWalletInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(0);
                    if (result != null && result.data != null && result.code == 0) {
                        walletInfo.setValue(result.data);
                    } else {
                        error.setValue(new ErrorBean(result.code, result.msg));
                    }
                }, throwable -> {
                    loading.setValue(0);
                    error.setValue(new ErrorBean(-99, errorMessage(throwable)));
                });
    }

    /**
     * Unlike every other method here, this one touches neither loading nor error, so it can run
     * alongside a visible request without changing the indicator or showing a message.
     */
    @SuppressLint("CheckResult")
    public void syncWorkerInfo() {
        api.getWorkerInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // result.data is stored only when the reply has code 0 and carries data, so a
                    // non-zero reply leaves the stored worker info as it is.
                    if (result != null && result.data != null && result.code == 0) {
                        // Writes into the user data held by the UserManager singleton rather than
                        // into a LiveData field, so screens reading that shared object see the new
                        // worker info with no notification from this class.
                        UserManager.INSTANCE.getUserData().setWorkerInfo(result.data);
                    }
                }, throwable -> {
                    // 静默失败
                });
    }

    @SuppressLint("CheckResult")
    public void submitPayBind(Map<String, String> params) {
        loading.setValue(1);
        // Same submit flow as submitPayRequest.
        api.serviceFeeArrearsCallback(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(0);
                    if (result != null && result.code == 0) {
                        submitSuccess.setValue("1");
                    } else {
                        error.setValue(new ErrorBean(result.code, result.msg));
                    }
                }, throwable -> {
                    loading.setValue(0);
                    error.setValue(new ErrorBean(-99, errorMessage(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    public void loadPayAccount(Map<String, String> params) {
        loading.setValue(1);
        // Same loader flow as loadPayInfo.
        api.prepaidServiceFeeArrears(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(0);
                    if (result != null && result.data != null && result.code == 0) {
                        payResultMap.setValue(result.data);
                    } else {
                        error.setValue(new ErrorBean(result.code, result.msg));
                    }
                }, throwable -> {
                    loading.setValue(0);
                    error.setValue(new ErrorBean(-99, errorMessage(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    public void loadPayDetailStrict(Map<String, String> params) {
        loading.setValue(1);
        // Same as loadPayDetailChecked apart from the request it sends: success fills payResultMap
        // and code 2504 also raises bindRequired.
        api.rechargeDeposit(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(0);
                    if (result != null && result.data != null && result.code == 0) {
                        payResultMap.setValue(result.data);
                    } else {
                        error.setValue(new ErrorBean(result.code, result.msg));
                        // As in loadPayDetailChecked, the error is posted before bindRequired is
                        // set.
                        if (result.code == 2504) {
                            bindRequired.setValue(true);
                        }
                    }
                }, throwable -> {
                    loading.setValue(0);
                    error.setValue(new ErrorBean(-99, errorMessage(throwable)));
                });
    }

    @SuppressLint("CheckResult")
    public void loadPayData(Map<String, String> params) {
        loading.setValue(1);
        // Shares payResultMap and error with the other loaders, but its success test differs.
        api.prepaidFaceTransfer(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loading.setValue(0);
                    // Only the reply code is checked here, so whatever result.data holds on code 0
                    // is published to payResultMap as it is.
                    if (result.code == 0) {
                        payResultMap.setValue(result.data);
                    } else {
                        error.setValue(new ErrorBean(result.code, result.msg));
                    }
                }, throwable -> {
                    loading.setValue(0);
                    error.setValue(new ErrorBean(-99, errorMessage(throwable)));
                });
    }
}
