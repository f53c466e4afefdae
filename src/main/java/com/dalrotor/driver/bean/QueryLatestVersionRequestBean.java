/*
 * Holds the server's answer about the newest app version: the version text, a download link, a
 * long and a short description, and the force flag, each with a plain getter and setter.
 */
package com.dalrotor.driver.bean;

/**
 * Response of the latest-version query. {@code forceUpdate} is 1 when the update is forced.
 */
public class QueryLatestVersionRequestBean {

    private String version;
    private String downloadUrl;
    private String description;
    private String summary;
    /**
     * This is an int, so an answer without the field keeps 0, which reads as not forced; only 1
     * marks a forced update.
     */
    private int forceUpdate;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
