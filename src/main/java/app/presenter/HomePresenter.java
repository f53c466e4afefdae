/*
 * Drives the home screen: each load method sends one request through execute and passes the result
 * to the OrderHomeView, to a shared cache or manager, or to the user session. Going online is two
 * requests: prepareWorkStatus checks with the server and, on success, calls updateWorkStatus,
 * which stores the online flag and tells the view. The worker check can loop: checkWorkerStatus
 * schedules itself again through scheduleWorkerCheck. Many callbacks turn off the loading
 * indicator, and most leave onFail empty.
 */
package app.presenter;

import android.util.Log;

import app.account.ApiCallback;
import app.account.UserManager;
import base.BasePresenter;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import app.map.style.SocketClient;
import app.util.CheckWorkerManager;
import app.util.DateUtils;
import app.util.LiveDataBus;
import app.util.OrderTagCache;
import app.util.ShortcutSwitchResetter;
import app.util.TimeOrderManager;
import app.driver.view.OrderHomeView;
import com.orhanobut.hawk.Hawk;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.AdvertBean;
import com.dalrotor.driver.bean.CheckArrearsBean;
import com.dalrotor.driver.bean.CheckDebtArrearsBean;
import com.dalrotor.driver.bean.CheckWorkerResponse;
import com.dalrotor.driver.bean.NoticeInfoBean;
import com.dalrotor.driver.bean.NoticeResponse;
import com.dalrotor.driver.bean.OrderTagBean;
import com.dalrotor.driver.bean.PushRegisterDeviceBean;
import com.dalrotor.driver.bean.SysConfigJoinAppEventBean;
import com.dalrotor.driver.bean.TimeOrderBean;
import com.dalrotor.driver.bean.WorkerInfoBean;
import com.dalrotor.driver.bean.WorkerUpdateWorkStatusBean;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomePresenter extends BasePresenter<OrderHomeView> {

    /**
     * The view is not set here; setView must run before any request completes, because the
     * callbacks call view without a null check.
     */
    public HomePresenter(BaseCoreActivity context) {
        init(context);
    }

    public void setView(OrderHomeView view) {
        this.view = view;
    }

    /**
     * The arrears result is passed to the view as received, and a failure calls nothing.
     */
    public void loadArrears() {
        execute(apiService.checkServiceFeeArrears(), new ApiCallback<CheckArrearsBean>() {
            @Override
            public void onFail(String message) {

            }

            @Override
            public void onSuccess(CheckArrearsBean data) {
                view.onArrearsChecked(data);

            }
        });
    }

    public void loadDebtArrears() {
        execute(apiService.checkWorkerDebt(), new ApiCallback<CheckDebtArrearsBean>() {
            @Override
            public void onFail(String message) {

            }

            @Override
            public void onSuccess(CheckDebtArrearsBean data) {
                // With a null body, or with neither flag equal to 1, the view is not called.
                if (data != null) {
                    //是否显示申诉的按钮
                    if (data.getAppealButton()==1&&data.getPayButton()==1){
                        view.onRequestError(1);
                    } else if (data.getAppealButton()==1) {
                        view.onRequestError(2);
                    }else if (data.getPayButton()==1) {
                        view.onRequestError(3);
                    }
                }

            }
        });
    }


    /**
     * A null response, or a null or empty worker list, is ignored.
     */
    public void handleWorkerCheck(CheckWorkerResponse checkWorker) {
        if (checkWorker == null) {
            return;
        }
        if (checkWorker.getAllList() != null && checkWorker.getAllList().size() > 0) {
            try {
                // The manager is updated before the branch below, so hasWorkers sees the new list.
                CheckWorkerManager.getInstance().updateWorkers(checkWorker.getAllList(),
                        checkWorker.getShowDeviceTesting());
                // A non-null device-testing value wins and opens the dialog. Otherwise true is
                // posted on the "show_count" bus channel, but only when the manager holds workers.
                if (checkWorker.getShowDeviceTesting() != null) {
                    view.onCheckWorkerDialog(checkWorker.getShowDeviceTesting());
                } else if (CheckWorkerManager.getInstance().hasWorkers()) {
                    LiveDataBus.get().with("show_count", Boolean.class).postValue(true);
                }
                // The testing key is sent over the socket after either branch, provided nothing
                // above threw.
                SocketClient.getInstance().sendNotice(checkWorker.getTestingKey());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Sends an empty parameter map. The requested status is kept only for the follow-up
     * updateWorkStatus call.
     */
    public void prepareWorkStatus(final int status) {
        HashMap<String, String> map = new HashMap<>();
        execute(apiService.checkWorkStatus(map), new ApiCallback<Object>() {
            @Override
            public void onFail(String message) {
                // Only error codes 8104 through 8107 make the view ask for certificate upload.
                // Other codes produce no view call.
                if (getErrorCode() == 8104 || getErrorCode() == 8105 ||
                        getErrorCode() == 8106 || getErrorCode() == 8107) {
                    view.onUploadCertRequest();
                }
            }

            @Override
            public void onSuccess(Object data) {
                // The status is stored by updateWorkStatus once the server accepts it.
                updateWorkStatus(status);
            }
        });
    }

    /**
     * When the callback's onRetry is invoked, shouldRetry returns true, so scheduleWorkerCheck
     * queues another call of this method with the same status. Each retry therefore repeats the
     * request five seconds later.
     */
    public void checkWorkerStatus(final int atStatus) {
        final int status = atStatus;
        execute(apiService.getWorkerValidDeviceTestingOrder(status), new ApiCallback<CheckWorkerResponse>() {
            @Override
            public void onRetry(String message) {
                if (shouldRetry()) {
                    scheduleWorkerCheck(status);
                }
            }

            @Override
            public void onFail(String message) {
            }

            // Declared on this anonymous class without @Override, and called only from onRetry
            // above.
            public boolean shouldRetry() {
                return true;
            }

            @Override
            public void onSuccess(CheckWorkerResponse data) {

                // handleWorkerCheck returns early for a null response.
                handleWorkerCheck(data);
            }

            @Override
            public boolean shouldShowErrorToast() {
                return false;
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }

    /**
     * The session is updated before the view callback, so the view reads the new worker info and
     * flags.
     */
    public void loadWorkerDetail() {
        execute(apiService.getWorkerInfo(), new ApiCallback<WorkerInfoBean>() {
            @Override
            public void onSuccess(WorkerInfoBean data) {
                UserManager.SessionHolder holder = UserManager.INSTANCE;

                holder.getSession().setWorkerInfo(data);
                // Only workStatus 1 stores online; any other value, such as 0, stores offline.
                holder.getSession().setWorkOnline(data.getWorkStatus() == 1);
                // Order tag type is reduced to 1 or 2: only a non-null 2 keeps 2, while null or 3
                // becomes 1.
                if (data.getOrderTagType() !=null && data.getOrderTagType() == 2){
                    holder.getSession().setOrderTagType(2);
                }else {
                    holder.getSession().setOrderTagType(1);
                }
                // Shortcut switches are reset after the session update and before the view is
                // told.
                ShortcutSwitchResetter.resetShortcutSwitches();
                view.onWorkerInfoLoaded(data);
            }

            @Override
            public void onFail(String message) {
            }

            @Override
            public boolean shouldShowErrorToast() {
                return false;
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }

    /**
     * The unread-notice info goes to the view unchanged; a failure calls nothing.
     */
    public void loadNotice() {
        HashMap<String, String> map = new HashMap<>();
        execute(apiService.getUnreadNoticeCount(map), new ApiCallback<NoticeInfoBean>() {
            @Override
            public void onSuccess(NoticeInfoBean data) {
                view.onNoticeInfo(data);
            }

            @Override
            public void onFail(String message) {
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }

    /**
     * Tags go only to OrderTagCache, so a failure leaves the cache untouched and the view is not
     * involved.
     */
    public void loadOrderTags() {
        execute(apiService.listOrderTags(), new ApiCallback<List<OrderTagBean>>() {
            @Override
            public void onSuccess(List<OrderTagBean> data) {
                OrderTagCache.getInstance().updateTags(data);
            }

            @Override
            public void onFail(String message) {

            }

            @Override
            public boolean shouldShowErrorToast() {
                return false;
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }

    /**
     * Runs at most once per day after a code 8004 result. That branch stores today's formatted
     * date under "insuranceBuyDate", and the check below returns early while the stored date
     * equals today.
     */
    public void checkInsuranceBuy() {
        final String today = DateUtils.formatToday();
        String insuranceBuyDate = Hawk.get("insuranceBuyDate");
        //当天不显示
        if (today.equals(insuranceBuyDate)) return;
        execute(apiService.checkBalanceAmount(), new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Success, 8004 and 1417 all report status "3" with an empty message. Code 2500
                // reports "1" with the server message, code 2501 reports "2", and any other code
                // calls nothing.
                view.onRegisterStatusChanged("3", "");
            }

            @Override
            public void onFail(String message) {
            }

            @Override
            public boolean shouldShowErrorToast() {
                return false;
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onError(int code, String msg) {
                // The base handling runs before the code-specific branches.
                super.onError(code, msg);
                if (code == 2500) {
                    view.onRegisterStatusChanged("1", msg);
                } else if (code == 2501) {
                    view.onRegisterStatusChanged("2", "");
                } else if (code == 8004) {
                    // Only this code records the date. For example, an 8004 result in the morning
                    // makes a later call that same day return before any request.
                    Hawk.put("insuranceBuyDate", today);
                    view.onRegisterStatusChanged("3", "");
                } else if (code == 1417) {
                    view.onRegisterStatusChanged("3", "");
                }
            }
        });
    }

    /**
     * Sends the registration id with fixed channel, device type and package values. Only success
     * tells the view to disable registration, so after a failure the view is not told and a later
     * call can register again.
     */
    public void registerPushDevice(String regId) {
        PushRegisterDeviceBean body = new PushRegisterDeviceBean();
        body.setChannelType("JPUSH");
        body.setDeviceTypeEnum("ANDROID");
        body.setRegistrationId(regId);
        body.setPackageName("com.dalrotor.driver");
        execute(apiService.registerPushDevice(body), new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                view.disableRegistration();
            }

            @Override
            public void onFail(String message) {
            }
        });
    }


    /**
     * Skipped when the stored "openSoundByOrder" flag is false; a missing flag defaults to true.
     */
    public void loadSoundOrders() {
        boolean sound = Hawk.get("openSoundByOrder", true);
        if (!sound) return;
        execute(apiService.listWorkerOrderTimes(), new ApiCallback<List<TimeOrderBean>>() {
            @Override
            public void onSuccess(List<TimeOrderBean> data) {
                Log.d("queryAllNeedPaySoundOrder", "数量=" + data.size());
                // A non-empty list replaces the orders in TimeOrderManager, and an empty list,
                // e.g. 0 orders, stops it instead.
                if (data.size() > 0) {
                    TimeOrderManager.getInstance().updateOrders(data);
                } else {
                    TimeOrderManager.getInstance().stop();
                }
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onFail(String message) {
            }
        });
    }

    public void loadPopupNotices() {
        execute(apiService.getNoticePopupStatus(), new ApiCallback<NoticeResponse>() {
            @Override
            public void onSuccess(NoticeResponse data) {
                // A null or empty popup list is handled like a failure: onRequestFailed is called,
                // so the view gets exactly one callback either way.
                if (data.getNoticesPopupDTO() != null && data.getNoticesPopupDTO().size() > 0) {
                    view.onNoticesLoaded(data.getNoticesPopupDTO());
                } else {
                    view.onRequestFailed();
                }
            }

            @Override
            public void onFail(String message) {
                view.onRequestFailed();
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public boolean shouldShowErrorToast() {
                return false;
            }
        });
    }

    /**
     * Only success reaches the view, through onRequestComplete. The returned string is ignored,
     * and orderNo is used only in the request.
     */
    public void loadPaymentStatus(final String orderNo) {
        execute(apiService.getPaymentStatus(orderNo), new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
                view.onRequestComplete();
            }
            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public boolean shouldShowErrorToast() {
                return false;
            }
            @Override
            public void onFail(String message) {
            }
        });
    }


    /**
     * Waits 5 seconds and then checks again. The timer is kept with the presenter's requests, so it
     * ends when the screen is destroyed.
     */
    public void scheduleWorkerCheck(final int atOn) {
        // Observable.timer emits on RxJava's computation scheduler by default, so
        // checkWorkerStatus is started from that thread.
        disposables.add(Observable.timer(5L, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                checkWorkerStatus(atOn);
            }
        }));
    }

    public void loadAppEvent() {
        execute(apiService.getSysConfigJoinAppEvent(), new ApiCallback<SysConfigJoinAppEventBean>() {
            @Override
            public void onSuccess(SysConfigJoinAppEventBean data) {
                // A null config is dropped without telling the view.
                if (data != null) {
                    view.onSysConfigLoaded(data);
                }
            }
            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onFail(String message) {
            }
        });
    }

    public void updateWorkStatus(final int status) {
        WorkerUpdateWorkStatusBean model = new WorkerUpdateWorkStatusBean();
        model.setWorkStatus(status);
        execute(apiService.updateWorkStatus(model), new ApiCallback<String>() {
            @Override
            public void onFail(String message) {
                // Every failure goes to onDepositInsufficient with the requested status and the
                // error code, whatever that code is.
                view.onDepositInsufficient(status, getErrorCode());
            }

            @Override
            public boolean shouldShowErrorToast() {
                // The generic error toast is skipped only for code 1403.
                return !(getErrorCode() == 1403);
            }

            @Override
            public void onSuccess(String data) {
                // Status 1 stores online in the session and any other value stores offline. The
                // view receives the status that was requested.
                final boolean away = status == 1;
                UserManager.SessionHolder holder = UserManager.INSTANCE;
                holder.getSession().setWorkOnline(away);
                view.onGoOnlineResult(status);
            }
        });
    }


    /**
     * Asks for adverts at position 1. The view is called when both the response and its list are
     * non-null, so an empty list is still passed on.
     */
    public void loadAdverts() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("advertPosition", 1);
        execute(apiService.getAdvertDetailForWorker(map), new ApiCallback<AdvertBean>() {
            @Override
            public void onSuccess(AdvertBean data) {
                if (data != null && data.getAdverts() != null) {
                    view.showAdverts(data.getAdverts());
                }
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onFail(String message) {
            }
        });
    }

    /**
     * Neither outcome reaches the view, and no loading indicator is shown.
     */
    public void markNoticeRead(String id) {
        execute(apiService.markNoticePopupRead(id), new ApiCallback<String>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public boolean shouldShowLoading() {
                return false;
            }

            @Override
            public void onFail(String message) {
            }
        });
    }
}
