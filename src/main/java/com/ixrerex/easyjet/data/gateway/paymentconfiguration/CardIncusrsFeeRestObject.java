package com.ixrerex.easyjet.data.gateway.paymentconfiguration;

import json.AdminFeeFlexiMessage;

/**
 * Every field is a boxed Boolean, so it can be null as well as true or false. Unboxing a null one
 * throws NullPointerException, so check before using it as a condition.
 */
public class CardIncusrsFeeRestObject {

    @AdminFeeFlexiMessage(value = "AA")
    public Boolean AA;
    @AdminFeeFlexiMessage(value = "AD")
    public Boolean AD;
    @AdminFeeFlexiMessage(value = "AL")
    public Boolean AL;
    @AdminFeeFlexiMessage(value = "AV")
    public Boolean AV;
    @AdminFeeFlexiMessage(value = "AX")
    public Boolean AX;
    @AdminFeeFlexiMessage(value = "DC")
    public Boolean DC;
    @AdminFeeFlexiMessage(value = "DL")
    public Boolean DL;
    @AdminFeeFlexiMessage(value = "DM")
    public Boolean DM;
    @AdminFeeFlexiMessage(value = "EL")
    public Boolean EL;
    @AdminFeeFlexiMessage(value = "MC")
    public Boolean MC;
    @AdminFeeFlexiMessage(value = "VI")
    public Boolean VI;
}
