package callback;

import com.dalrotor.driver.bean.WorkerWaitTakePageRequestBean;

import java.util.List;

/** Receives the waiting orders that passed the order filters. */
public interface OnOrdersFilteredCallback {
    void onFiltered(List<WorkerWaitTakePageRequestBean.ListBean> list);
}
