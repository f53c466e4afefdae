package com.dalrotor.driver.listener;

/**
 * Order-list rows report their slide/selection to the hosting screen: {@link #onPageScrolled(int)}
 * when the row's slider reaches its end, {@link #onPageSelected(int)} when the row is chosen.
 */
public interface PageChangeCallback {
    /**
     * No default here, so every host must handle the slide.
     */
    void onPageScrolled(int position);

    /** Hosts that only handle the slide leave this empty. */
    default void onPageSelected(int position) {
    }
}
