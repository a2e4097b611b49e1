/*
 * Holds a campaign landing screen's content in plain mutable fields with paired getters and
 * setters and no other logic. It stores an image together with its own URL and URLs at small,
 * medium and large sizes, a primary text with a link, and a secondary text with a URL. The class
 * is package-private, so only code in campaignlandingscreen can use it.
 */
package com.ixrerex.droid.easyjet.ui.campaignlandingscreen;

import android.graphics.Bitmap;

class CampaignLandingModel {

    /**
     * bitmap and bitmapUrl are set separately, and setting one never updates the other.
     */
    private Bitmap bitmap;
    private String primaryText;
    private String primaryLink;
    private String secondaryText;
    private String secondaryUrl;
    private String bitmapUrl;
    /**
     * The three size URLs are only stored; choosing which one to load is left to the caller.
     */
    private String smallUrl;
    private String mediumUrl;
    private String largeUrl;

    /**
     * Every getter returns the stored reference as is, which is null until the matching setter has
     * been called.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getSmallUrl() {
        return smallUrl;
    }
    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }
    public String getMediumUrl() {
        return mediumUrl;
    }
    public void setMediumUrl(String mediumUrl) {
        this.mediumUrl = mediumUrl;
    }
    public String getLargeUrl() {
        return largeUrl;
    }
    public void setLargeUrl(String largeUrl) {
        this.largeUrl = largeUrl;
    }

    public String getPrimaryText() {
        return primaryText;
    }
    public void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }
    public String getPrimaryLink() {
        return primaryLink;
    }
    public void setPrimaryLink(String primaryLink) {
        this.primaryLink = primaryLink;
    }

    public String getSecondaryText() {
        return secondaryText;
    }
    public void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }
    public String getSecondaryUrl() {
        return secondaryUrl;
    }
    public void setSecondaryUrl(String secondaryUrl) {
        this.secondaryUrl = secondaryUrl;
    }

    public String getBitmapUrl() {
        return bitmapUrl;
    }
    public void setBitmapUrl(String bitmapUrl) {
        this.bitmapUrl = bitmapUrl;
    }

}
