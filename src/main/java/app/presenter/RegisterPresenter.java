/*
 * Supports worker registration. It loads city data, checks referral codes, uploads identity photos
 * through OssUploader, saves the worker's base information and submits the final registration,
 * each step reporting back to RegisterView. registerWorker refuses to send until its required
 * fields are set, including three identity image URLs, and upload delivers URLs through
 * onUploadSuccess. Upload results are posted to the main thread before the view is touched.
 */
package app.presenter;

import android.text.TextUtils;

import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.DistrictsDataBean;
import com.dalrotor.driver.bean.RegisterBackBean;
import com.dalrotor.driver.bean.SubmitRegisterBean;
import com.dalrotor.driver.bean.WorkerBaseInfoReqBean;
import com.dalrotor.driver.bean.WorkerRefcodeCheckBean;
import com.dalrotor.driver.bean.WorkerRefcodeCheckRequestBean;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.List;

import app.account.ApiCallback;
import base.BaseMvpPresenter;
import oss.upload.OssUploader;
import oss.upload.UploadCallback;
import app.driver.view.RegisterView;

public class RegisterPresenter extends BaseMvpPresenter<RegisterView> {


    public RegisterPresenter(BaseCoreActivity mvpBaseApplication) {
        attachActivity(mvpBaseApplication);
    }

    public void setView(RegisterView view) {
        this.view = view;
    }

    @Override
    public void onDetach() {
        view.resetUploadingState();
    }

    /**
     * 加载城市选择数据
     */
    public void loadDistricts() {
        request(apiService.getDistrictsData(), new ApiCallback<List<DistrictsDataBean>>() {
            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onSuccess(List<DistrictsDataBean> data) {
                view.onDistrictsLoaded(data);
            }
        });
    }

    /**
     * 注册请求 ，返回注册结果
     */
    public void registerWorker(final WorkerBaseInfoReqBean workerBaseInfoReqBean) {
        // Nine required fields are checked in turn. Delivery method, gender and worker type must
        // be non-zero. The three identity image URLs, the ID number, the real name and the work
        // city must be non-null and non-empty. The first failed check returns silently with no
        // request and no view callback, so any message to the user has to come from the caller.
        if (workerBaseInfoReqBean.getDeliveryMethodId() == 0) {
            return;
        }

        if (workerBaseInfoReqBean.getGender() == 0) {
            return;
        }

        if (TextUtils.isEmpty(workerBaseInfoReqBean.getIdentityCardBackImgUrl())) {
            return;
        }

        if (TextUtils.isEmpty(workerBaseInfoReqBean.getIdentityCardFrontImgUrl())) {
            return;
        }

        if (TextUtils.isEmpty(workerBaseInfoReqBean.getIdentityCardNo())) {
            return;
        }

        if (TextUtils.isEmpty(workerBaseInfoReqBean.getIdentityCardPersonImgUrl())) {
            return;
        }

        if (TextUtils.isEmpty(workerBaseInfoReqBean.getRealName())) {
            return;
        }

        if (TextUtils.isEmpty(workerBaseInfoReqBean.getWorkCity())) {
            return;
        }

        if (workerBaseInfoReqBean.getWorkerType() == 0) {
            return;
        }

        // The result bean goes straight to onRegisterResult; a failure calls nothing on the view.
        request(apiService.updateBaseInformation(workerBaseInfoReqBean), new ApiCallback<RegisterBackBean>() {

            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onSuccess(RegisterBackBean data) {
                view.onRegisterResult(data);
            }
        });
    }


    /**
     * 提交注册信息
     */
    public void submitRegister(final SubmitRegisterBean submitRegisterBean) {
        // Success only dismisses the view's dialog; the response string is not used.
        request(apiService.submitRegisterInformation(submitRegisterBean), new ApiCallback<String>() {
            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onSuccess(String data) {
                view.onDialogDismissed();
            }
        });
    }


    /**
     * 检查推荐码
     */
    public void checkReferralCode(String refcode) {
        WorkerRefcodeCheckBean workerRefcodeCheckBean = new WorkerRefcodeCheckBean();
        workerRefcodeCheckBean.setReferralCode(refcode);
        // The server's check result is passed whole to onReferralCodeChecked, and a failure leaves
        // the view untouched.
        request(apiService.checkWorkerRefcode(workerRefcodeCheckBean), new ApiCallback<WorkerRefcodeCheckRequestBean>() {

            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onSuccess(WorkerRefcodeCheckRequestBean data) {
                view.onReferralCodeChecked(data);
            }
        });
    }

    /**
     * 上传证件照片
     */
    public void upload(String filePath) {
        // The Handler is bound to the main looper, so the view calls below run on the UI thread
        // whatever thread OssUploader calls back on.
        final Handler main = new Handler(Looper.getMainLooper());
        // The stored object takes the file's own name; for example, "a/b/front.jpg" uploads as
        // "front.jpg". onStart and onFinish do nothing.
        OssUploader.INSTANCE.upload(filePath, new File(filePath).getName(), new UploadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String url) {
                main.post(() -> view.onUploadSuccess(url));
            }

            @Override
            public void onFailure(String errMsg) {
                // Showing the message and resetting the uploading state run in one posted task, so
                // they happen together and in that order.
                main.post(() -> {
                    view.showMessage(errMsg);
                    view.resetUploadingState();
                });
            }
        });
    }
}
