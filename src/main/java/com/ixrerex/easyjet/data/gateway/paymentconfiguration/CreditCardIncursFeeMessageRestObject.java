/*
 * Gson target for a JSON object keyed by language code, each language holding a single text
 * string. The seven nested classes differ only in name and all extend BaseMessage, so a caller
 * that selects one language field can read its text through the base type. A language absent from
 * the JSON leaves its field null.
 */
package com.ixrerex.easyjet.data.gateway.paymentconfiguration;

import com.google.gson.annotations.SerializedName;

public class CreditCardIncursFeeMessageRestObject {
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
     * Every subclass answers from its own text field, returning null when the JSON object for that
     * language had no text key.
     */
    public static abstract class BaseMessage {

        public abstract String getText();

    }

    public static class En extends BaseMessage {
        @SerializedName(value = "text")
        public String text;

        @Override
        public String getText() {
            return text;
        }

    }

    public static class Fr extends BaseMessage {
        @SerializedName(value = "text")
        public String text;


        @Override
        public String getText() {
            return text;
        }
    }

    public static class Nl extends BaseMessage {
        @SerializedName(value = "text")
        public String text;



        public String getText() {
            return text;
        }


    }

    public static class De extends BaseMessage {
        @SerializedName(value = "text")
        public String text;


        @Override
        public String getText() {
            return text;
        }



    }

    public static class It extends BaseMessage {
        @SerializedName(value = "text")
        public String text;



        /**
         * Also implements the abstract method through its matching signature alone.
         */
        public String getText() {
            return text;
        }
    }

    public static class Pt extends BaseMessage {
        @SerializedName(value = "text")
        public String text;


        @Override
        public String getText() {
            return text;
        }


    }

    public static class Es extends BaseMessage {
        @SerializedName(value = "text")
        public String text;

        @Override
        public String getText() {
            return text;
        }

    }
}
