/*
 * Holds five String values (app code, brand, package name, platform type and version) with plain
 * accessors; each is null until set.
 */
package com.dalrotor.driver.bean;

public class QueryLatestVersionBean {
    private String appCode;
    private String brand;
    private String packageName;
    private String platformType;
    /**
     * Kept as a String, so this class does no version parsing or comparison, and an empty or
     * malformed value is stored as it is.
     */
    private String version;

    public QueryLatestVersionBean() {
    }

    public String getAppCode() {
        return this.appCode;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getPlatformType() {
        return this.platformType;
    }

    public String getVersion() {
        return this.version;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
