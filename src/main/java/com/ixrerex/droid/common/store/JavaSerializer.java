/*
 * Java object serialization behind a one-letter header: write emits 'J' plus END_OF_HEADER and
 * then the object stream, canRead matches that letter, and canWrite accepts any Serializable. read
 * gets the stream already positioned after the header and ignores the header text.
 */
package com.ixrerex.droid.common.store;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

public class JavaSerializer implements Serializer {

    @Override
    public void write(Object obj, OutputStream os) throws Exception {
        os.write((Character.toString('J') + Serializer.END_OF_HEADER).getBytes());
        ObjectOutputStream objectOut = new ObjectOutputStream(os);
        objectOut.writeObject(obj);
    }

    @Override
    public Object read(String header, InputStream is) throws Exception {
        ObjectInputStream objectIn = new ObjectInputStream(is);
        return objectIn.readObject();
    }

    @Override
    public boolean canRead(String header) {
        return header.startsWith("J");
    }

    @Override
    public boolean canWrite(Object obj) {
        return obj instanceof Serializable;
    }
}
