/*
 * Mutable model for a call-to-action button, holding an id, a per-language title, a link object
 * and an enabled flag. Every field defaults to null.
 */
package com.ixrerex.droid.easyjet.data.model.cms;

public final class CTAButtonModel {
    private String ctaId;
    private LocalizedMessageModel ctaTitle;
    private OnboardLinkRestObject ctaURL;
    /**
     * Boxed Boolean, so null differs from false, and unboxing a null value throws
     * NullPointerException.
     */
    private Boolean enabled;

    public final String getCtaId() {
        return this.ctaId;
    }

    public final LocalizedMessageModel getCtaTitle() {
        return this.ctaTitle;
    }

    public final OnboardLinkRestObject getCtaURL() {
        return this.ctaURL;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    public final void setCtaId(String ctaId) {
        this.ctaId = ctaId;
    }

    public final void setCtaTitle(LocalizedMessageModel ctaTitle) {
        this.ctaTitle = ctaTitle;
    }

    public final void setCtaURL(OnboardLinkRestObject ctaURL) {
        this.ctaURL = ctaURL;
    }

    public final void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
