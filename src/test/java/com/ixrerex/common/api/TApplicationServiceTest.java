/*
 * Runs the generated Thrift client and processor of TApplicationService on one thread over two
 * memory buffers. The client writes requests to toServer and reads replies from toClient. serve
 * hands a request to the processor, which reads toServer and writes toClient. Each call therefore
 * needs the order send_, serve, recv_. The handler made by processor either throws the given
 * TServerException or builds the endpoint context from the request, which shows that data crossed
 * in both directions.
 */
package com.ixrerex.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Map;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TMemoryBuffer;
import org.junit.Test;

/** The configuration service: client and processor joined by in-memory buffers. */
public class TApplicationServiceTest {

    private final TMemoryBuffer toServer = new TMemoryBuffer(256);
    private final TMemoryBuffer toClient = new TMemoryBuffer(256);
    /**
     * The client's first protocol is its input and the second its output, the reverse of the
     * processor's pair in serve.
     */
    private final TApplicationService.Client client =
            new TApplicationService.Client(new TBinaryProtocol(toClient), new TBinaryProtocol(toServer));

    private TApplicationService.Processor processor(final TAppConfig config, final TServerException error) {
        return new TApplicationService.Processor(new TApplicationService.Iface() {
            public TAppConfig getConfig(TAppInfo app) throws TServerException {
                if (error != null) throw error;
                // With device-1 and uat this yields device-1/uat, proving that the request's app
                // info reached the handler.
                return new TAppConfig().setEndpointContext(app.getDeviceId() + "/" + config.getEndpointContext());
            }
            public void registerPushEvents(String token, Map<String, String> events) {
            }
            public void unregisterPushEvents() {
            }
        });
    }

    private void serve(TApplicationService.Processor processor) throws TException {
        // Handles one message from toServer per call.
        processor.process(new TBinaryProtocol(toServer), new TBinaryProtocol(toClient));
    }

    private TAppInfo app() {
        return new TAppInfo("ANDROID", "device-1", new TVersion(7), null, Arrays.asList("home"));
    }

    @Test
    public void getConfigRequestAndReplyTravelThroughTheProcessor() throws Exception {
        client.send_getConfig(app());
        serve(processor(new TAppConfig().setEndpointContext("uat"), null));
        assertEquals("device-1/uat", client.recv_getConfig().getEndpointContext());
    }

    @Test
    public void serverExceptionOfTheHandlerReachesTheCaller() throws Exception {
        client.send_getConfig(app());
        // The config is null here, which does no harm because the handler throws before it reads
        // the config.
        serve(processor(null, new TServerException(TErrorCode.SESSION_EXPIRED, "expired", null)));
        try {
            client.recv_getConfig();
            fail();
        } catch (TServerException e) {
            assertEquals(TErrorCode.SESSION_EXPIRED, e.getErrorCode());
            assertEquals("expired", e.getMessage());
        }
    }

    @Test
    public void replyToAnEarlierRequestIsRejectedAsOutOfSequence() throws Exception {
        client.send_getConfig(app());
        serve(processor(new TAppConfig().setEndpointContext("uat"), null));
        // This send raises the client's sequence ID, so the reply waiting in toClient, stamped
        // with the earlier ID, no longer matches what recv_getConfig expects.
        client.send_unregisterPushEvents();
        try {
            client.recv_getConfig();
            fail();
        } catch (TApplicationException e) {
            assertEquals(TApplicationException.BAD_SEQUENCE_ID, e.getType());
        }
    }

    @Test
    public void unknownMethodIsAnsweredWithAnErrorMessage() throws Exception {
        TProtocol out = new TBinaryProtocol(toServer);
        // Builds by hand a CALL for a method name the service lacks, with sequence ID 3 and an
        // empty argument struct.
        out.writeMessageBegin(new TMessage("nothing", TMessageType.CALL, 3));
        out.writeStructBegin(new org.apache.thrift.protocol.TStruct("args"));
        out.writeFieldStop();
        out.writeStructEnd();
        out.writeMessageEnd();
        serve(processor(null, null));
        TProtocol in = new TBinaryProtocol(toClient);
        TMessage msg = in.readMessageBegin();
        // The processor replies on toClient with an EXCEPTION message that keeps the caller's
        // sequence ID, followed by the TApplicationException itself.
        assertEquals(TMessageType.EXCEPTION, msg.type);
        assertEquals(3, msg.seqid);
        assertEquals(TApplicationException.UNKNOWN_METHOD, TApplicationException.read(in).getType());
    }
}
