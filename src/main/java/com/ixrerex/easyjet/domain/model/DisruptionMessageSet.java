/*
 * Gson-deserialized set of one DisruptionMessage per language, keyed in the JSON by the two-letter
 * codes en, fr, it, de, es and pt. getMessageByLocale picks the entry that matches a caller's
 * code. Only the English getter is public, so the other languages are reached solely through
 * getMessageByLocale.
 */
package com.ixrerex.easyjet.domain.model;

import com.google.gson.annotations.SerializedName;

public class DisruptionMessageSet {

    /**
     * SerializedName binds the JSON key "en" to this field; if that key is absent from the JSON,
     * the field stays null.
     */
    @SerializedName("en")
    private DisruptionMessage enMessage;

    @SerializedName("fr")
    private DisruptionMessage frMessage;

    @SerializedName("it")
    private DisruptionMessage itMessage;

    @SerializedName("de")
    private DisruptionMessage deMessage;

    @SerializedName("es")
    private DisruptionMessage esMessage;

    @SerializedName("pt")
    private DisruptionMessage ptMessage;

    public DisruptionMessage getEnMessage() {
        return enMessage;
    }

    public void setEnMessage(DisruptionMessage enMessage) {
        this.enMessage = enMessage;
    }

    /**
     * Private, like the other non-English getters; callers go through getMessageByLocale instead.
     */
    private DisruptionMessage getFrMessage() {
        return frMessage;
    }

    public void setFrMessage(DisruptionMessage frMessage) {
        this.frMessage = frMessage;
    }

    private DisruptionMessage getItMessage() {
        return itMessage;
    }

    public void setItMessage(DisruptionMessage itMessage) {
        this.itMessage = itMessage;
    }

    private DisruptionMessage getDeMessage() {
        return deMessage;
    }

    public void setDeMessage(DisruptionMessage deMessage) {
        this.deMessage = deMessage;
    }

    private DisruptionMessage getEsMessage() {
        return esMessage;
    }

    public void setEsMessage(DisruptionMessage esMessage) {
        this.esMessage = esMessage;
    }

    private DisruptionMessage getPtMessage() {
        return ptMessage;
    }

    public void setPtMessage(DisruptionMessage ptMessage) {
        this.ptMessage = ptMessage;
    }

    /**
     * @param locale two-letter language code
     * @return the DisruptionMessage for the locale, the English one for unknown locales
     */
    public DisruptionMessage getMessageByLocale(String locale) {
        DisruptionMessage localizedDisruptionMessage;
        // A switch on a String throws NullPointerException for a null locale. The default label
        // shares the English case, so any code not listed, such as "nl" or "EN" (matching is
        // case-sensitive), falls through to English. The chosen entry can still be null when the
        // JSON lacked that language, and there is no second fallback to English then.
        switch (locale) {
            default:
            case "en":
                localizedDisruptionMessage = getEnMessage();
                break;
            case "fr":
                localizedDisruptionMessage = getFrMessage();
                break;
            case "it":
                localizedDisruptionMessage = getItMessage();
                break;
            case "de":
                localizedDisruptionMessage = getDeMessage();
                break;
            case "es":
                localizedDisruptionMessage = getEsMessage();
                break;
            case "pt":
                localizedDisruptionMessage = getPtMessage();
                break;
        }
        return localizedDisruptionMessage;
    }
}
