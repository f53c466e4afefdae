/*
 * Serializable tree of districts: each node has an id, a name, a center string and child nodes of
 * the same type, so there is no fixed nesting depth.
 */
package com.dalrotor.driver.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DistrictsDataBean implements Serializable {
    private String center;
    private List<DistrictsDataBean> childDistricts;
    private Integer id;
    private String name;

    public String getCenter() {
        return center;
    }

    public List<DistrictsDataBean> getChildDistricts() {
        // Replaces a null child list with a new empty ArrayList and stores it, so callers can
        // iterate or add children without a null check.
        if (childDistricts == null) {
            childDistricts = new ArrayList<>();
        }
        return childDistricts;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setChildDistricts(List<DistrictsDataBean> childDistricts) {
        this.childDistricts = childDistricts;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
