/*
 * Picks a format by trying each serializer in constructor order. On write, the first one whose
 * canWrite accepts the payload writes it along with its own header. On read, the header text up to
 * END_OF_HEADER selects the first serializer whose canRead accepts it.
 */
package com.ixrerex.droid.common.store;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class SmartSerializer {

    private Serializer[] serializers;

    public SmartSerializer(Serializer... serializers) {
        this.serializers = serializers;
    }

    public void serialize(Object payload, OutputStream os) throws Exception {
        // A null payload writes nothing; deserialize later reads that back as an empty header and
        // returns null.
        if (payload == null) {
            return;
        }
        for(int i = 0; i < serializers.length; i++) {
            if (serializers[i].canWrite(payload)) {
                serializers[i].write(payload, os);
                return;
            }
        }
        throw new SerializerException("cannot serialize object " + os);
    }

    public Object deserialize(InputStream is) throws Exception {
        ByteArrayOutputStream formatOs = new ByteArrayOutputStream();
        int read = -1;
        // Reads byte by byte, so the stream stops right after the terminator and the chosen
        // serializer starts at the body. A header with no terminator consumes the whole stream.
        while ((read = is.read()) != -1 && read != Serializer.END_OF_HEADER) {
            formatOs.write((char)read);
        }
        String header = new String(formatOs.toByteArray());
        if (header.length() == 0) {
            return null;
        }
        for(int i = 0; i < serializers.length; i++) {
            if (serializers[i].canRead(header)) {
                return serializers[i].read(header, is);
            }
        }
        throw new SerializerException("unsupported stream");
    }
}
