package app.driver.view;

import com.dalrotor.driver.bean.ScanCodeResult;

import java.util.List;

/**
 * Inherits ExpressOrderView callbacks, so scan screens receive order results too.
 */
public interface ScanOrderView extends ExpressOrderView {


    void showScanError(String msg);


    void showScanResults(List<ScanCodeResult> scanCodeResults);

    void showScanCode(String code);
}
