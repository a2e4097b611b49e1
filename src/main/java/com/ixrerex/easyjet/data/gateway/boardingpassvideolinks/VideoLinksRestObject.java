package com.ixrerex.easyjet.data.gateway.boardingpassvideolinks;

/**
 * These fields have no SerializedName, so JSON keys must match the field names, e.g. "en".
 */
public class VideoLinksRestObject {

    public VideoLinksRestObject$BaseMessage en;
    public VideoLinksRestObject$BaseMessage de;
    public VideoLinksRestObject$BaseMessage fr;
    public VideoLinksRestObject$BaseMessage it;
    public VideoLinksRestObject$BaseMessage nl;
    public VideoLinksRestObject$BaseMessage pt;
    public VideoLinksRestObject$BaseMessage es;

}
