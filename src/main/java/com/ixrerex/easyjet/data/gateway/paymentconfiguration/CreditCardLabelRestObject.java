/*
 * Gson target for a JSON object keyed by language code, where each language holds a defaultCredit
 * string and a text string. The seven nested classes are identical apart from their names and all
 * extend BaseLabel, so code that picks one language field can read both values through the base
 * type. A language missing from the JSON leaves its field null, and a missing key inside a
 * language leaves that string null.
 */
package com.ixrerex.easyjet.data.gateway.paymentconfiguration;

import com.google.gson.annotations.SerializedName;

public class CreditCardLabelRestObject {

    /**
     * Each field is filled only when its language key is present, so callers must check for null
     * before calling the getters.
     */
    @SerializedName(value = "en")
    public En en;
    @SerializedName(value = "fr")
    public Fr fr;
    @SerializedName(value = "nl")
    public Nl nl;
    @SerializedName(value = "de")
    public De de;
    @SerializedName(value = "it")
    public It it;
    @SerializedName(value = "pt")
    public Pt pt;
    @SerializedName(value = "es")
    public Es es;

    /**
     * Shared read access to a label; every subclass here answers from its own two fields and does
     * no conversion or fallback.
     */
    public static abstract class BaseLabel {
        public abstract String getDefaultCredit();

        public abstract String getText();
    }

    public static class En extends BaseLabel {

        /**
         * Package-private unlike text, so outside this package it is readable only through
         * getDefaultCredit; Gson still fills it, since it sets fields by reflection whatever their
         * access.
         */
        @SerializedName(value = "defaultCredit")
        String defaultCredit;
        @SerializedName(value = "text")
        public String text;

        @Override
        public String getDefaultCredit() {
            return defaultCredit;
        }

        @Override
        public String getText() {
            return text;
        }

    }

    public static class Fr extends BaseLabel {

        @SerializedName(value = "defaultCredit")
        String defaultCredit;
        @SerializedName(value = "text")
        public String text;

        @Override
        public String getDefaultCredit() {
            return defaultCredit;
        }

        @Override
        public String getText() {
            return text;
        }

    }

    public static class Nl extends BaseLabel {

        @SerializedName(value = "defaultCredit")
        String defaultCredit;
        @SerializedName(value = "text")
        public String text;

        @Override
        public String getDefaultCredit() {
            return defaultCredit;
        }

        @Override
        public String getText() {
            return text;
        }

    }



    public static class De extends BaseLabel {

        @SerializedName(value = "defaultCredit")
        String defaultCredit;
        @SerializedName(value = "text")
        public String text;

        @Override
        public String getDefaultCredit() {
            return defaultCredit;
        }

        @Override
        public String getText() {
            return text;
        }

    }

    public static class It extends BaseLabel {

        @SerializedName(value = "defaultCredit")
        String defaultCredit;
        @SerializedName(value = "text")
        public String text;

        @Override
        public String getDefaultCredit() {
            return defaultCredit;
        }

        @Override
        public String getText() {
            return text;
        }

    }


    public static class Pt extends BaseLabel {

        @SerializedName(value = "defaultCredit")
        String defaultCredit;
        @SerializedName(value = "text")
        public String text;

        @Override
        public String getDefaultCredit() {
            return defaultCredit;
        }

        @Override
        public String getText() {
            return text;
        }

    }

    /**
     * Same shape as the other languages, so a change to the JSON layout has to be made in all
     * seven classes alike.
     */
    public static class Es extends BaseLabel {

        @SerializedName(value = "defaultCredit")
        String defaultCredit;
        @SerializedName(value = "text")
        public String text;

        @Override
        public String getDefaultCredit() {
            return defaultCredit;
        }

        @Override
        public String getText() {
            return text;
        }

    }
}
