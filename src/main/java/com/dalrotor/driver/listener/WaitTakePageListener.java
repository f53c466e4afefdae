package com.dalrotor.driver.listener;

import com.dalrotor.driver.bean.WorkerWaitTakePageRequestBean;

import java.util.List;

/** The waiting-orders page: reload its list and read the orders it shows. */
public interface WaitTakePageListener {
    void refreshList();

    List<WorkerWaitTakePageRequestBean.ListBean> getItems();
}
