package com.dalrotor.driver.listener;

/** Reports a chosen entry as its index and its text (e.g. a sort option). */
public interface IndexedStringCallback {
    /**
     * Both arguments describe the same chosen entry.
     */
    void onItem(int index, String value);
}
