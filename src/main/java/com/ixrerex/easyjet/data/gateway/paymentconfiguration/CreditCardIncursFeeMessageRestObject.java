package com.ixrerex.easyjet.data.gateway.paymentconfiguration;

import json.AdminFeeFlexiMessage;

/**
 * Each language field holds its own subclass of BaseMessage. A field left unset stays null, so
 * check it before calling getText.
 */
public class CreditCardIncursFeeMessageRestObject {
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
     * Lets callers read the text through one type, whichever language field it came from.
     */
    public static abstract class BaseMessage {

        public abstract String getText();

    }

    public static class En extends BaseMessage {
        @AdminFeeFlexiMessage(value = "text")
        public String text;

        @Override
        public String getText() {
            return text;
        }

    }

    public static class Fr extends BaseMessage {
        @AdminFeeFlexiMessage(value = "text")
        public String text;


        @Override
        public String getText() {
            return text;
        }
    }

    public static class Nl extends BaseMessage {
        @AdminFeeFlexiMessage(value = "text")
        public String text;



        public String getText() {
            return text;
        }


    }

    public static class De extends BaseMessage {
        @AdminFeeFlexiMessage(value = "text")
        public String text;


        @Override
        public String getText() {
            return text;
        }



    }

    public static class It extends BaseMessage {
        @AdminFeeFlexiMessage(value = "text")
        public String text;



        public String getText() {
            return text;
        }
    }

    public static class Pt extends BaseMessage {
        @AdminFeeFlexiMessage(value = "text")
        public String text;


        @Override
        public String getText() {
            return text;
        }


    }

    public static class Es extends BaseMessage {
        @AdminFeeFlexiMessage(value = "text")
        public String text;

        @Override
        public String getText() {
            return text;
        }

    }
}
