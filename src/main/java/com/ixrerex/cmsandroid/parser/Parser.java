package com.ixrerex.cmsandroid.parser;

/**
 * Turns a content's raw text into its model.
 */
public interface Parser<T> {

    T parse(String rawContent);
}
