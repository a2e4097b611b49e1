package com.ixrerex.easyjet.data.gateway.boardingpassvideolinks;

public class VideoLinksRestObject$BaseMessage {

  /**
   * Returns null when the message had no url.
   */
  public String getUrl() {
    return url;
  }

  public String url;
  }
