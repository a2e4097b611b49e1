/*
 * Holds one BaseMessage per language key, and each BaseMessage carries a single url string.
 */
package com.ixrerex.easyjet.data.gateway.boardingpassvideolinks;

public class VideoLinksRestObject {

    public BaseMessage en;
    public BaseMessage de;
    public BaseMessage fr;
    public BaseMessage it;
    public BaseMessage nl;
    public BaseMessage pt;
    public BaseMessage es;

    /**
     * url is public, so getUrl and direct field access return the same value.
     */
    public static class BaseMessage {

        public String getUrl() {
            return url;
        }

        public String url;
    }
}
