/*
 * Handles scanned codes. The code is matched against orders through one of four query endpoints,
 * and a matched order can then be grabbed, transferred or completed. Scan, grab and transfer
 * errors go to showScanError, and successes report the order number through showBaseMessage.
 * Pickup and notice actions come from ExpressOrderPresenter, while completion is overridden.
 */
package app.presenter;

import com.amap.api.maps.model.LatLng;
import com.dalrotor.driver.base.BaseCoreActivity;
import com.dalrotor.driver.bean.ExpressOrderCompleteBean;
import com.dalrotor.driver.bean.ExpressOrderTakeBean;
import com.dalrotor.driver.bean.ScanCodeResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.ApiCallback;
import app.account.ApiStringCallback;
import app.account.UserManager;
import event.OrderEvent;
import app.util.RoutePlanManager;
import app.driver.view.ScanOrderView;

public class ScanOrderPresenter extends ExpressOrderPresenter<ScanOrderView> {

    /**
     * Set before each scan request is sent, so it holds the latest scanned text even when that
     * request fails or has not returned.
     */
    public String lastScanContent;

    public ScanOrderPresenter(BaseCoreActivity app, ScanOrderView appScanOrderView) {
        super(app, appScanOrderView);
    }

    /**
     * Uses the same request and error handling as the inherited version, including the 1410
     * message rule, but success only shows the order number and posts no OrderEvent.
     */
    @Override
    public void completeOrder(final String orderNo, String goodsImg) {
        ExpressOrderCompleteBean expressOrderCompleteBean = new ExpressOrderCompleteBean();
        expressOrderCompleteBean.setOrderNo(orderNo);
        expressOrderCompleteBean.setGoodsImg(goodsImg);
        LatLng latLng = UserManager.INSTANCE.getSession().getLocation();
        if (latLng != null) {
            expressOrderCompleteBean.setWorkerLocation(latLng.longitude + "," + latLng.latitude);
        }
        request(apiService.completeExpressOrder(expressOrderCompleteBean), new ApiStringCallback<String>() {
            @Override
            public void onError(String errorMessage) {
                view.showBaseCode(getCode());
            }

            @Override
            public boolean shouldShowErrorMessage() {
                return getCode() != 1410;
            }

            @Override
            public void onSuccess(String s) {
                view.showBaseMessage(orderNo);
            }
        });
    }

    public void setView(ScanOrderView view) {
        this.view = view;
    }

    /**
     * 扫描快件码
     */
    public void scanOrderByContent(String codeStr) {
        // All four scan methods share this shape and differ only in the query endpoint. The raw
        // text is sent under "content", and the resulting list or error message goes to the view.
        this.lastScanContent = codeStr;
        Map<String, String> map = new HashMap<>();
        map.put("content", codeStr);
        request(apiService.queryScanMatchWaitTake(map), new ApiCallback<List<ScanCodeResult>>() {
            @Override
            public void onError(String errorMessage) {
               view.showScanError(errorMessage);
            }

            @Override
            public void onSuccess(List<ScanCodeResult> data) {
                view.showScanResults(data);
            }
        });
    }

    public void scanPackageByContent(String codeStr) {
        this.lastScanContent = codeStr;
        Map<String, String> map = new HashMap<>();
        map.put("content", codeStr);
        request(apiService.queryScanMatchWaitTakeOrTransfer(map), new ApiCallback<List<ScanCodeResult>>() {

            @Override
            public void onError(String errorMessage) {
                view.showScanError(errorMessage);
            }

            @Override
            public void onSuccess(List<ScanCodeResult> data) {
                view.showScanResults(data);
            }
        });
    }

    public void scanBoxByContent(String codeStr) {
        this.lastScanContent = codeStr;
        Map<String, String> map = new HashMap<>();
        map.put("content", codeStr);
        request(apiService.queryScanMatchDistribution(map), new ApiCallback<List<ScanCodeResult>>() {
            @Override
            public void onError(String errorMessage) {
                view.showScanError(errorMessage);
            }

            @Override
            public void onSuccess(List<ScanCodeResult> data) {
                view.showScanResults(data);
            }
        });
    }

