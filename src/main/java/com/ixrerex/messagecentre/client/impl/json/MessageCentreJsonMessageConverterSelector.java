package com.ixrerex.messagecentre.client.impl.json;

import org.springframework.http.converter.HttpMessageConverter;

import com.ixrerex.platform.common.client.impl.json.JsonMessageConverterSelector;

/**
 * An enhanced {@link JsonMessageConverterSelector} for use with the Message Centre.
 *
 */
public class MessageCentreJsonMessageConverterSelector extends JsonMessageConverterSelector {

  /**
   * Each override returns a converter from a creator that adds the Message Centre type handling to
   * its builder.
   */
  @Override
  public HttpMessageConverter<Object> createGsonMessageConverter() {
    return new MessageCentreJsonMessageConverterSelector$MessageCentreGsonHttpMessageConverterCreator()
        .createJsonMessageConverter();
  }

  @Override
  public HttpMessageConverter<Object> createJackson2MessageConverter() {
    return new MessageCentreJsonMessageConverterSelector$MessageCentreJackson2HttpMessageConverterCreator()
        .createJsonMessageConverter();
  }
}
