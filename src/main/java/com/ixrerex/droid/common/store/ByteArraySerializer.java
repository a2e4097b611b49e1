/*
 * Handles byte[] values for the cache's serializers. write puts the two bytes 'B' and '#' before
 * the raw bytes. canRead accepts a magic string whose first character is 'B'. read neither checks
 * nor strips the header; it copies every byte left in the stream.
 */
package com.ixrerex.droid.common.store;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ByteArraySerializer implements Serializer {

    private static final String BYTE_ARRAY_HEAD = "B";

    @Override
    public void write(Object o, OutputStream out) throws Exception {
        // Callers must check canWrite first, because any other type fails this cast.
        byte[] bytes = (byte[]) o;
        // "B#" header
        out.write('B');
        out.write('#');
        out.write(bytes);
    }

    @Override
    public Object read(String magic, InputStream in) throws Exception {
        // The 1024 is only the starting capacity; the buffer grows as needed.
        ByteArrayOutputStream bout = new ByteArrayOutputStream(1024);
        int b;
        while ((b = in.read()) != -1) {
            bout.write(b);
        }
        return bout.toByteArray();
    }

    @Override
    public boolean canRead(String magic) {
        return magic.charAt(0) == BYTE_ARRAY_HEAD.charAt(0);
    }

    @Override
    public boolean canWrite(Object t) {
        return t instanceof byte[];
    }
}
