/*
 * Implements a remote-call service with three operations over Apache Thrift: fetching a config for
 * an app description, registering a push token together with a string-to-string event map, and
 * unregistering. Client writes a call message holding an argument struct, then blocks while it
 * reads the matching reply struct. AsyncClient writes the same argument structs through a
 * nonblocking transport and decodes the buffered reply later by reusing Client's receive methods.
 * Processor reads an incoming call, picks a handler by method name, invokes an Iface
 * implementation and writes back one reply or exception message. A declared TServerException
 * travels inside each result struct as a field, not as a protocol-level exception.
 */
package com.ixrerex.common.api;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.async.AsyncMethodCallback;
import org.apache.thrift.async.TAsyncClient;
import org.apache.thrift.async.TAsyncClientManager;
import org.apache.thrift.async.TAsyncMethodCall;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.transport.TMemoryInputTransport;
import org.apache.thrift.transport.TNonblockingTransport;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class TApplicationService {
    /**
     * Blocking contract shared by two sides: Client implements it by sending each call over the
     * wire, and the server-side implementation handed to Processor answers it. A TServerException
     * thrown by that implementation reaches the remote caller as the same type. Any other failure
     * reaches the caller as a TApplicationException.
     */
    public interface Iface {

        public TAppConfig getConfig(TAppInfo app) throws com.ixrerex.common.api.TServerException, TException;

        public void registerPushEvents(String token, Map<String,String> events) throws com.ixrerex.common.api.TServerException, TException;

        public void unregisterPushEvents() throws com.ixrerex.common.api.TServerException, TException;

    }

    /**
     * Nonblocking form of the same three calls. Each method returns once the call is queued. The
     * outcome goes to resultHandler, and the call object it receives yields the value, or rethrows
     * the failure, through getResult.
     */
    public interface AsyncIface {

        public void getConfig(TAppInfo app, AsyncMethodCallback<AsyncClient.getConfig_call> resultHandler) throws TException;

        public void registerPushEvents(String token, Map<String,String> events, AsyncMethodCallback<AsyncClient.registerPushEvents_call> resultHandler) throws TException;

        public void unregisterPushEvents(AsyncMethodCallback<AsyncClient.unregisterPushEvents_call> resultHandler) throws TException;

    }

    /**
     * Synchronous stub. Each public call is a send_ method followed at once by the matching recv_
     * method, and the two share seqid_. A send must therefore be paired with its recv before the
     * next send, or the reply's sequence number will not match.
     */
    static public class Client implements TServiceClient, Iface {
        static public class Factory {
            public Factory() {}
            public Client getClient(TProtocol prot) {
                return new Client(prot);
            }
            public Client getClient(TProtocol iprot, TProtocol oprot) {
                return new Client(iprot, oprot);
            }
        }

        public Client(TProtocol prot) {
            this(prot, prot);
        }

        /**
         * With separate protocols, requests go out on oprot and replies are read from iprot. The
         * one-argument constructor passes the same protocol for both.
         */
        public Client(TProtocol iprot, TProtocol oprot) {
            iprot_ = iprot;
            oprot_ = oprot;
        }

        protected TProtocol iprot_;
        protected TProtocol oprot_;

        /**
         * Sequence number of the most recent call. The send_ methods pre-increment it, so the
         * first call goes out with 1, and the recv_ methods compare the reply against it. After
         * Integer.MAX_VALUE calls the increment wraps to Integer.MIN_VALUE. Send and recv both
         * read this same field, so the comparison still matches after the wrap.
         */
        protected int seqid_;

        public TProtocol getInputProtocol() {
            return this.iprot_;
        }
        public TProtocol getOutputProtocol() {
            return this.oprot_;
        }
        @Override
        public TAppConfig getConfig(TAppInfo app) throws com.ixrerex.common.api.TServerException, TException
        {
            // The request is fully written and flushed before any reply bytes are read, so this
            // call blocks until the server answers or the transport fails.
            send_getConfig(app);
            return recv_getConfig();
        }

        public void send_getConfig(TAppInfo app) throws TException
        {
            // message type 1: call
            oprot_.writeMessageBegin(new TMessage("getConfig", (byte) 1, ++seqid_));
            // A fresh argument struct is built for every call. A null app is accepted; it simply
            // leaves field 1 off the wire, as getConfig_args.write shows.
            getConfig_args args = new getConfig_args();
            args.setApp(app);
            args.write(oprot_);
            oprot_.writeMessageEnd();
            // Flushing pushes the buffered request onto the transport. Without it, a buffered or
            // framed transport could hold the request back while recv_getConfig waits for a reply
            // the server was never sent.
            oprot_.getTransport().flush();
        }

        public TAppConfig recv_getConfig() throws com.ixrerex.common.api.TServerException, TException
        {
            // Message type 3 means the server answered with a TApplicationException instead of a
            // result struct, for example for an unknown method or an internal error. The exception
            // is read, the message is closed, and the exception is thrown as it is.
            TMessage msg = iprot_.readMessageBegin();
            // message type 3: exception
            if (msg.type == 3) {
                TApplicationException x = TApplicationException.read(iprot_);
                iprot_.readMessageEnd();
                throw x;
            }
            // A reply with another sequence number belongs to a different request; code 4 is
            // BAD_SEQUENCE_ID. For example, two sends without a recv in between leave seqid_ at 2,
            // while the first reply still carries 1.
            if (msg.seqid != seqid_) {
                throw new TApplicationException(4, "getConfig failed: out of sequence response");
            }
            getConfig_result result = new getConfig_result();
            result.read(iprot_);
            iprot_.readMessageEnd();
            // Success takes priority over se. A reply struct holding neither field ends in code 5,
            // MISSING_RESULT. The server writes exactly that when its handler returned null.
            if (result.isSetSuccess()) {
                return result.success;
            }
            if (result.se != null) {
                throw result.se;
            }
            throw new TApplicationException(5, "getConfig failed: unknown result");
        }

        @Override
        public void registerPushEvents(String token, Map<String,String> events) throws com.ixrerex.common.api.TServerException, TException
        {
            // Same send-then-receive pairing as getConfig. The method returns no value, so any
            // reply without se counts as success.
            send_registerPushEvents(token, events);
            recv_registerPushEvents();
        }

        public void send_registerPushEvents(String token, Map<String,String> events) throws TException
        {
            // Type byte 1 marks a call, as in send_getConfig. A null token or a null events map is
            // simply left out of the argument struct.
            oprot_.writeMessageBegin(new TMessage("registerPushEvents", (byte) 1, ++seqid_));
            registerPushEvents_args args = new registerPushEvents_args();
            args.setToken(token);
            args.setEvents(events);
            args.write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
        }

        public void recv_registerPushEvents() throws com.ixrerex.common.api.TServerException, TException
        {
            TMessage msg = iprot_.readMessageBegin();
            // Exception replies and sequence mismatches are handled exactly as in recv_getConfig.
            if (msg.type == 3) {
                TApplicationException x = TApplicationException.read(iprot_);
                iprot_.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqid_) {
                throw new TApplicationException(4, "registerPushEvents failed: out of sequence response");
            }
            registerPushEvents_result result = new registerPushEvents_result();
            result.read(iprot_);
            iprot_.readMessageEnd();
            // A void call has no success field to check. An empty result struct is the normal
            // outcome and the method just returns; only a populated se is rethrown.
            if (result.se != null) {
                throw result.se;
            }
            return;
        }

        @Override
        public void unregisterPushEvents() throws com.ixrerex.common.api.TServerException, TException
        {
            // The call carries no arguments, so the request is just the call header plus an empty
            // struct.
            send_unregisterPushEvents();
            recv_unregisterPushEvents();
        }

        public void send_unregisterPushEvents() throws TException
        {
            oprot_.writeMessageBegin(new TMessage("unregisterPushEvents", (byte) 1, ++seqid_));
            unregisterPushEvents_args args = new unregisterPushEvents_args();
            // The empty struct is still written because Processor reads an argument struct for
            // every call, including this one.
            args.write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
        }

        public void recv_unregisterPushEvents() throws com.ixrerex.common.api.TServerException, TException
        {
            TMessage msg = iprot_.readMessageBegin();
            if (msg.type == 3) {
                TApplicationException x = TApplicationException.read(iprot_);
                iprot_.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqid_) {
                throw new TApplicationException(4, "unregisterPushEvents failed: out of sequence response");
            }
            // The result struct is still parsed even though no value comes back, because the
            // server may have placed a TServerException in field 1.
            unregisterPushEvents_result result = new unregisterPushEvents_result();
            result.read(iprot_);
            iprot_.readMessageEnd();
            if (result.se != null) {
                throw result.se;
            }
            return;
        }

    }
    /**
     * Nonblocking stub built on TAsyncClient. Each call creates a TAsyncMethodCall, records it as
     * currentMethod and hands it to the shared TAsyncClientManager. The manager drives the I/O and
     * later reports to the resultHandler.
     */
    static public class AsyncClient extends TAsyncClient implements AsyncIface {
        public AsyncClient(TProtocolFactory protocolFactory, TAsyncClientManager clientManager, TNonblockingTransport transport) {
            super(protocolFactory, clientManager, transport);
        }

        /**
         * Holds one client manager and one protocol factory and pairs them with each new
         * transport, so many AsyncClients can share one manager.
         */
        static public class Factory {
            private TAsyncClientManager clientManager;
            private TProtocolFactory protocolFactory;

            public Factory(TAsyncClientManager clientManager, TProtocolFactory protocolFactory) {
                this.clientManager = clientManager;
                this.protocolFactory = protocolFactory;
            }

            /**
             * Each AsyncClient gets its own transport, while the manager and protocol factory are
             * shared by every client this factory creates.
             */
            public AsyncClient getAsyncClient(TNonblockingTransport t) {
                return new AsyncClient(protocolFactory, clientManager, t);
            }

        }


        @Override
        public void getConfig(TAppInfo app, AsyncMethodCallback<getConfig_call> resultHandler) throws TException {
            // checkReady is the base class's guard against starting a call on a client that is
            // still busy or has failed. Only after it passes does this call become currentMethod
            // and get queued with the manager.
            checkReady();
            getConfig_call method_call = new getConfig_call(app, resultHandler, this, protocolFactory, transport);
            currentMethod = method_call;
            manager.call(method_call);
        }

        /**
         * Holds the argument for one asynchronous getConfig. write_args serialises it when the
         * manager starts the call, and getResult decodes the buffered reply once the response has
         * been read.
         */
        static public class getConfig_call extends TAsyncMethodCall {
            private TAppInfo app;

            public getConfig_call(TAppInfo app, AsyncMethodCallback<getConfig_call> resultHandler, TAsyncClient client, TProtocolFactory protocolFactory, TNonblockingTransport transport) throws TException {
                // The final false marks the call as expecting a reply, so the manager reads a
                // response frame after writing the request.
                super(client, protocolFactory, transport, resultHandler, false);
                this.app = app;
            }

            @Override
            public void write_args(TProtocol prot) throws TException {
                // Sequence id 0 matches getResult, which decodes the reply with a new Client whose
                // seqid_ starts at 0. recv_getConfig therefore accepts the reply only if the
                // server echoed 0 back.
                prot.writeMessageBegin(new TMessage("getConfig", (byte) 1, 0));
                getConfig_args args = new getConfig_args();
                args.setApp(app);
                args.write(prot);
                prot.writeMessageEnd();
            }

            public TAppConfig getResult() throws com.ixrerex.common.api.TServerException, TException {
                // Valid only once the state is RESPONSE_READ. Any earlier call throws
                // IllegalStateException instead of parsing a partial frame.
                if (getState() != TAsyncMethodCall.State.RESPONSE_READ) {
                    throw new IllegalStateException("Method call not finished!");
                }
                // The whole response frame is wrapped in an in-memory transport and parsed by a
                // throwaway Client. Exception replies, sequence checks and TServerException
                // rethrows therefore behave exactly as on the blocking path.
                TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
                TProtocol prot = client.getProtocolFactory().getProtocol(memoryTransport);
                return new Client(prot).recv_getConfig();
            }
        }

        @Override
        public void registerPushEvents(String token, Map<String,String> events, AsyncMethodCallback<registerPushEvents_call> resultHandler) throws TException {
            checkReady();
            // The token and the events map are held by reference until write_args runs, so
            // changing the map before then changes what is sent.
            registerPushEvents_call method_call = new registerPushEvents_call(token, events, resultHandler, this, protocolFactory, transport);
            currentMethod = method_call;
            manager.call(method_call);
        }

        static public class registerPushEvents_call extends TAsyncMethodCall {
            private String token;
            private Map<String,String> events;

            public registerPushEvents_call(String token, Map<String,String> events, AsyncMethodCallback<registerPushEvents_call> resultHandler, TAsyncClient client, TProtocolFactory protocolFactory, TNonblockingTransport transport) throws TException {
                super(client, protocolFactory, transport, resultHandler, false);
                this.token = token;
                this.events = events;
            }

            @Override
            public void write_args(TProtocol prot) throws TException {
                // Sequence id 0 again pairs with the fresh Client, starting at seqid_ 0, that
                // getResult uses for decoding.
                prot.writeMessageBegin(new TMessage("registerPushEvents", (byte) 1, 0));
                registerPushEvents_args args = new registerPushEvents_args();
                args.setToken(token);
                args.setEvents(events);
                args.write(prot);
                prot.writeMessageEnd();
            }

            public void getResult() throws com.ixrerex.common.api.TServerException, TException {
                if (getState() != TAsyncMethodCall.State.RESPONSE_READ) {
                    throw new IllegalStateException("Method call not finished!");
                }
                // Decoding produces no value on success. A TServerException or
                // TApplicationException found in the reply is thrown to whoever calls getResult.
                TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
                TProtocol prot = client.getProtocolFactory().getProtocol(memoryTransport);
                (new Client(prot)).recv_registerPushEvents();
            }
        }

        @Override
        public void unregisterPushEvents(AsyncMethodCallback<unregisterPushEvents_call> resultHandler) throws TException {
            checkReady();
            unregisterPushEvents_call method_call = new unregisterPushEvents_call(resultHandler, this, protocolFactory, transport);
            currentMethod = method_call;
            manager.call(method_call);
        }

        /**
         * The call carries no arguments, so it keeps only the callback and the client's transport
         * wiring.
         */
        static public class unregisterPushEvents_call extends TAsyncMethodCall {
            public unregisterPushEvents_call(AsyncMethodCallback<unregisterPushEvents_call> resultHandler, TAsyncClient client, TProtocolFactory protocolFactory, TNonblockingTransport transport) throws TException {
                super(client, protocolFactory, transport, resultHandler, false);
            }

            @Override
            public void write_args(TProtocol prot) throws TException {
                // An empty argument struct is still sent, because the server reads one for every
                // call.
                prot.writeMessageBegin(new TMessage("unregisterPushEvents", (byte) 1, 0));
                unregisterPushEvents_args args = new unregisterPushEvents_args();
                args.write(prot);
                prot.writeMessageEnd();
            }

            public void getResult() throws com.ixrerex.common.api.TServerException, TException {
                if (getState() != TAsyncMethodCall.State.RESPONSE_READ) {
                    throw new IllegalStateException("Method call not finished!");
                }
                // Decodes the reply as the other getResult methods do. Only an exception, if one
                // came back, is visible to the caller.
                TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
                TProtocol prot = client.getProtocolFactory().getProtocol(memoryTransport);
                (new Client(prot)).recv_unregisterPushEvents();
            }
        }

    }

    /**
     * Server-side dispatcher. It maps each method name to a ProcessFunction and, for every
     * incoming message, reads the call, runs the matching handler against iface_ and writes the
     * reply to oprot.
     */
    static public class Processor {
        private static final Logger LOGGER = LoggerFactory.getLogger(Processor.class.getName());
        private Iface iface_;
        /**
         * Keyed by the exact method names clients write into their message headers. It is filled
         * in the constructor, and process only reads it.
         */
        protected final HashMap<String, ProcessFunction> processMap_ =
                new HashMap<String, ProcessFunction>();

        public Processor(Iface iface) {
            iface_ = iface;
            processMap_.put("getConfig", new getConfig());
            processMap_.put("registerPushEvents", new registerPushEvents());
            processMap_.put("unregisterPushEvents", new unregisterPushEvents());
        }

        /**
         * One handler per method. It receives the sequence id from the header already read, must
         * consume the rest of the incoming message, and must write exactly one reply.
         */
        protected static interface ProcessFunction {
            public void process(int seqid, TProtocol iprot, TProtocol oprot) throws TException;
        }

        /**
         * Always returns true when it returns, including for unknown method names. Protocol and
         * transport failures surface instead as a thrown TException.
         */
        public boolean process(TProtocol iprot, TProtocol oprot) throws TException {
            TMessage msg = iprot.readMessageBegin();
            // The lookup is an exact, case-sensitive String match on msg.name.
            ProcessFunction fn = processMap_.get(msg.name);
            if (fn == null) {
                // skip the arguments struct of the unknown call
                TProtocolUtil.skip(iprot, (byte) 12);
                iprot.readMessageEnd();
                // Code 1 is UNKNOWN_METHOD. The reply reuses the caller's method name and sequence
                // id, so the client's sequence check accepts it and the client raises this
                // exception.
                TApplicationException x = new TApplicationException(1, "Invalid method name: '" + msg.name + "'");
                oprot.writeMessageBegin(new TMessage(msg.name, (byte) 3, msg.seqid));
                x.write(oprot);
                oprot.writeMessageEnd();
                oprot.getTransport().flush();
                return true;
            }
            // msg.seqid is passed through as seqid so the handler can echo it in its reply.
            fn.process(msg.seqid, iprot, oprot);
            return true;
        }

        /**
         * Order per call: read the args, call iface_, then write exactly one reply. The input
         * message is finished with iprot.readMessageEnd() on every path before anything is written.
         */
        private class getConfig implements ProcessFunction {
            @Override
            public void process(int seqid, TProtocol iprot, TProtocol oprot) throws TException
            {
                getConfig_args args = new getConfig_args();
                try {
                    args.read(iprot);
                } catch (TProtocolException e) {
                    // A malformed argument struct still needs its message closed before the error
                    // is written. Code 7 is PROTOCOL_ERROR, and it carries the parser's message
                    // back to the client.
                    iprot.readMessageEnd();
                    TApplicationException x = new TApplicationException(7, e.getMessage());
                    oprot.writeMessageBegin(new TMessage("getConfig", (byte) 3, seqid));
                    x.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                    return;
                }
                iprot.readMessageEnd();
                getConfig_result result = new getConfig_result();
                try {
                    // args.app is null when the client left field 1 out, and the implementation
                    // receives it that way; no default is filled in.
                    result.success = iface_.getConfig(args.app);
                } catch (com.ixrerex.common.api.TServerException se) {
                    // A declared TServerException is a normal outcome here. It is stored in result
                    // and sent as a type-2 reply, and the client's recv_getConfig rethrows it.
                    result.se = se;
                } catch (Throwable th) {
                    // Any other throwable, including runtime errors from the implementation, is
                    // logged here. The client sees only code 6, INTERNAL_ERROR, with fixed text,
                    // so the cause's message is never written to oprot.
                    LOGGER.error("Internal error processing getConfig", th);
                    TApplicationException x = new TApplicationException(6, "Internal error processing getConfig");
                    oprot.writeMessageBegin(new TMessage("getConfig", (byte) 3, seqid));
                    x.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                    return;
                }
                // message type 2: reply
                oprot.writeMessageBegin(new TMessage("getConfig", (byte) 2, seqid));
                // If iface_ returned null, result holds neither field; the client then raises
                // MISSING_RESULT.
                result.write(oprot);
                oprot.writeMessageEnd();
                oprot.getTransport().flush();
            }
        }

        /**
         * Same read, invoke and reply order as getConfig. A successful call is answered with an
         * empty result struct.
         */
        private class registerPushEvents implements ProcessFunction {
            @Override
            public void process(int seqid, TProtocol iprot, TProtocol oprot) throws TException
            {
                registerPushEvents_args args = new registerPushEvents_args();
                try {
                    args.read(iprot);
                } catch (TProtocolException e) {
                    iprot.readMessageEnd();
                    TApplicationException x = new TApplicationException(7, e.getMessage());
                    oprot.writeMessageBegin(new TMessage("registerPushEvents", (byte) 3, seqid));
                    x.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                    return;
                }
                iprot.readMessageEnd();
                registerPushEvents_result result = new registerPushEvents_result();
                try {
                    // Either argument may be null if the client omitted it, and both are passed to
                    // the implementation unchanged.
                    iface_.registerPushEvents(args.token, args.events);
                } catch (com.ixrerex.common.api.TServerException se) {
                    result.se = se;
                } catch (Throwable th) {
                    LOGGER.error("Internal error processing registerPushEvents", th);
                    TApplicationException x = new TApplicationException(6, "Internal error processing registerPushEvents");
                    oprot.writeMessageBegin(new TMessage("registerPushEvents", (byte) 3, seqid));
                    x.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                    return;
                }
                oprot.writeMessageBegin(new TMessage("registerPushEvents", (byte) 2, seqid));
                result.write(oprot);
                oprot.writeMessageEnd();
                oprot.getTransport().flush();
            }
        }

        /**
         * Same order again. The argument struct is empty but is still read, so any unexpected
         * fields are skipped and the message is fully consumed.
         */
        private class unregisterPushEvents implements ProcessFunction {
            @Override
            public void process(int seqid, TProtocol iprot, TProtocol oprot) throws TException
            {
                unregisterPushEvents_args args = new unregisterPushEvents_args();
                try {
                    args.read(iprot);
                } catch (TProtocolException e) {
                    iprot.readMessageEnd();
                    TApplicationException x = new TApplicationException(7, e.getMessage());
                    oprot.writeMessageBegin(new TMessage("unregisterPushEvents", (byte) 3, seqid));
                    x.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                    return;
                }
                iprot.readMessageEnd();
                unregisterPushEvents_result result = new unregisterPushEvents_result();
                try {
                    iface_.unregisterPushEvents();
                } catch (com.ixrerex.common.api.TServerException se) {
                    result.se = se;
                } catch (Throwable th) {
                    LOGGER.error("Internal error processing unregisterPushEvents", th);
                    TApplicationException x = new TApplicationException(6, "Internal error processing unregisterPushEvents");
                    oprot.writeMessageBegin(new TMessage("unregisterPushEvents", (byte) 3, seqid));
                    x.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                    return;
                }
                oprot.writeMessageBegin(new TMessage("unregisterPushEvents", (byte) 2, seqid));
                result.write(oprot);
                oprot.writeMessageEnd();
                oprot.getTransport().flush();
            }
        }

    }

    /**
     * Argument struct for getConfig, with a single struct field, id 1, holding the caller's app
     * description. An unset field is represented by null.
     */
    static public class getConfig_args implements TBase<getConfig_args, getConfig_args._Fields>, Serializable, Cloneable {

        private static final TStruct STRUCT_DESC = new TStruct("getConfig_args");

        // field type 12: struct
        private static final TField APP_FIELD_DESC = new TField("app", (byte) 12, (short)1);

        /**
         * Per-field metadata keyed by _Fields. Requirement code 3 is
         * TFieldRequirementType.DEFAULT. The map is made unmodifiable and registered with
         * FieldMetaData under this class so it can be looked up by class.
         */
        static public final Map<_Fields, FieldMetaData> metaDataMap;
        static {
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            tmpMap.put(_Fields.APP, new FieldMetaData("app", (byte) 3, new StructMetaData((byte) 12, TAppInfo.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(getConfig_args.class, metaDataMap);
        }

        public getConfig_args() {
        }

        public getConfig_args(TAppInfo app) {
            this();
            this.app = app;
        }

        private TAppInfo app;

        public TAppInfo getApp() {
            return this.app;
        }

        public void setApp(TAppInfo app) {
            this.app = app;
        }

        /**
         * Passing true has no effect, because presence is simply app being non-null. Only false
         * changes state, by clearing app.
         */
        public void setAppIsSet(boolean set) {
            if (!set) {
                this.app = null;
            }
        }

        @Override
        public int compareTo(getConfig_args other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = 0;

            lastComparison = Boolean.valueOf(isSetApp()).compareTo(other.isSetApp());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetApp()) {
                lastComparison = TBaseHelper.compareTo(this.app, other.app);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        @Override
        public boolean equals(Object that) {
            if (that == null) {
                return false;
            }
            if (that instanceof getConfig_args) {
                return equals((getConfig_args)that);
            }
            return false;
        }

        /**
         * Two instances are equal when both lack app or both hold equal apps. One set and one
         * unset are never equal.
         */
        public boolean equals(getConfig_args that) {
            if (that == null) {
                return false;
            }

            boolean this_present_app = isSetApp();
            boolean that_present_app = that.isSetApp();
            if (this_present_app || that_present_app) {
                if (!(this_present_app && that_present_app)) {
                    return false;
                }
                if (!this.app.equals(that.app)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        public void clear() {
            this.app = null;
        }

        public getConfig_args deepCopy() {
            return new getConfig_args(this);
        }

        /**
         * Used by deepCopy. app passes through TAppInfo's copy constructor instead of being shared
         * by reference, and an unset app stays null.
         */
        public getConfig_args(getConfig_args other) {
            if (other.isSetApp()) {
                this.app = new TAppInfo(other.app);
            }
        }

        /**
         * Returns null for any id other than 1.
         */
        public _Fields fieldForId(int fieldId) {
            return _Fields.findByThriftId(fieldId);
        }

        public Object getFieldValue(_Fields field) {
            switch (field) {
                case APP:
                    return this.getApp();

            }
            throw new IllegalStateException();
        }

        /**
         * A null field is rejected with IllegalArgumentException before the switch is reached.
         */
        public boolean isSet(_Fields field) {
            if (field == null) {
                throw new IllegalArgumentException();
            }

            switch (field) {
                case APP:
                    return this.isSetApp();

            }
            throw new IllegalStateException();
        }

        public boolean isSetApp() {
            return this.app != null;
        }

        /**
         * A null value unsets the field. A non-null value must be a TAppInfo, or the cast throws
         * ClassCastException.
         */
        public void setFieldValue(_Fields field, Object value) {
            switch (field) {
                case APP:
                    if (value == null) {
                        unsetApp();
                    } else {
                        setApp((TAppInfo)value);
                    }
                    break;

            }
        }

        public void unsetApp() {
            this.app = null;
        }

        /**
         * Performs no checks, so an unset app passes both directions. read calls it after parsing
         * and write calls it before emitting anything.
         */
        public void validate() throws TException {
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 12) {
                            // A fresh TAppInfo is created for each occurrence, so if field 1
                            // appears twice, only the last value remains.
                            this.app = new TAppInfo();
                            this.app.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // An unset app is omitted entirely, not written as an empty struct; the stop marker
            // alone then makes up the struct.
            if (this.app != null) {
                oprot.writeFieldBegin(APP_FIELD_DESC);
                this.app.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("getConfig_args(");
            sb.append("app:");
            if (this.app == null) {
                sb.append("null");
            } else {
                sb.append(this.app);
            }
            sb.append(")");
            return sb.toString();
        }

        /**
         * Java serialization goes through write/read. A failure of type TException comes out as an
         * IOException with it as the cause.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            try {
                // Compact protocol bytes are written straight onto the object stream, so
                // readObject must use the same protocol to read them back.
                write(new TCompactProtocol(new TIOStreamTransport(out)));
            } catch (TException te) {
                throw new IOException(te);
            }
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            try {
                read(new TCompactProtocol(new TIOStreamTransport(in)));
            } catch (TException te) {
                throw new IOException(te);
            }
        }

        /**
         * Maps field ids and names to constants for the struct's generic accessors. byName is
         * filled once, from every constant, when the enum initialises.
         */
        public enum _Fields implements TFieldIdEnum {

            APP((short)1, "app");

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            private final short _thriftId;
            private final String _fieldName;

            _Fields(short thriftId, String fieldName) {
                _thriftId = thriftId;
                _fieldName = fieldName;
            }

            /**
             * Exact, case-sensitive lookup; any unknown name gives null.
             */
            public static _Fields findByName(String name) {
                return byName.get(name);
            }

            public static _Fields findByThriftId(int fieldId) {
                switch (fieldId) {
                    case 1:
                        return APP;
                    default:
                        return null;
                }
            }

            /**
             * Same as findByThriftId, but a null result becomes an IllegalArgumentException naming
             * the id. For example, id 7 gives the message Field 7 doesn't exist!
             */
            public static _Fields findByThriftIdOrThrow(int fieldId) {
                _Fields fields = findByThriftId(fieldId);
                if (fields == null) {
                    throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
                }
                return fields;
            }

            public short getThriftFieldId() {
                return _thriftId;
            }

            public String getFieldName() {
                return _fieldName;
            }
        }

    }

    /**
     * Reply struct for getConfig. Field 0 holds the returned config and field 1 a declared
     * TServerException, and write emits at most one of them.
     */
    static public class getConfig_result implements TBase<getConfig_result, getConfig_result._Fields>, Serializable, Cloneable {

        private static final TStruct STRUCT_DESC = new TStruct("getConfig_result");

        /**
         * success carries field id 0 and se carries id 1; read and _Fields use the same ids.
         */
        private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short)0);
        private static final TField SE_FIELD_DESC = new TField("se", (byte) 12, (short)1);

        static public final Map<_Fields, FieldMetaData> metaDataMap;
        static {
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, new StructMetaData((byte) 12, TAppConfig.class)));
            // se is described only by its wire type 12, not by struct metadata naming
            // TServerException.
            tmpMap.put(_Fields.SE, new FieldMetaData("se", (byte) 3, new FieldValueMetaData((byte) 12)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(getConfig_result.class, metaDataMap);
        }

        public getConfig_result() {
        }

        public getConfig_result(TAppConfig success, TServerException se) {
            this();
            this.success = success;
            this.se = se;
        }

        private TAppConfig success;
        private TServerException se;

        public TAppConfig getSuccess() {
            return this.success;
        }

        public void setSuccess(TAppConfig success) {
            this.success = success;
        }

        public void setSuccessIsSet(boolean set) {
            if (!set) {
                this.success = null;
            }
        }

        public TServerException getSe() {
            return this.se;
        }

        public void setSe(TServerException se) {
            this.se = se;
        }

        public void setSeIsSet(boolean set) {
            if (!set) {
                this.se = null;
            }
        }

        @Override
        public int compareTo(getConfig_result other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = 0;

            lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSuccess()) {
                lastComparison = TBaseHelper.compareTo(this.success, other.success);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetSe()).compareTo(other.isSetSe());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSe()) {
                lastComparison = TBaseHelper.compareTo(this.se, other.se);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        @Override
        public boolean equals(Object that) {
            if (that == null) {
                return false;
            }
            if (that instanceof getConfig_result) {
                return equals((getConfig_result)that);
            }
            return false;
        }

        /**
         * Both fields follow the same rule: equal when both are absent, or when both are present
         * and equal.
         */
        public boolean equals(getConfig_result that) {
            if (that == null) {
                return false;
            }

            boolean this_present_success = isSetSuccess();
            boolean that_present_success = that.isSetSuccess();
            if (this_present_success || that_present_success) {
                if (!(this_present_success && that_present_success)) {
                    return false;
                }
                if (!this.success.equals(that.success)) {
                    return false;
                }
            }
            boolean this_present_se = isSetSe();
            boolean that_present_se = that.isSetSe();
            if (this_present_se || that_present_se) {
                if (!(this_present_se && that_present_se)) {
                    return false;
                }
                if (!this.se.equals(that.se)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        public void clear() {
            this.success = null;
            this.se = null;
        }

        public getConfig_result deepCopy() {
            return new getConfig_result(this);
        }

        /**
         * Copies each present field through its type's copy constructor. Absent fields stay null.
         */
        public getConfig_result(getConfig_result other) {
            if (other.isSetSuccess()) {
                this.success = new TAppConfig(other.success);
            }
            if (other.isSetSe()) {
                this.se = new TServerException(other.se);
            }
        }

        public _Fields fieldForId(int fieldId) {
            return _Fields.findByThriftId(fieldId);
        }

        public Object getFieldValue(_Fields field) {
            switch (field) {
                case SUCCESS:
                    return this.getSuccess();
                case SE:
                    return this.getSe();

            }
            throw new IllegalStateException();
        }

        public boolean isSet(_Fields field) {
            if (field == null) {
                throw new IllegalArgumentException();
            }

            switch (field) {
                case SUCCESS:
                    return this.isSetSuccess();
                case SE:
                    return this.isSetSe();

            }
            throw new IllegalStateException();
        }

        public boolean isSetSuccess() {
            return this.success != null;
        }

        public boolean isSetSe() {
            return this.se != null;
        }

        /**
         * A null value unsets the chosen field. Otherwise the value's type must match the field,
         * or the cast throws ClassCastException.
         */
        public void setFieldValue(_Fields field, Object value) {
            switch (field) {
                case SUCCESS:
                    if (value == null) {
                        unsetSuccess();
                    } else {
                        setSuccess((TAppConfig)value);
                    }
                    break;

                case SE:
                    if (value == null) {
                        unsetSe();
                    } else {
                        setSe((TServerException)value);
                    }
                    break;

            }
        }

        public void unsetSuccess() {
            this.success = null;
        }

        public void unsetSe() {
            this.se = null;
        }

        public void validate() throws TException {
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 0:
                        if (schemeField.type == 12) {
                            this.success = new TAppConfig();
                            this.success.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 1:
                        if (schemeField.type == 12) {
                            this.se = new TServerException();
                            this.se.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            // Writes success if present, otherwise se, otherwise nothing. With both set, only
            // success goes out, so a result holding a config and an exception reaches the client
            // as a plain success. validate is not called here.
            oprot.writeStructBegin(STRUCT_DESC);
            if (this.isSetSuccess()) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                this.success.write(oprot);
                oprot.writeFieldEnd();
            } else if (this.isSetSe()) {
                oprot.writeFieldBegin(SE_FIELD_DESC);
                this.se.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("getConfig_result(");
            sb.append("success:");
            if (this.success == null) {
                sb.append("null");
            } else {
                sb.append(this.success);
            }
            sb.append(", ");
            sb.append("se:");
            if (this.se == null) {
                sb.append("null");
            } else {
                sb.append(this.se);
            }
            sb.append(")");
            return sb.toString();
        }

        /**
         * The same compact-protocol bridge to Java serialization as in getConfig_args; a
         * TException surfaces as an IOException.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            try {
                write(new TCompactProtocol(new TIOStreamTransport(out)));
            } catch (TException te) {
                throw new IOException(te);
            }
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            try {
                read(new TCompactProtocol(new TIOStreamTransport(in)));
            } catch (TException te) {
                throw new IOException(te);
            }
        }

        /**
         * Ids start at 0 in this enum: 0 is SUCCESS and 1 is SE, matching the field descriptors.
         */
        public enum _Fields implements TFieldIdEnum {

            SUCCESS((short)0, "success"),
            SE((short)1, "se");

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            private final short _thriftId;
            private final String _fieldName;

            _Fields(short thriftId, String fieldName) {
                _thriftId = thriftId;
                _fieldName = fieldName;
            }

            public static _Fields findByName(String name) {
                return byName.get(name);
            }

            public static _Fields findByThriftId(int fieldId) {
                switch (fieldId) {
                    case 0:
                        return SUCCESS;
                    case 1:
                        return SE;
                    default:
                        return null;
                }
            }

            public static _Fields findByThriftIdOrThrow(int fieldId) {
                _Fields fields = findByThriftId(fieldId);
                if (fields == null) {
                    throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
                }
                return fields;
            }

            public short getThriftFieldId() {
                return _thriftId;
            }

            public String getFieldName() {
                return _fieldName;
            }
        }

    }

    /**
     * Arguments of registerPushEvents: a string token as field 1 and a string-to-string events map
     * as field 2. Either may be null, and a null field is omitted on the wire.
     */
    static public class registerPushEvents_args implements TBase<registerPushEvents_args, registerPushEvents_args._Fields>, Serializable, Cloneable {

        private static final TStruct STRUCT_DESC = new TStruct("registerPushEvents_args");

        // field types 11: string, 13: map
        private static final TField TOKEN_FIELD_DESC = new TField("token", (byte) 11, (short)1);
        private static final TField EVENTS_FIELD_DESC = new TField("events", (byte) 13, (short)2);

        static public final Map<_Fields, FieldMetaData> metaDataMap;
        static {
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            tmpMap.put(_Fields.TOKEN, new FieldMetaData("token", (byte) 3, new FieldValueMetaData((byte) 11)));
            // Describes events as a map, type 13, whose keys and values are both strings, type 11,
            // matching what write emits.
            tmpMap.put(_Fields.EVENTS, new FieldMetaData("events", (byte) 3, new MapMetaData((byte) 13, new FieldValueMetaData((byte) 11), new FieldValueMetaData((byte) 11))));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(registerPushEvents_args.class, metaDataMap);
        }

        public registerPushEvents_args() {
        }

        /**
         * Keeps both arguments by reference; the map is not copied.
         */
        public registerPushEvents_args(String token, Map<String,String> events) {
            this();
            this.token = token;
            this.events = events;
        }

        private String token;
        private Map<String,String> events;

        public String getToken() {
            return this.token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTokenIsSet(boolean set) {
            if (!set) {
                this.token = null;
            }
        }

        /**
         * Treats null as empty, so it returns 0 both when there is no map and when the map is
         * empty.
         */
        public int getEventsSize() {
            return (this.events == null) ? 0 : this.events.size();
        }

        /**
         * Creates a HashMap on first use, so adding to an unset field sets it. A repeated key
         * overwrites the earlier value.
         */
        public void putToEvents(String key, String val) {
            if (this.events == null) {
                this.events = new HashMap<String, String>();
            }
            this.events.put(key, val);
        }

        /**
         * Returns the live map, not a copy, so changes made through it show up in the next write.
         */
        public Map<String,String> getEvents() {
            return this.events;
        }

        /**
         * Stores the caller's map by reference, so whatever the map holds when write runs is what
         * gets sent.
         */
        public void setEvents(Map<String,String> events) {
            this.events = events;
        }

        public void setEventsIsSet(boolean set) {
            if (!set) {
                this.events = null;
            }
        }

        @Override
        public int compareTo(registerPushEvents_args other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = 0;

            lastComparison = Boolean.valueOf(isSetToken()).compareTo(other.isSetToken());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetToken()) {
                lastComparison = TBaseHelper.compareTo(this.token, other.token);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetEvents()).compareTo(other.isSetEvents());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetEvents()) {
                lastComparison = TBaseHelper.compareTo(this.events, other.events);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        @Override
        public boolean equals(Object that) {
            if (that == null) {
                return false;
            }
            if (that instanceof registerPushEvents_args) {
                return equals((registerPushEvents_args)that);
            }
            return false;
        }

        /**
         * Uses String.equals and Map.equals, so events compare by their entries regardless of
         * iteration order. An empty map and a null map are not equal.
         */
        public boolean equals(registerPushEvents_args that) {
            if (that == null) {
                return false;
            }

            boolean this_present_token = isSetToken();
            boolean that_present_token = that.isSetToken();
            if (this_present_token || that_present_token) {
                if (!(this_present_token && that_present_token)) {
                    return false;
                }
                if (!this.token.equals(that.token)) {
                    return false;
                }
            }
            boolean this_present_events = isSetEvents();
            boolean that_present_events = that.isSetEvents();
            if (this_present_events || that_present_events) {
                if (!(this_present_events && that_present_events)) {
                    return false;
                }
                if (!this.events.equals(that.events)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        public void clear() {
            this.token = null;
            this.events = null;
        }

        public registerPushEvents_args deepCopy() {
            return new registerPushEvents_args(this);
        }

        /**
         * The token String is shared, since Strings are immutable. events gets a new HashMap with
         * the same entries, so later puts on either map do not affect the other.
         */
        public registerPushEvents_args(registerPushEvents_args other) {
            if (other.isSetToken()) {
                this.token = other.token;
            }
            if (other.isSetEvents()) {
                Map<String,String> eventsCopy = new HashMap<String, String>();
                for (Map.Entry<String, String> other_element : other.events.entrySet()) {
                    eventsCopy.put(other_element.getKey(), other_element.getValue());
                }
                this.events = eventsCopy;
            }
        }

        /**
         * Returns null for any id other than 1 and 2.
         */
        public _Fields fieldForId(int fieldId) {
            return _Fields.findByThriftId(fieldId);
        }

        public Object getFieldValue(_Fields field) {
            switch (field) {
                case TOKEN:
                    return this.getToken();
                case EVENTS:
                    return this.getEvents();

            }
            throw new IllegalStateException();
        }

        public boolean isSet(_Fields field) {
            if (field == null) {
                throw new IllegalArgumentException();
            }

            switch (field) {
                case TOKEN:
                    return this.isSetToken();
                case EVENTS:
                    return this.isSetEvents();

            }
            throw new IllegalStateException();
        }

        public boolean isSetToken() {
            return this.token != null;
        }

        public boolean isSetEvents() {
            return this.events != null;
        }

        /**
         * The cast for events is unchecked: any Map is accepted here. A wrong key or value type
         * fails only later, when write reads the entries as Strings.
         */
        public void setFieldValue(_Fields field, Object value) {
            switch (field) {
                case TOKEN:
                    if (value == null) {
                        unsetToken();
                    } else {
                        setToken((String)value);
                    }
                    break;

                case EVENTS:
                    if (value == null) {
                        unsetEvents();
                    } else {
                        setEvents((Map<String,String>)value);
                    }
                    break;

            }
        }

        public void unsetToken() {
            this.token = null;
        }

        public void unsetEvents() {
            this.events = null;
        }

        public void validate() throws TException {
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 11) {
                            this.token = iprot.readString();
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 13) {
                            {
                                TMap mapDesc = iprot.readMapBegin();
                                // Capacity is twice the announced entry count, so HashMap's 0.75
                                // load factor is not exceeded while filling. For 3 entries,
                                // capacity 6 rounds up to 8, with a resize threshold of 6. An
                                // announced size of 0 gives an empty map.
                                this.events = new HashMap<String, String>(2*mapDesc.size);
                                // Entries are read as key then value, mirroring write. A duplicate
                                // key on the wire keeps the last value read.
                                for (int index = 0; index < mapDesc.size; ++index) {
                                    String key;
                                    String val;
                                    key = iprot.readString();
                                    val = iprot.readString();
                                    this.events.put(key, val);
                                }
                                iprot.readMapEnd();
                            }
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // A null token is left out of the struct, not written as an empty string.
            if (this.token != null) {
                oprot.writeFieldBegin(TOKEN_FIELD_DESC);
                oprot.writeString(this.token);
                oprot.writeFieldEnd();
            }
            if (this.events != null) {
                oprot.writeFieldBegin(EVENTS_FIELD_DESC);
                {
                    // The entry count is written before the entries, so the map must not change
                    // size while it is being written. Entries go out in the map's own iteration
                    // order.
                    oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, this.events.size()));
                    for (Map.Entry<String, String> entry : this.events.entrySet()) {
                        oprot.writeString(entry.getKey());
                        oprot.writeString(entry.getValue());
                    }
                    oprot.writeMapEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("registerPushEvents_args(");
            sb.append("token:");
            if (this.token == null) {
                sb.append("null");
            } else {
                sb.append(this.token);
            }
            sb.append(", ");
            sb.append("events:");
            if (this.events == null) {
                sb.append("null");
            } else {
                sb.append(this.events);
            }
            sb.append(")");
            return sb.toString();
        }

        private void writeObject(ObjectOutputStream out) throws IOException {
            try {
                write(new TCompactProtocol(new TIOStreamTransport(out)));
            } catch (TException te) {
                throw new IOException(te);
            }
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            try {
                read(new TCompactProtocol(new TIOStreamTransport(in)));
            } catch (TException te) {
                throw new IOException(te);
            }
        }

        /**
         * TOKEN is id 1 and EVENTS is id 2; findByName matches only these exact lowercase names.
         */
        public enum _Fields implements TFieldIdEnum {

            TOKEN((short)1, "token"),
            EVENTS((short)2, "events");

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            private final short _thriftId;
            private final String _fieldName;

            _Fields(short thriftId, String fieldName) {
                _thriftId = thriftId;
                _fieldName = fieldName;
            }

            public static _Fields findByName(String name) {
                return byName.get(name);
            }

            public static _Fields findByThriftId(int fieldId) {
                switch (fieldId) {
                    case 1:
                        return TOKEN;
                    case 2:
                        return EVENTS;
                    default:
                        return null;
                }
            }

            public static _Fields findByThriftIdOrThrow(int fieldId) {
                _Fields fields = findByThriftId(fieldId);
                if (fields == null) {
                    throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
                }
                return fields;
            }

            public short getThriftFieldId() {
                return _thriftId;
            }

            public String getFieldName() {
                return _fieldName;
            }
        }

    }

    /**
     * Reply of registerPushEvents. Its only field is an optional TServerException with id 1, and
     * an empty struct means success.
     */
    static public class registerPushEvents_result implements TBase<registerPushEvents_result, registerPushEvents_result._Fields>, Serializable, Cloneable {

        private static final TStruct STRUCT_DESC = new TStruct("registerPushEvents_result");

        private static final TField SE_FIELD_DESC = new TField("se", (byte) 12, (short)1);

        static public final Map<_Fields, FieldMetaData> metaDataMap;
        static {
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            tmpMap.put(_Fields.SE, new FieldMetaData("se", (byte) 3, new FieldValueMetaData((byte) 12)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(registerPushEvents_result.class, metaDataMap);
        }

        public registerPushEvents_result() {
        }

        public registerPushEvents_result(TServerException se) {
            this();
            this.se = se;
        }

        private TServerException se;

        public TServerException getSe() {
            return this.se;
        }

        public void setSe(TServerException se) {
            this.se = se;
        }

        public void setSeIsSet(boolean set) {
            if (!set) {
                this.se = null;
            }
        }

        @Override
        public int compareTo(registerPushEvents_result other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = 0;

            lastComparison = Boolean.valueOf(isSetSe()).compareTo(other.isSetSe());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSe()) {
                lastComparison = TBaseHelper.compareTo(this.se, other.se);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        @Override
        public boolean equals(Object that) {
            if (that == null) {
                return false;
            }
            if (that instanceof registerPushEvents_result) {
                return equals((registerPushEvents_result)that);
            }
            return false;
        }

        public boolean equals(registerPushEvents_result that) {
            if (that == null) {
                return false;
            }

            boolean this_present_se = isSetSe();
            boolean that_present_se = that.isSetSe();
            if (this_present_se || that_present_se) {
                if (!(this_present_se && that_present_se)) {
                    return false;
                }
                if (!this.se.equals(that.se)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        public void clear() {
            this.se = null;
        }

        public registerPushEvents_result deepCopy() {
            return new registerPushEvents_result(this);
        }

        /**
         * se passes through TServerException's copy constructor; there is nothing else to copy.
         */
        public registerPushEvents_result(registerPushEvents_result other) {
            if (other.isSetSe()) {
                this.se = new TServerException(other.se);
            }
        }

        public _Fields fieldForId(int fieldId) {
            return _Fields.findByThriftId(fieldId);
        }

        public Object getFieldValue(_Fields field) {
            switch (field) {
                case SE:
                    return this.getSe();

            }
            throw new IllegalStateException();
        }

        public boolean isSet(_Fields field) {
            if (field == null) {
                throw new IllegalArgumentException();
            }

            switch (field) {
                case SE:
                    return this.isSetSe();

            }
            throw new IllegalStateException();
        }

        public boolean isSetSe() {
            return this.se != null;
        }

        public void setFieldValue(_Fields field, Object value) {
            switch (field) {
                case SE:
                    if (value == null) {
                        unsetSe();
                    } else {
                        setSe((TServerException)value);
                    }
                    break;

            }
        }

        public void unsetSe() {
            this.se = null;
        }

        public void validate() throws TException {
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 12) {
                            this.se = new TServerException();
                            this.se.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            // No validate call precedes writing. An unset se yields just the stop marker, which
            // the client reads as success.
            oprot.writeStructBegin(STRUCT_DESC);
            if (this.isSetSe()) {
                oprot.writeFieldBegin(SE_FIELD_DESC);
                this.se.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("registerPushEvents_result(");
            sb.append("se:");
            if (this.se == null) {
                sb.append("null");
            } else {
                sb.append(this.se);
            }
            sb.append(")");
            return sb.toString();
        }

        private void writeObject(ObjectOutputStream out) throws IOException {
            try {
                write(new TCompactProtocol(new TIOStreamTransport(out)));
            } catch (TException te) {
                throw new IOException(te);
            }
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            try {
                read(new TCompactProtocol(new TIOStreamTransport(in)));
            } catch (TException te) {
                throw new IOException(te);
            }
        }

        public enum _Fields implements TFieldIdEnum {

            SE((short)1, "se");

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            private final short _thriftId;
            private final String _fieldName;

            _Fields(short thriftId, String fieldName) {
                _thriftId = thriftId;
                _fieldName = fieldName;
            }

            public static _Fields findByName(String name) {
                return byName.get(name);
            }

            public static _Fields findByThriftId(int fieldId) {
                switch (fieldId) {
                    case 1:
                        return SE;
                    default:
                        return null;
                }
            }

            public static _Fields findByThriftIdOrThrow(int fieldId) {
                _Fields fields = findByThriftId(fieldId);
                if (fields == null) {
                    throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
                }
                return fields;
            }

            public short getThriftFieldId() {
                return _thriftId;
            }

            public String getFieldName() {
                return _fieldName;
            }
        }

    }

    /**
     * Empty argument struct for unregisterPushEvents. It still goes through the usual struct
     * framing, so the server reads and skips it like any other arguments.
     */
    static public class unregisterPushEvents_args implements TBase<unregisterPushEvents_args, unregisterPushEvents_args._Fields>, Serializable, Cloneable {

        private static final TStruct STRUCT_DESC = new TStruct("unregisterPushEvents_args");

        static public final Map<_Fields, FieldMetaData> metaDataMap;
        static {
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            // Registers an empty metadata map, because the struct has no fields.
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(unregisterPushEvents_args.class, metaDataMap);
        }

        public unregisterPushEvents_args() {
        }

        /**
         * With no fields, any two instances of this exact class compare as 0.
         */
        @Override
        public int compareTo(unregisterPushEvents_args other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            return 0;
        }

        @Override
        public boolean equals(Object that) {
            if (that == null) {
                return false;
            }
            if (that instanceof unregisterPushEvents_args) {
                return equals((unregisterPushEvents_args)that);
            }
            return false;
        }

        /**
         * Every non-null instance is equal to every other, since there is no field to compare.
         */
        public boolean equals(unregisterPushEvents_args that) {
            if (that == null) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        public void clear() {
        }

        public unregisterPushEvents_args deepCopy() {
            return new unregisterPushEvents_args(this);
        }

        public unregisterPushEvents_args(unregisterPushEvents_args other) {
        }

        public _Fields fieldForId(int fieldId) {
            return _Fields.findByThriftId(fieldId);
        }

        /**
         * The enum has no constants, so the switch has no cases and only a null field can be
         * passed. Switching on null throws NullPointerException before the IllegalStateException
         * is reached.
         */
        public Object getFieldValue(_Fields field) {
            switch (field) {

            }
            throw new IllegalStateException();
        }

        public boolean isSet(_Fields field) {
            if (field == null) {
                throw new IllegalArgumentException();
            }

            switch (field) {

            }
            throw new IllegalStateException();
        }

        public void setFieldValue(_Fields field, Object value) {
            switch (field) {

            }
        }

        public void validate() throws TException {
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // Writes only the stop marker inside the struct frame.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("unregisterPushEvents_args(");
            sb.append(")");
            return sb.toString();
        }

        private void writeObject(ObjectOutputStream out) throws IOException {
            try {
                write(new TCompactProtocol(new TIOStreamTransport(out)));
            } catch (TException te) {
                throw new IOException(te);
            }
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            try {
                read(new TCompactProtocol(new TIOStreamTransport(in)));
            } catch (TException te) {
                throw new IOException(te);
            }
        }

        /**
         * Has no constants, so byName stays empty and every lookup by id or name returns null;
         * findByThriftIdOrThrow therefore always throws.
         */
        public enum _Fields implements TFieldIdEnum {

            ;

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            private final short _thriftId;
            private final String _fieldName;

            _Fields(short thriftId, String fieldName) {
                _thriftId = thriftId;
                _fieldName = fieldName;
            }

            public static _Fields findByName(String name) {
                return byName.get(name);
            }

            public static _Fields findByThriftId(int fieldId) {
                switch (fieldId) {
                    default:
                        return null;
                }
            }

            public static _Fields findByThriftIdOrThrow(int fieldId) {
                _Fields fields = findByThriftId(fieldId);
                if (fields == null) {
                    throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
                }
                return fields;
            }

            public short getThriftFieldId() {
                return _thriftId;
            }

            public String getFieldName() {
                return _fieldName;
            }
        }

    }

    /**
     * Reply of unregisterPushEvents, shaped like registerPushEvents_result: an optional
     * TServerException in field 1 that is absent on success.
     */
    static public class unregisterPushEvents_result implements TBase<unregisterPushEvents_result, unregisterPushEvents_result._Fields>, Serializable, Cloneable {

        private static final TStruct STRUCT_DESC = new TStruct("unregisterPushEvents_result");

        private static final TField SE_FIELD_DESC = new TField("se", (byte) 12, (short)1);

        static public final Map<_Fields, FieldMetaData> metaDataMap;
        static {
            Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
            tmpMap.put(_Fields.SE, new FieldMetaData("se", (byte) 3, new FieldValueMetaData((byte) 12)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            FieldMetaData.addStructMetaDataMap(unregisterPushEvents_result.class, metaDataMap);
        }

        public unregisterPushEvents_result() {
        }

        public unregisterPushEvents_result(TServerException se) {
            this();
            this.se = se;
        }

        private TServerException se;

        public TServerException getSe() {
            return this.se;
        }

        public void setSe(TServerException se) {
            this.se = se;
        }

        public void setSeIsSet(boolean set) {
            if (!set) {
                this.se = null;
            }
        }

        /**
         * An unset se sorts before a set one, and two set values are compared by
         * TBaseHelper.compareTo.
         */
        @Override
        public int compareTo(unregisterPushEvents_result other) {
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = 0;

            lastComparison = Boolean.valueOf(isSetSe()).compareTo(other.isSetSe());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSe()) {
                lastComparison = TBaseHelper.compareTo(this.se, other.se);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }

        @Override
        public boolean equals(Object that) {
            if (that == null) {
                return false;
            }
            if (that instanceof unregisterPushEvents_result) {
                return equals((unregisterPushEvents_result)that);
            }
            return false;
        }

        public boolean equals(unregisterPushEvents_result that) {
            if (that == null) {
                return false;
            }

            boolean this_present_se = isSetSe();
            boolean that_present_se = that.isSetSe();
            if (this_present_se || that_present_se) {
                if (!(this_present_se && that_present_se)) {
                    return false;
                }
                if (!this.se.equals(that.se)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        public void clear() {
            this.se = null;
        }

        public unregisterPushEvents_result deepCopy() {
            return new unregisterPushEvents_result(this);
        }

        /**
         * se passes through TServerException's copy constructor; when it is absent, the copy stays
         * empty.
         */
        public unregisterPushEvents_result(unregisterPushEvents_result other) {
            if (other.isSetSe()) {
                this.se = new TServerException(other.se);
            }
        }

        public _Fields fieldForId(int fieldId) {
            return _Fields.findByThriftId(fieldId);
        }

        public Object getFieldValue(_Fields field) {
            switch (field) {
                case SE:
                    return this.getSe();

            }
            throw new IllegalStateException();
        }

        public boolean isSet(_Fields field) {
            if (field == null) {
                throw new IllegalArgumentException();
            }

            switch (field) {
                case SE:
                    return this.isSetSe();

            }
            throw new IllegalStateException();
        }

        public boolean isSetSe() {
            return this.se != null;
        }

        public void setFieldValue(_Fields field, Object value) {
            switch (field) {
                case SE:
                    if (value == null) {
                        unsetSe();
                    } else {
                        setSe((TServerException)value);
                    }
                    break;

            }
        }

        public void unsetSe() {
            this.se = null;
        }

        public void validate() throws TException {
        }

        @Override
        public void read(TProtocol iprot) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // field type 0 marks the end of the struct
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 12) {
                            this.se = new TServerException();
                            this.se.read(iprot);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            validate();
        }

        @Override
        public void write(TProtocol oprot) throws TException {
            oprot.writeStructBegin(STRUCT_DESC);
            if (this.isSetSe()) {
                oprot.writeFieldBegin(SE_FIELD_DESC);
                this.se.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("unregisterPushEvents_result(");
            sb.append("se:");
            if (this.se == null) {
                sb.append("null");
            } else {
                sb.append(this.se);
            }
            sb.append(")");
            return sb.toString();
        }

        /**
         * Java serialization round-trips through the compact protocol like the other structs, with
         * a TException wrapped in an IOException.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            try {
                write(new TCompactProtocol(new TIOStreamTransport(out)));
            } catch (TException te) {
                throw new IOException(te);
            }
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            try {
                read(new TCompactProtocol(new TIOStreamTransport(in)));
            } catch (TException te) {
                throw new IOException(te);
            }
        }

        /**
         * A single constant, SE, with id 1; every other id maps to null.
         */
        public enum _Fields implements TFieldIdEnum {

            SE((short)1, "se");

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

            static {
                for (_Fields field : EnumSet.allOf(_Fields.class)) {
                    byName.put(field.getFieldName(), field);
                }
            }

            private final short _thriftId;
            private final String _fieldName;

            _Fields(short thriftId, String fieldName) {
                _thriftId = thriftId;
                _fieldName = fieldName;
            }

            public static _Fields findByName(String name) {
                return byName.get(name);
            }

            public static _Fields findByThriftId(int fieldId) {
                switch (fieldId) {
                    case 1:
                        return SE;
                    default:
                        return null;
                }
            }

            public static _Fields findByThriftIdOrThrow(int fieldId) {
                _Fields fields = findByThriftId(fieldId);
                if (fields == null) {
                    throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
                }
                return fields;
            }

            public short getThriftFieldId() {
                return _thriftId;
            }

            public String getFieldName() {
                return _fieldName;
            }
        }

    }

}
