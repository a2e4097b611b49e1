/*
 * Gson target for a JSON object of boolean flags, each key filling the public field of the same
 * name.
 */
package com.ixrerex.easyjet.data.gateway.paymentconfiguration;

import com.google.gson.annotations.SerializedName;

public class CardIncusrsFeeRestObject {

    /**
     * Boxed Boolean rather than boolean, so a key missing from the JSON leaves its field null
     * instead of false.
     */
    @SerializedName(value = "AA")
    public Boolean AA;
    @SerializedName(value = "AD")
    public Boolean AD;
    @SerializedName(value = "AL")
    public Boolean AL;
    @SerializedName(value = "AV")
    public Boolean AV;
    @SerializedName(value = "AX")
    public Boolean AX;
    @SerializedName(value = "DC")
    public Boolean DC;
    @SerializedName(value = "DL")
    public Boolean DL;
    @SerializedName(value = "DM")
    public Boolean DM;
    @SerializedName(value = "EL")
    public Boolean EL;
    @SerializedName(value = "MC")
    public Boolean MC;
    @SerializedName(value = "VI")
    public Boolean VI;
}
