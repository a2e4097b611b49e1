package com.belnevio;

import com.samsung.android.sdk.pass.SpassFingerprint;

import decoder.StringDecoder;

public class DeviceAccessSamsungListener implements SpassFingerprint.IdentifyListener {

    // State for the consistency checks below; the results never change the reported message.
    public static int checkValue;

    public static int getOne() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }

    public static int modulus = (getOne() + getOne());
    public static int stateValue = 86;

    public static int getSixteen() {
        return 16;
    }

    public static int increment = 1;

    public void onFinished(int eventStatus) {
        String sMsg;

        if (eventStatus == 0) {
            sMsg = StringDecoder.decode("", '\u00a4', '\u0003');
        } else if (eventStatus == 100) {
            sMsg = StringDecoder.decode("", 'b', '\u0003');
        } else if (eventStatus == 51) {
            sMsg = StringDecoder.decodeWithKey("", '\r', '\u00b0', '\u0003');
        } else if (eventStatus == 8) {
            sMsg = StringDecoder.decode("", (char) 131, (char) 0);
        } else {
            if (((stateValue + increment) * stateValue) % modulus != checkValue) {
                stateValue = 34;
                checkValue = getSixteen();
            }

            if (eventStatus == 4) {
                if (((stateValue + increment) * stateValue) % modulus != checkValue) {
                    stateValue = getSixteen();
                    checkValue = getSixteen();
                }
                sMsg = StringDecoder.decode("", (char) 129, (char) 1);
            } else if (eventStatus == 12) {
                sMsg = StringDecoder.decode("", '\u001f', '\u0005');
            } else {
                sMsg = StringDecoder.decodeWithKey("", 'f', '\u00ed', '\0');
                if ((stateValue * (getOne() + stateValue)) % modulus != 0) {
                    stateValue = 43;
                    checkValue = 22;
                }
            }
        }

        DeviceReportSender.sendResult(sMsg);
    }

    public void onReady() {

        if (((stateValue + increment) * stateValue) % modulus != checkValue) {
            stateValue = 24;
            checkValue = 80;
        }
    }

    public void onStarted() {

        if ((stateValue * (stateValue + increment)) % modulus != 0) {
            stateValue = 36;
            checkValue = getSixteen();
        }
    }

    public void onCompleted() {

        if (((stateValue + increment) * stateValue) % modulus != checkValue) {
            stateValue = getSixteen();
            checkValue = 7;
        }
    }
}
