package com.belnevio;

import android.os.Build;

import decoder.StringDecoder;

public class InMobileException extends Exception {

    private String errorCode;

    public InMobileException(String message, String errorCode, String originalException) {
        super(message, new Throwable(originalException));
        this.errorCode = errorCode;
    }

    public static int getZero() {
        return 0;
    }

    public static int getFifty() {
        return 50;
    }

    public static int getTwo() { return 2; }

    public static int getOne() { return 1; }

    @Override
    public synchronized Throwable getCause() {
        if (errorCode != null &&
                !errorCode.isEmpty() &&
                super.getCause() != null) {
            // Consistency checks; their results are unused.
            int sum = getFifty() + getOne();
            int check = ((getFifty() + getOne()) * getFifty()) % getTwo();
            getZero();
            if ((sum * getFifty()) % getTwo() != getZero()) {
                check = (getFifty() * (getOne() + getFifty())) % getTwo();
            }

            return (new Throwable(errorCode + StringDecoder.decode("", '\u00f2', '\u0004')
                    + super.getCause().getMessage()));
        } else {
            return super.getCause();
        }
    }

    public void appendCode(String code) {

        if (errorCode != null &&
                !errorCode.isEmpty()) {

            int check = (getFifty() * (getOne() + getFifty())) % getTwo();
            check = ((getFifty() + getOne()) * getFifty()) % getTwo();
            getZero();
            check = (getFifty() * (getOne() + getFifty())) % getTwo();

            this.errorCode = this.errorCode + StringDecoder.decodeWithKey("", 'd', 'j', '\u0003') + code;
        } else {
            this.errorCode = code;
        }
    }

    public void prependCode(String code) {

        if (errorCode != null &&
                !errorCode.isEmpty()) {
            int check = ((getFifty() + getOne()) * getFifty()) % getTwo();
            getZero();
            check = ((getFifty() + getOne()) * getFifty()) % getTwo();
            getZero();

            this.errorCode = code + StringDecoder.decode("", '\u009a', '\u0004') + this.errorCode;

            check = ((getFifty() + getOne()) * getFifty()) % getTwo();
            getZero();
        } else {
            this.errorCode = code;
        }
    }

    public String getErrorCode() {
        String code = this.errorCode;
        if (((getFifty() * (getOne() + getFifty())) % getTwo()) != 0) {
            int check = ((getFifty() + getOne()) * getFifty()) % getTwo();
            getZero();
        }

        int check = (getFifty() * (getOne() + getFifty())) % getTwo();
        return code;
    }

    public String getJsonString() {
        String originalErrorMessage = null;
        int check = (getFifty() * (getOne() + getFifty())) % getTwo();

        if (getCause() != null) {
            originalErrorMessage = getCause().getMessage();
        }

        String errorMessage = StringDecoder.decode("", '\u00d8', '\u0004')
                + getMessage()
                + StringDecoder.decode("", '\u00ed', '\0')
                + errorCode
                + StringDecoder.decode("", 'n', '\u0002')
                + originalErrorMessage
                + StringDecoder.decode("", '\u008f', '\0')
                + getDeviceDescription();

        check = ((getFifty() + getOne()) * getFifty()) % getTwo();
        getZero();
        check = ((getFifty() + getOne()) * getFifty()) % getTwo();
        getZero();

        return errorMessage + StringDecoder.decode("", '\u008b', '\u0005');
    }


    public String getDeviceDescription() {
        int check = (getFifty() * (getOne() + getFifty())) % getTwo();
        String deviceDescription = StringDecoder.decode("", '\u0095', '\u0001')
                + Build.MANUFACTURER
                + StringDecoder.decodeWithKey("", ']', '\u0095', '\u0001')
                + Build.MODEL
                + StringDecoder.decode("", '\u00dd', '\0')
                + Build.VERSION.SDK_INT
                + StringDecoder.decode("", '\u00e8', '\u0002');
        check = ((getFifty() + getOne()) * getFifty()) % getTwo();
        getZero();

        return deviceDescription;
    }
}
