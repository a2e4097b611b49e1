/*
 * Tests the Thrift TAirportService.Client by feeding it hand-written replies through in-memory
 * buffers instead of a network. The client reads from fromServer and writes its requests into
 * toServer, which no test reads. reply writes a complete REPLY message before the call is made, so
 * the client's receive step finds it waiting. The two tests check that a result struct comes back
 * whole, and that an exception sent in field 1 is thrown to the caller.
 */
package com.ixrerex.m2plane.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ixrerex.common.api.TCity;
import com.ixrerex.common.api.TErrorCode;
import com.ixrerex.common.api.TServerException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TMemoryBuffer;
import org.junit.Test;

/** The airport service client reads the server's replies: the airport data, or the server's error. */
public class TAirportServiceTest {

    private final TMemoryBuffer fromServer = new TMemoryBuffer(1024);
    private final TMemoryBuffer toServer = new TMemoryBuffer(256);
    /**
     * Input protocol first, output protocol second, so replies are read from fromServer and
     * requests go to toServer.
     */
    private final TAirportService.Client client =
            new TAirportService.Client(new TBinaryProtocol(fromServer), new TBinaryProtocol(toServer));

    /** A reply as the server writes it: field 0 is the result, field 1 the server's exception. */
    private void reply(String method, short fieldId, TBase<?, ?> value) throws Exception {
        TProtocol out = new TBinaryProtocol(fromServer);
        // Sequence id 1, the number the client's first call on a new client carries, which the
        // client checks against the reply.
        out.writeMessageBegin(new TMessage(method, TMessageType.REPLY, 1));
        out.writeStructBegin(new TStruct(method + "_result"));
        // Field 0 is read as the success value and field 1 as the TServerException. The binary
        // protocol writes only the field's type and id, so the empty name does not matter.
        out.writeFieldBegin(new TField("", TType.STRUCT, fieldId));
        value.write(out);
        out.writeFieldEnd();
        // The stop field ends the result struct; without it the reader would keep reading fields
        // past the end.
        out.writeFieldStop();
        out.writeStructEnd();
        out.writeMessageEnd();
    }

    @Test
    public void airportDataWithItsRoutesComesBackWhole() throws Exception {
        Map<String, TAirport> airports = new HashMap<String, TAirport>();
        // The test only checks that this integer latitude comes back unchanged.
        airports.put("DUB", new TAirport().setIata("DUB").setCity(new TCity().setName("Dublin")).setLat(53421000));
        airports.put("LTN", new TAirport().setIata("LTN").setName("Luton"));
        Map<String, List<String>> connections = new HashMap<String, List<String>>();
        connections.put("DUB", Arrays.asList("LTN"));
        // XXX has no airport entry, and the test expects connections to come back exactly as sent.
        connections.put("LTN", Arrays.asList("DUB", "XXX"));
        TAirportData sent = new TAirportData().setAirports(airports).setConnections(connections)
                .setOrigins(Arrays.asList("DUB", "LTN"));
        reply("getAirportsData", (short) 0, sent);

        TAirportData received = client.getAirportsData();

        assertEquals(sent, received);
        assertEquals(Arrays.asList("DUB", "XXX"), received.getConnections().get("LTN"));
        assertEquals(53421000, received.getAirports().get("DUB").getLat());
        // Check-ins were never set, so they are still null after the round trip.
        assertEquals(null, received.getCheckins());
    }

    @Test
    public void serverExceptionReachesTheCaller() throws Exception {
        // The server's exception goes in field 1, so the client throws it instead of returning a
        // value.
        reply("getAirportInfoByIata", (short) 1, new TServerException(TErrorCode.SESSION_EXPIRED, "expired", null));
        try {
            client.getAirportInfoByIata("DUB");
            fail();
        } catch (TServerException e) {
            assertEquals(TErrorCode.SESSION_EXPIRED, e.getErrorCode());
        }
    }
}
