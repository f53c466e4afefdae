/*
 * Runnable that is posted with a delay and reloads the fragment's order list only when its status
 * key equals the fragment's orderStatus and neither search nor multi-select mode is active.
 */
package com.dalrotor.driver.activity.fragment;

public class DelayedStatusRefreshTask implements Runnable {
    private final OrdersInProgressTabFragment fragment;
    private final String status;

    public DelayedStatusRefreshTask(OrdersInProgressTabFragment fragment, String status) {
        this.fragment = fragment;
        this.status = status;
    }

    @Override
    public void run() {
        if (fragment.searchMode) return;
        if (fragment.multiSelectMode) return;
        if (!status.equals(fragment.orderStatus)) return;

        fragment.requestOrderList();
    }
}
