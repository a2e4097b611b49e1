/*
 * Round-trips values through a SmartSerializer built from a Thrift serializer and a Java
 * serializer, writing to a byte array and reading it back. The cases are a Thrift struct with
 * nested structs, a list of structs, a plain string, null, and a struct whose required field is
 * unset.
 */
package com.ixrerex.droid.common.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import org.apache.thrift.protocol.TProtocolException;
import org.junit.Test;

import com.ixrerex.common.api.TCurrency;
import com.ixrerex.common.api.TDate;
import com.ixrerex.common.api.TDateTime;
import com.ixrerex.common.api.TTime;
import com.ixrerex.m2plane.api.TFlightStatus;

/** The cache's serializers, as the app joins them: Thrift first, Java serialization after it. */
public class SmartSerializerTest {

    private final SmartSerializer serializer = new SmartSerializer(new ThriftSerializer(), new JavaSerializer());

    /**
     * Serializes into memory and deserializes the same bytes, so a test sees only what the stored
     * form keeps.
     */
    private Object roundTrip(Object payload) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        serializer.serialize(payload, out);
        return serializer.deserialize(new ByteArrayInputStream(out.toByteArray()));
    }

    @Test
    public void thriftStructIsStoredAndReadBackWithNestedStructs() throws Exception {
        TFlightStatus status = new TFlightStatus();
        status.setStatus("DELAYED");
        status.setStatusCode(3);
        status.setScheduledDepartureTime(new TDateTime(new TDate(20240131), new TTime(143000)));
        Object back = roundTrip(status);
        assertEquals(status, back);
        // Reads a value nested two structs down, the time inside the scheduled departure
        // date-time.
        assertEquals(143000, ((TFlightStatus) back).getScheduledDepartureTime().getTime().getTime());
    }

    @Test
    public void listOfStructsComesBackInOrder() throws Exception {
        List<TCurrency> prices = Arrays.asList(new TCurrency("GBP", 12.5), new TCurrency("EUR", 0.0));
        // Equality checks both items, the zero amount included, and their order.
        assertEquals(prices, roundTrip(prices));
    }

    @Test
    public void otherObjectsFallToJavaSerialization() throws Exception {
        assertEquals("plain", roundTrip("plain"));
        assertEquals(null, roundTrip(null));
    }

    @Test
    public void structMissingARequiredFieldIsNotWritten() throws Exception {
        try {
            // TDate() leaves its date unset, so writing fails with a TProtocolException whose
            // message names that field.
            serializer.serialize(new TDate(), new ByteArrayOutputStream());
            fail();
        } catch (TProtocolException e) {
            assertTrue(e.getMessage().contains("date"));
        }
    }
}
