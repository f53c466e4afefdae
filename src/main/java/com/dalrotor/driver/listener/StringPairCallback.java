package com.dalrotor.driver.listener;

/** Hands back two strings together (e.g. a building name and the formatted address). */
public interface StringPairCallback {
    void onPair(String first, String second);
}
