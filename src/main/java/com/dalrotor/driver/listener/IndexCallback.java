package com.dalrotor.driver.listener;

/** Reports which entry (1-based) of a menu was chosen. */
public interface IndexCallback {
    /**
     * The index counts from 1, so the first entry arrives as 1.
     */
    void onIndex(int index);
}
