/*
 * Loads SMS templates of a given type for SmsNoticeView and sends a notice to a phone number by
 * SMS or voice. sendNotice posts to the same endpoint as ExpressOrderPresenter.sendCompleteNotice
 * with the same keys. Unlike that method, it picks the channel from an index and may attach the
 * caller's template id.
 */
package app.presenter;

import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.SmartInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.ApiCallback;
import app.account.UserManager;
import base.BaseCorePresenter;
import app.driver.view.SmsNoticeView;

public class SmsNoticePresenter extends BaseCorePresenter {
    public SmsNoticeView view;

    public SmsNoticePresenter(BaseCoreActivity mvpBaseApplication) {
        attachActivity(mvpBaseApplication);
    }

    public void setView(SmsNoticeView view) {
        this.view =  view;
    }

    public void loadSmsTemplates(String smsTemplateType) {
        Map<String, String> map = new HashMap<>();
        // The template type is sent as given, and the returned list is passed to refreshList.
        map.put("smsTemplateType", smsTemplateType);
        request(apiService.getSmsTemplateForWorker(map), new ApiCallback<List<SmartInfoBean>>() {
            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onSuccess(List<SmartInfoBean> data) {
                view.refreshList(data);
            }
        });
    }

    /**
     * 发送短信
     */
    public void sendNotice(int selectSmartMsgIndex, String orderNo,String smartMsgId, String phone, String name,boolean hasPhotoGoods) {
        //发送短信
        Map<String, Object> map = new HashMap<>();
        // Exactly one channel is chosen: index 1 means SMS only, and every other index, including
        // 0, means voice only.
        if (selectSmartMsgIndex == 1) {
            map.put("isSms", true);
            map.put("isVoice", false);
        } else {
            map.put("isSms", false);
            map.put("isVoice", true);
        }
        map.put("orderNo", orderNo);
        map.put("phone", phone);
        map.put("toName", name);
        // With hasPhotoGoods, the notice goes as "COMPLETE" and smartMsgId is ignored; otherwise
        // it goes as "CLIENT" with smartMsgId sent as smsTemplateId.
        if (hasPhotoGoods) {
            map.put("sendFromBusiness", "COMPLETE");
        } else {
            map.put("sendFromBusiness", "CLIENT");
            map.put("smsTemplateId", smartMsgId);
        }


        // fromName carries the worker's real name only when the session holds worker info.
        if (UserManager.INSTANCE.getSession().getWorkerInfo() != null) {
            map.put("fromName",UserManager.INSTANCE.getSession().getWorkerInfo().getRealName());
        }

        request(apiService.sendSmsTemplateToWorker(map), new ApiCallback<String>() {
            @Override
            public void onError(String errorMessage) {
            }

            @Override
            public void onSuccess(String data) {
               view.onSendSuccess();
            }
        });
    }

}
