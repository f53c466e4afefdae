package com.dalrotor.driver.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * Wraps a MineItem for SectionEntity; the constructors below only pass their arguments to SectionEntity.
 */
public class MineItemSection extends SectionEntity<MineItem> {
    public MineItemSection(MineItem item) {
        super(item);
    }

    /**
     * Passes isHeader and header straight to SectionEntity.
     */
    public MineItemSection(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
