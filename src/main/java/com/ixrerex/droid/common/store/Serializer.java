/*
 * Contract for SmartSerializer's formats: each format writes a header ending in END_OF_HEADER, and
 * read receives that header without the terminator.
 */
package com.ixrerex.droid.common.store;

import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer {

    char END_OF_HEADER = '#';

    void write(Object obj, OutputStream os) throws Exception;

    Object read(String header, InputStream is) throws Exception;

    boolean canRead(String header);

    boolean canWrite(Object obj);
}
