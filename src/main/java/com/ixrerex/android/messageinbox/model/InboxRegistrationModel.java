/*
 * Pairs a registration ID with the Inbox channel type it belongs to.
 */
package com.ixrerex.android.messageinbox.model;

public class InboxRegistrationModel {
    private String registrationId;
    private Inbox.ChannelType channel;

    public InboxRegistrationModel(String regId, Inbox.ChannelType channelType)
    {
        this.registrationId = regId;
        this.channel = channelType;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    /**
     * Because this setter is private, code outside the class sets the ID only through the
     * constructor, while the channel remains changeable.
     */
    private void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public Inbox.ChannelType getChannel() {
        return channel;
    }

    public void setChannel(Inbox.ChannelType channel) {
        this.channel = channel;
    }
}
