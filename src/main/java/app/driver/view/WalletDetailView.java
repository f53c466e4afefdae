/*
 * View with one required method that receives a worker's wallet detail info.
 */
package app.driver.view;

import com.dalrotor.driver.bean.WorkerWalletDetailInfoRequestBean;

import base.BaseView;

public interface WalletDetailView extends BaseView {

    void showWalletDetail(WorkerWalletDetailInfoRequestBean workerWalletDetailInfoRequestBean);

}
