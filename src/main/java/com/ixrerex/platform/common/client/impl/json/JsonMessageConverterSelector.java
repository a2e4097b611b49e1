/*
 * Builds the JSON HttpMessageConverter for a RestTemplate, choosing the library from what the
 * class loader finds when this class loads. createJsonMessageConverter tries Jackson 2 first and
 * Gson second. Each path hands off to a nested creator, which builds an ObjectMapper or
 * GsonBuilder, calls configureBuilder on it and wraps the result in Spring's matching converter. A
 * subclass of a creator adds its own type handling by overriding configureBuilder.
 */
package com.ixrerex.platform.common.client.impl.json;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.GsonBuilder;
import com.ixrerex.platform.common.client.impl.json.gson.DateTimeTypeConverter;

import org.joda.time.DateTime;

import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.GsonHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.util.ClassUtils;

/**
 * Creates the JSON message converter of a RestTemplate: Jackson 2 where it is on the class path,
 * else Gson. Subclasses hand their own creators in to add type handling.
 */
public class JsonMessageConverterSelector {

    /**
     * Both flags are checked by class name, so this class loads even when neither library is
     * there. They are set once and fixed for the life of the class loader.
     */
    private static final boolean jackson2Present = ClassUtils.isPresent("com.fasterxml.jackson.databind.ObjectMapper",
            JsonMessageConverterSelector.class.getClassLoader());
    private static final boolean gsonPresent = ClassUtils.isPresent("com.google.gson.Gson",
            JsonMessageConverterSelector.class.getClassLoader());

    public HttpMessageConverter<Object> createJsonMessageConverter() {
        // When both libraries are present, Jackson wins. Gson is used only when Jackson 2 is
        // absent.
        if (jackson2Present) {
            return createJackson2MessageConverter();
        }
        if (gsonPresent) {
            return createGsonMessageConverter();
        }
        // With neither library there is no converter to build, so the error comes when a converter
        // is first asked for, not when the class loads.
        throw new IllegalStateException("Neither Jackson 2 nor Gson is on the class path");
    }

    public HttpMessageConverter<Object> createJackson2MessageConverter() {
        return new Jackson2HttpMessageConverterCreator().createJsonMessageConverter();
    }

    public HttpMessageConverter<Object> createGsonMessageConverter() {
        return new GsonHttpMessageConverterCreator().createJsonMessageConverter();
    }

    public static class Jackson2HttpMessageConverterCreator {
        public HttpMessageConverter<Object> createJsonMessageConverter() {
            ObjectMapper objectMapper = new ObjectMapper();
            // configureBuilder runs before the mapper reaches the converter, so anything a
            // subclass registers applies to every body this converter reads or writes.
            configureBuilder(objectMapper);
            MappingJackson2HttpMessageConverter converter = new MappingJackson2HttpMessageConverter();
            converter.setObjectMapper(objectMapper);
            return converter;
        }

        /** Adds type handling to the mapper; none here. */
        public void configureBuilder(ObjectMapper objectMapper) {
        }
    }

    /** Reads and writes Joda DateTime through the platform's DateTimeTypeConverter. */
    public static class GsonHttpMessageConverterCreator {
        public HttpMessageConverter<Object> createJsonMessageConverter() {
            // The DateTime adapter is registered before configureBuilder runs, so a subclass's
            // registrations come after it. create() is called only after configuring, so every
            // registration ends up in the Gson instance.
            GsonBuilder builder = new GsonBuilder().registerTypeAdapter(DateTime.class, new DateTimeTypeConverter());
            configureBuilder(builder);
            return new GsonHttpMessageConverter(builder.create());
        }

        /** Adds type handling to the builder; none here. */
        public void configureBuilder(GsonBuilder builder) {
        }
    }
}
