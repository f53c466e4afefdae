/*
 * Runnable that is posted with a delay and reloads the fragment's order list, unless the fragment
 * is in search or multi-select mode or the bus value it carries is false.
 */
package com.dalrotor.driver.activity.fragment;

public class DelayedRefreshTask implements Runnable {
    private final OrdersInProgressTabFragment fragment;
    private final Boolean visible;

    public DelayedRefreshTask(OrdersInProgressTabFragment fragment, Boolean visible) {
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public void run() {
        if (fragment.searchMode) return;
        if (fragment.multiSelectMode) return;
        if (!visible) return;

        fragment.requestOrderList();
    }
}