    public void scanCarrierByContent(String codeStr) {
        this.lastScanContent = codeStr;
        Map<String, String> map = new HashMap<>();
        map.put("content", codeStr);
        request(apiService.queryScanMatchTransfer(map), new ApiCallback<List<ScanCodeResult>>() {
            @Override
            public void onError(String errorMessage) {
                view.showScanError(errorMessage);
            }

            @Override
            public void onSuccess(List<ScanCodeResult> data) {
               view.showScanResults(data);
            }
        });
    }

    public void grabOrder(String orderNo) {
        ExpressOrderTakeBean expressOrderTakeBean = new ExpressOrderTakeBean();
        // Grab type and agreement flag are fixed at 1 here, and the location is added only when
        // the session has one.
        expressOrderTakeBean.setGrabType(1);
        expressOrderTakeBean.setOrderNo(orderNo);
        expressOrderTakeBean.setSignAgreement(1);
        LatLng latLng = UserManager.INSTANCE.getSession().getLocation();
        if(latLng != null) {
            expressOrderTakeBean.setWorkerLocation(latLng.longitude + "," + latLng.latitude);
        }
        request(apiService.takeExpressOrder(expressOrderTakeBean), new ApiCallback<String>() {
            @Override
            public void onError(String errorMessage) {
               view.showScanError(errorMessage);
            }

            @Override
            public void onSuccess(String data) {
                // On success the view gets the order number, then an OrderEvent with 1 is posted,
                // and then RoutePlanManager refetches order statuses.
                view.showBaseMessage(orderNo);
                org.greenrobot.eventbus.EventBus.getDefault().post(new OrderEvent(orderNo, 1));
                RoutePlanManager.INSTANCE.fetchOrderStatuses();
            }
        });
    }

    public void transferOrder(final ScanCodeResult scanCodeResult) {
        Map<String, Object> map = new HashMap<>();
        // Sends a single orderNo with the logged-in worker's id as transferToWorkerId, plus the
        // current location. If the session has no worker info, the id key is simply absent.
        map.put("orderNo", scanCodeResult.getOrderNo());
        if (UserManager.INSTANCE.getSession().getWorkerInfo() != null) {
            map.put("transferToWorkerId", UserManager.INSTANCE.getSession().getWorkerInfo().getId());
        }
        LatLng latLng = UserManager.INSTANCE.getSession().getLocation();
        if (latLng != null) {
            map.put("workerLocation", latLng.longitude + "," + latLng.latitude);
        }
        request(apiService.waitTakeOrTransfer(map), new ApiCallback<Object>() {
            @Override
            public void onError(String errorMessage) {
                view.showScanError(errorMessage);
            }

            @Override
            public void onSuccess(Object data) {
                view.showBaseMessage(scanCodeResult.getOrderNo());
            }
        });
    }

    /**
     * 操作转运
     */
    public void operateTransfer(final ScanCodeResult scanCodeResult, int operateType) {
        // Uses the same endpoint as transferOrder but with a different map. orderNos is a
        // one-element list, workerId comes from the scan result, operateType is the caller's
        // value, and no location is sent. For example, order A held by worker 5 with operateType 2
        // sends workerId 5, orderNos [A], operateType 2 and the worker's own id as
        // transferToWorkerId.
        Map<String, Object> map = new HashMap<>();
        List<String> vos = new ArrayList<>();
        vos.add(scanCodeResult.getOrderNo());
        map.put("workerId",scanCodeResult.getWorkerId());
        map.put("orderNos",vos);
        map.put("operateType",operateType);
        if (UserManager.INSTANCE.getSession().getWorkerInfo() != null) {
            map.put("transferToWorkerId", UserManager.INSTANCE.getSession().getWorkerInfo().getId());
        }
        request(apiService.waitTakeOrTransfer(map), new ApiCallback<Object>() {
            @Override
            public void onError(String errorMessage) {
                view.showScanError(errorMessage);
            }

            @Override
            public void onSuccess(Object data) {
                view.showBaseMessage(scanCodeResult.getOrderNo());
            }
        });
    }
}
