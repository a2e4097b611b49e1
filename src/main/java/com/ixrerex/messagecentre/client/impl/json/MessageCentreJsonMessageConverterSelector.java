/*
 * Extends the platform JSON converter selector so that both the Gson and the Jackson 2 converters
 * it creates know about Message Centre types. Each create method delegates to a nested creator
 * whose configureBuilder hook adds a single customisation. The Gson creator registers a
 * deserializer for MessageCentreErrorCode, and the Jackson creator registers a module on its
 * ObjectMapper. The rest-template factory calls only the Gson path.
 */
package com.ixrerex.messagecentre.client.impl.json;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.GsonBuilder;

import org.springframework.http.converter.HttpMessageConverter;

import com.ixrerex.messagecentre.client.MessageCentreErrorCode;
import com.ixrerex.messagecentre.client.impl.json.gson.GsonMessageCentreErrorCodeDeserializer;
import com.ixrerex.messagecentre.client.impl.json.jackson2.Jackson2MessageCentreModule;
import com.ixrerex.platform.common.client.impl.json.JsonMessageConverterSelector;

/**
 * An enhanced {@link JsonMessageConverterSelector} for use with the Message Centre.
 *
 */
public class MessageCentreJsonMessageConverterSelector extends JsonMessageConverterSelector {

  @Override
  public HttpMessageConverter<Object> createGsonMessageConverter() {
    return new MessageCentreGsonHttpMessageConverterCreator()
        .createJsonMessageConverter();
  }

  @Override
  public HttpMessageConverter<Object> createJackson2MessageConverter() {
    return new MessageCentreJackson2HttpMessageConverterCreator()
        .createJsonMessageConverter();
  }

  public static class MessageCentreGsonHttpMessageConverterCreator
      extends JsonMessageConverterSelector.GsonHttpMessageConverterCreator {

    @Override
    public void configureBuilder(GsonBuilder builder) {
      // registerTypeAdapter matches the exact type, so only values declared as
      // MessageCentreErrorCode pass through this deserializer.
      builder.registerTypeAdapter(MessageCentreErrorCode.class,
          new GsonMessageCentreErrorCodeDeserializer());
    }

  }

  public static class MessageCentreJackson2HttpMessageConverterCreator extends
      JsonMessageConverterSelector.Jackson2HttpMessageConverterCreator {

    @Override
    public void configureBuilder(ObjectMapper objectMapper) {
      // Whatever Message Centre mappings Jackson applies come from this module's contents.
      objectMapper.registerModule(new Jackson2MessageCentreModule());
    }

  }
}
