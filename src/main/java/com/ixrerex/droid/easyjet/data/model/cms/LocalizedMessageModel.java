/*
 * Holds one message in seven languages and picks the translation for a requested language code.
 * Gson fills each field from the JSON key in its SerializedName annotation. getContentByLocale
 * maps the code through Language.map and then returns the matching field, with English as the
 * fallback.
 */
package com.ixrerex.droid.easyjet.data.model.cms;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.droid.easyjet.domain.model.Language;

public final class LocalizedMessageModel {

    /**
     * Each key matches its field name, so the annotations keep the JSON mapping fixed even if a
     * field is renamed.
     */
    @SerializedName("en")
    private String en;
    @SerializedName("es")
    private String es;
    @SerializedName("it")
    private String it;
    @SerializedName("pt")
    private String pt;
    @SerializedName("fr")
    private String fr;
    @SerializedName("de")
    private String de;
    @SerializedName("nl")
    private String nl;

    /**
     * Returns the stored translation as is, so a missing translation yields null rather than
     * English; for example, a code mapping to FR with no fr value returns null.
     */
    public final String getContentByLocale(String language) {
        Language selectedLanguage = Language.map(language);
        String content;
        // A null mapping falls back to the English text.
        if (selectedLanguage == null) {
            content = this.en;
        } else {

            switch (selectedLanguage) {
                case EN:
                    content = this.en;
                    break;
                case ES:
                    content = this.es;
                    break;
                case IT:
                    content = this.it;
                    break;
                case PT:
                    content = this.pt;
                    break;
                case FR:
                    content = this.fr;
                    break;
                case DE:
                    content = this.de;
                    break;
                case NL:
                    content = this.nl;
                    break;
                // Any other Language constant also gets the English text.
                default:
                    content = this.en;
                    break;
            }
        }

        return content;
    }

    public final String getDe() {
        return this.de;
    }

    public final String getEn() {
        return this.en;
    }

    public final String getEs() {
        return this.es;
    }

    public final String getFr() {
        return this.fr;
    }

    public final String getIt() {
        return this.it;
    }

    public final String getNl() {
        return this.nl;
    }

    public final String getPt() {
        return this.pt;
    }

    public final void setDe(String de) {
        this.de = de;
    }

    public final void setEn(String en) {
        this.en = en;
    }

    public final void setEs(String es) {
        this.es = es;
    }

    public final void setFr(String fr) {
        this.fr = fr;
    }

    public final void setIt(String it) {
        this.it = it;
    }

    public final void setNl(String nl) {
        this.nl = nl;
    }

    public final void setPt(String pt) {
        this.pt = pt;
    }
}
