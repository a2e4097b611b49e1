package com.ixrerex.easyjet.data.gateway.paymentconfiguration;

import json.AdminFeeFlexiMessage;

/**
 * Has the same language fields as CreditCardIncursFeeMessageRestObject, but every subclass here
 * also carries defaultCredit. A field left unset stays null, so check it before calling its
 * getters.
 */
public class CreditCardLabelRestObject {

    @AdminFeeFlexiMessage(value = "en")
    public En en;
    @AdminFeeFlexiMessage(value = "fr")
    public Fr fr;
    @AdminFeeFlexiMessage(value = "nl")
    public Nl nl;
    @AdminFeeFlexiMessage(value = "de")
    public De de;
    @AdminFeeFlexiMessage(value = "it")
    public It it;
    @AdminFeeFlexiMessage(value = "pt")
    public Pt pt;
    @AdminFeeFlexiMessage(value = "es")
    public Es es;

    /**
     * Either getter returns null when its value was never set. Callers must handle both
     * independently, since one can be set without the other.
     */
    public static abstract class BaseLabel {
        public abstract String getDefaultCredit();

        public abstract String getText();
    }

    public static class En extends BaseLabel {

        /**
         * Package-private, unlike text, so code outside this package can read it only through
         * getDefaultCredit. The same holds in every subclass below, and a new one should keep the
         * getter to stay readable from outside.
         */
        @AdminFeeFlexiMessage(value = "defaultCredit")
        String defaultCredit;
        @AdminFeeFlexiMessage(value = "text")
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

        @AdminFeeFlexiMessage(value = "defaultCredit")
        String defaultCredit;
        @AdminFeeFlexiMessage(value = "text")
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

        @AdminFeeFlexiMessage(value = "defaultCredit")
        String defaultCredit;
        @AdminFeeFlexiMessage(value = "text")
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

        @AdminFeeFlexiMessage(value = "defaultCredit")
        String defaultCredit;
        @AdminFeeFlexiMessage(value = "text")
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

        @AdminFeeFlexiMessage(value = "defaultCredit")
        String defaultCredit;
        @AdminFeeFlexiMessage(value = "text")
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

        @AdminFeeFlexiMessage(value = "defaultCredit")
        String defaultCredit;
        @AdminFeeFlexiMessage(value = "text")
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

    public static class Es extends BaseLabel {

        @AdminFeeFlexiMessage(value = "defaultCredit")
        String defaultCredit;
        @AdminFeeFlexiMessage(value = "text")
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
