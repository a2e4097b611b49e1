package com.ixrerex.messagecentre.client.impl.json;

import ap.s_2;

import com.ixrerex.messagecentre.client.MessageCentreErrorCode;
import com.ixrerex.messagecentre.client.impl.json.gson.GsonMessageCentreErrorCodeDeserializer;
import com.ixrerex.platform.common.client.impl.json.JsonMessageConverterSelector$GsonHttpMessageConverterCreator;

public class MessageCentreJsonMessageConverterSelector$MessageCentreGsonHttpMessageConverterCreator
    extends JsonMessageConverterSelector$GsonHttpMessageConverterCreator {

    /**
     * Pairs MessageCentreErrorCode with its custom deserializer so this converter reads error
     * codes through it.
     */
    @Override
    public void configureBuilder(s_2 builder) {
      builder.a(MessageCentreErrorCode.class,
          new GsonMessageCentreErrorCodeDeserializer());
    }

  }
