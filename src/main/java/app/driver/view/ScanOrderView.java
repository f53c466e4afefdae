/*
 * Scan screen view on top of ExpressOrderView. Its show methods fan out, in order, to hooks that
 * do nothing by default. showScanError goes to onRequestFailed then onScanError, and
 * showScanResults goes to onScanCodeResult then onOrdersQueried. The base message goes to
 * onOperateSuccess then onSignSuccess, and the base code goes to onSignFailed. showBaseResult and
 * showBaseState keep ExpressOrderView's defaults, which do nothing.
 */
package app.driver.view;

import com.dalrotor.driver.bean.ScanCodeResult;

import java.util.List;

public interface ScanOrderView extends ExpressOrderView {


    /**
     * The same message reaches onRequestFailed before onScanError.
     */
    default void showScanError(String msg) { onRequestFailed(msg); onScanError(msg); }


    /**
     * The scan result list is handed to onScanCodeResult and then to onOrdersQueried without being
     * copied here.
     */
    default void showScanResults(List<ScanCodeResult> scanCodeResults) { onScanCodeResult(scanCodeResults); onOrdersQueried(scanCodeResults); }

    default void showScanCode(String code) {}

    @Override
    default void showBaseMessage(String msg) { onOperateSuccess(msg); onSignSuccess(msg); }
    /**
     * The express order id is passed as onSignFailed's error code argument.
     */
    @Override
    default void showBaseCode(int expressOrderId) { onSignFailed(expressOrderId); }
    default void onRequestFailed(String msg) {}
    default void onOperateSuccess(String orderNo) {}
    default void onQueryResult(String msg) {}
    default void onCountResult(int count) {}
    default void onTimeRangeResult(int count, String endTime, String startTime) {}
    default void onHintMessage(String msg) {}
    default void onLoginExpired() {}
    default void onStatusResult(int id) {}
    default void onScanCodeResult(List<ScanCodeResult> list) {}
    default void onCameraReady() {}
    default void onOrdersQueried(List<ScanCodeResult> scanInfo) {}
    default void onSignSuccess(String orderNo) {}
    default void onSignFailed(int errorCode) {}
    default void onScanError(String errorMessage) {}
    default void onWarning(String errorMsg) {}
    default void onMessage(String errorMsg) {}
    default void onLoadError(int errorCode) {}
    default void onApiError(int errorCode, String message, String originMessage) {}
}
