/*
 * Holds the ad settings that AdShowUtils stores as JSON and reads back. Only the switch has logic;
 * the other fields are id strings.
 */
package com.fenronor.learn.ad;

/**
 * The ad settings that the ad-config server gives for this package.
 */
public class AdConfig {
    /**
     * Defaults to 0 when it is never set or is missing from stored JSON, and isAdOpen treats 0 as
     * closed.
     */
    private int adSwitch;
    private String adAppId;
    private String splashId;
    private String chapinFull;
    private String rewardVideoId;
    private String bannerId;
    private String feedAdId;

    /**
     * Only the value 1 opens ads; 0, 2 or -1 all read as closed.
     */
    public boolean isAdOpen() {
        return adSwitch == 1;
    }

    public void setAdSwitch(int adSwitch) {
        this.adSwitch = adSwitch;
    }

    public String getAdAppId() {
        return adAppId;
    }

    public void setAdAppId(String adAppId) {
        this.adAppId = adAppId;
    }

    public String getSplashId() {
        return splashId;
    }

    public void setSplashId(String splashId) {
        this.splashId = splashId;
    }

    public String getChapinFull() {
        return chapinFull;
    }

    public void setChapinFull(String chapinFull) {
        this.chapinFull = chapinFull;
    }

    public void setRewardVideoId(String rewardVideoId) {
        this.rewardVideoId = rewardVideoId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setFeedAdId(String feedAdId) {
        this.feedAdId = feedAdId;
    }
}
