/*
 * Serializable record of a published app release: name, id, description, download URL, platform,
 * version string, force flag, distribution time and summary. Besides the plain accessors,
 * needUpdate compares the stored version with the running app's version, read through
 * UserManager.INSTANCE.getInstance().
 */
package com.dalrotor.driver.bean;

import app.account.UserManager;

import java.io.Serializable;

import app.util.MoneyFormatter;

/**
 * 版本升级信息
 */
public class VersionInfoBean implements Serializable {

    private String appName;
    private int id;
    private String description;
    private String downloadUrl;
    private String platformType;
    /**
     * Must hold plain integer text such as "106" for needUpdate to work when forceUpdate is false.
     * A dotted form like "1.0.6" makes Integer.parseInt throw.
     */
    private String version;
    private boolean forceUpdate;
    private String distributionTime;
    private String summary;

    public String getAppName() {
        return appName;
    }

    public String getDescription() {
        return description;
    }

    public String getDistributionTime() {
        return distributionTime;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getId() {
        return id;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getSummary() {
        return summary;
    }

    public String getVersion() {
        return version;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    /**
     * Returns true at once when forceUpdate is set, without parsing anything. Otherwise it
     * converts the current app version with MoneyFormatter.toInt, parses version with
     * Integer.parseInt, and compares the two. For example, if toInt yields 105 and version is
     * "106", then 105 < 106 gives true, while a version of "105" gives false. A null or
     * non-numeric version throws NumberFormatException.
     */
    public boolean needUpdate() throws NumberFormatException {
        return forceUpdate
            || MoneyFormatter.toInt(UserManager.INSTANCE.getInstance().getAppVersion()) < Integer.parseInt(version);
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistributionTime(String distributionTime) {
        this.distributionTime = distributionTime;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
