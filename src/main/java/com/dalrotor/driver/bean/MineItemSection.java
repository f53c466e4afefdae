package com.dalrotor.driver.bean;

import e2.c_2;

/**
 * Wraps a MineItem for c_2; the constructors below only pass their arguments to c_2.
 */
public class MineItemSection extends c_2<MineItem> {
    public MineItemSection(MineItem item) {
        super(item);
    }

    /**
     * Passes isHeader and header straight to c_2.
     */
    public MineItemSection(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
