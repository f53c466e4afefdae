package com.dalrotor.driver.listener;

/** Supplies a text on request (e.g. the host's current search keyword). */
public interface StringProvider {
    String getText();
}
