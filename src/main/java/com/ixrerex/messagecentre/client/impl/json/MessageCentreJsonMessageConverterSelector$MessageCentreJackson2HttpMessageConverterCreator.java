package com.ixrerex.messagecentre.client.impl.json;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixrerex.messagecentre.client.impl.json.jackson2.Jackson2MessageCentreModule;
import com.ixrerex.platform.common.client.impl.json.JsonMessageConverterSelector$Jackson2HttpMessageConverterCreator;

public class MessageCentreJsonMessageConverterSelector$MessageCentreJackson2HttpMessageConverterCreator extends
      JsonMessageConverterSelector$Jackson2HttpMessageConverterCreator {

    /**
     * Registers Jackson2MessageCentreModule so the Jackson converter gets the Message Centre type
     * handling.
     */
    @Override
    public void configureBuilder(ObjectMapper objectMapper) {
      objectMapper.registerModule(new Jackson2MessageCentreModule());
    }

  }
