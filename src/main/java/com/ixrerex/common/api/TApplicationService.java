package com.ixrerex.common.api;

import ac.c;
import ac.d;
import ac.f;
import ac.g;

import cc.e;

import dc.h;
import dc.i;
import dc.j;
import dc.l_2;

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
     * Synchronous service contract. A TServerException thrown by an implementation reaches remote
     * callers as that exception. Other throwables are reported to them only as a generic internal
     * error.
     */
    public interface Iface {

        public TAppConfig getConfig(TAppInfo app) throws com.ixrerex.common.api.TServerException, f;

        public void registerPushEvents(String token, Map<String,String> events) throws com.ixrerex.common.api.TServerException, f;

        public void unregisterPushEvents() throws com.ixrerex.common.api.TServerException, f;

    }

    public interface AsyncIface {

        public void getConfig(TAppInfo app, bc.a<AsyncClient.getConfig_call> resultHandler) throws f;

        public void registerPushEvents(String token, Map<String,String> events, bc.a<AsyncClient.registerPushEvents_call> resultHandler) throws f;

        public void unregisterPushEvents(bc.a<AsyncClient.unregisterPushEvents_call> resultHandler) throws f;

    }

    /**
     * Synchronous client. Each call is a send_ followed by its recv_ on the same instance, and a
     * second send_ must not come before the previous recv_, because recv_ checks against the
     * latest seqid_.
     */
    static public class Client implements ac.h, Iface {
        static public class Factory {
            public Factory() {}
            public ac.h getClient(dc.g prot) {
                return getClient_2(prot);
            }
            public ac.h getClient(dc.g iprot, dc.g oprot) {
                return getClient_3(iprot, oprot);
            }
            public Client getClient_2(dc.g prot) {
                return new Client(prot);
            }
            public Client getClient_3(dc.g iprot, dc.g oprot) {
                return new Client(iprot, oprot);
            }
        }

        /**
         * One protocol object serves both directions.
         */
        public Client(dc.g prot) {
            this(prot, prot);
        }

        public Client(dc.g iprot, dc.g oprot) {
            iprot_ = iprot;
            oprot_ = oprot;
        }

        protected dc.g iprot_;
        protected dc.g oprot_;

        /**
         * Shared by all three methods and incremented before each send, so the first request
         * carries 1 and the second carries 2. It is a plain int: after Integer.MAX_VALUE it wraps
         * to Integer.MIN_VALUE, which is harmless because replies are matched by equality only.
         */
        protected int seqid_;

        public dc.g getInputProtocol() {
            return this.iprot_;
        }
        public dc.g getOutputProtocol() {
            return this.oprot_;
        }
        @Override
        public TAppConfig getConfig(TAppInfo app) throws com.ixrerex.common.api.TServerException, f
        {
            // Send and receive run back to back, so the sequence check in recv_getConfig sees the
            // id just sent.
            send_getConfig(app);
            return recv_getConfig();
        }

        public void send_getConfig(TAppInfo app) throws f
        {
            // message type 1: call
            oprot_.F(new dc.f("getConfig", (byte) 1, ++seqid_));
            getConfig_args args = new getConfig_args();
            args.setApp(app);
            args.write(oprot_);
            oprot_.G();
            oprot_.a().b();
        }

        public TAppConfig recv_getConfig() throws com.ixrerex.common.api.TServerException, f
        {
            dc.f msg = iprot_.o();
            // message type 3: exception
            if (msg.b == 3) {
                ac.b x = ac.b.a(iprot_);
                iprot_.p();
                throw x;
            }
            // The reply must carry the id of the most recent send_. Sending twice before receiving
            // makes the first reply fail here with code 4.
            if (msg.c != seqid_) {
                throw new ac.b(4, "getConfig failed: out of sequence response");
            }
            getConfig_result result = new getConfig_result();
            result.read(iprot_);
            iprot_.p();
            // success is checked before se. If a reply somehow carries both, the config is
            // returned and the exception is dropped.
            if (result.isSetSuccess()) {
                return result.success;
            }
            if (result.se != null) {
                throw result.se;
            }
            // Also reached when the handler returned null. getConfig_result.write leaves out a
            // null success, and se was not set, so the reply carries neither field. The caller
            // then gets code 5 instead of null.
            throw new ac.b(5, "getConfig failed: unknown result");
        }

        @Override
        public void registerPushEvents(String token, Map<String,String> events) throws com.ixrerex.common.api.TServerException, f
        {
            send_registerPushEvents(token, events);
            recv_registerPushEvents();
        }

        public void send_registerPushEvents(String token, Map<String,String> events) throws f
        {
            // Same sequence rule as send_getConfig: the id written here is what
            // recv_registerPushEvents expects.
            oprot_.F(new dc.f("registerPushEvents", (byte) 1, ++seqid_));
            registerPushEvents_args args = new registerPushEvents_args();
            args.setToken(token);
            args.setEvents(events);
            args.write(oprot_);
            oprot_.G();
            oprot_.a().b();
        }

        public void recv_registerPushEvents() throws com.ixrerex.common.api.TServerException, f
        {
            dc.f msg = iprot_.o();
            if (msg.b == 3) {
                ac.b x = ac.b.a(iprot_);
                iprot_.p();
                throw x;
            }
            if (msg.c != seqid_) {
                throw new ac.b(4, "registerPushEvents failed: out of sequence response");
            }
            registerPushEvents_result result = new registerPushEvents_result();
            result.read(iprot_);
            iprot_.p();
            // registerPushEvents has no success field, so a reply without se counts as success.
            if (result.se != null) {
                throw result.se;
            }
            return;
        }

        @Override
        public void unregisterPushEvents() throws com.ixrerex.common.api.TServerException, f
        {
            send_unregisterPushEvents();
            recv_unregisterPushEvents();
        }

        public void send_unregisterPushEvents() throws f
        {
            // Same sequence rule as send_getConfig: the id written here is what
            // recv_unregisterPushEvents expects.
            oprot_.F(new dc.f("unregisterPushEvents", (byte) 1, ++seqid_));
            unregisterPushEvents_args args = new unregisterPushEvents_args();
            args.write(oprot_);
            oprot_.G();
            oprot_.a().b();
        }

        public void recv_unregisterPushEvents() throws com.ixrerex.common.api.TServerException, f
        {
            dc.f msg = iprot_.o();
            if (msg.b == 3) {
                ac.b x = ac.b.a(iprot_);
                iprot_.p();
                throw x;
            }
            if (msg.c != seqid_) {
                throw new ac.b(4, "unregisterPushEvents failed: out of sequence response");
            }
            unregisterPushEvents_result result = new unregisterPushEvents_result();
            result.read(iprot_);
            iprot_.p();
            // unregisterPushEvents has no success field, so a reply without se counts as success.
            if (result.se != null) {
                throw result.se;
            }
            return;
        }

    }
    /**
     * Each *_call object writes its request with sequence id 0 and later decodes its own buffered
     * reply through a fresh Client.
     */
    static public class AsyncClient extends bc.b implements AsyncIface {
        public AsyncClient(i protocolFactory, bc.c clientManager, ec.e transport) {
            super(protocolFactory, clientManager, transport);
        }

        static public class Factory {
            private bc.c clientManager;
            private i protocolFactory;

            public Factory(bc.c clientManager, i protocolFactory) {
                this.protocolFactory = protocolFactory;
            }

            public bc.b getAsyncClient(ec.e t) {
                return getAsyncClient_2(t);
            }

            public AsyncClient getAsyncClient_2(ec.e t) {
                return new AsyncClient(protocolFactory, clientManager, t);
            }

        }


        @Override
        public void getConfig(TAppInfo app, bc.a<getConfig_call> resultHandler) throws f {
            checkReady();
            getConfig_call method_call = new getConfig_call(app, resultHandler, this, protocolFactory, transport);
            currentMethod = method_call;
            // The call is never dispatched; this always throws a NullPointerException.
            throw null;
        }

        static public class getConfig_call extends bc.d {
            private TAppInfo app;

            public getConfig_call(TAppInfo app, bc.a<getConfig_call> resultHandler, bc.b client, i protocolFactory, ec.e transport) throws f {
                super(client, protocolFactory, transport, resultHandler, false);
                this.app = app;
            }

            @Override
            public void write_args(dc.g prot) throws f {
                // The sequence id is always written as 0 because getResult decodes the reply with
                // a new Client whose seqid_ starts at 0. recv_getConfig then accepts only a reply
                // carrying id 0, and any other id fails with the out-of-sequence error.
                prot.F(new dc.f("getConfig", (byte) 1, 0));
                getConfig_args args = new getConfig_args();
                args.setApp(app);
                args.write(prot);
                prot.G();
            }

            public TAppConfig getResult() throws com.ixrerex.common.api.TServerException, f {
                // Only valid once the call has reached RESPONSE_READ. An earlier call throws
                // IllegalStateException and reads nothing.
                if (getState() != bc.d.b.RESPONSE_READ) {
                    throw new IllegalStateException("Method call not finished!");
                }
                // The buffered reply bytes are replayed through a new Client, so the synchronous
                // recv_ path applies unchanged. That covers the type-3 rethrow, the sequence check
                // and the success/se mapping.
                ec.d memoryTransport = new ec.d(getFrameBuffer().array());
                dc.g prot = client.getProtocolFactory().I(memoryTransport);
                return new Client(prot).recv_getConfig();
            }
        }

        @Override
        public void registerPushEvents(String token, Map<String,String> events, bc.a<registerPushEvents_call> resultHandler) throws f {
            checkReady();
            registerPushEvents_call method_call = new registerPushEvents_call(token, events, resultHandler, this, protocolFactory, transport);
            currentMethod = method_call;
            // The call is never dispatched; this always throws a NullPointerException.
            throw null;
        }

        static public class registerPushEvents_call extends bc.d {
            private String token;
            private Map<String,String> events;

            public registerPushEvents_call(String token, Map<String,String> events, bc.a<registerPushEvents_call> resultHandler, bc.b client, i protocolFactory, ec.e transport) throws f {
                super(client, protocolFactory, transport, resultHandler, false);
                this.token = token;
                this.events = events;
            }

            @Override
            public void write_args(dc.g prot) throws f {
                // Same rule as getConfig_call: the id must stay 0 to match the fresh Client that
                // getResult uses to read the reply.
                prot.F(new dc.f("registerPushEvents", (byte) 1, 0));
                registerPushEvents_args args = new registerPushEvents_args();
                args.setToken(token);
                args.setEvents(events);
                args.write(prot);
                prot.G();
            }

            public void getResult() throws com.ixrerex.common.api.TServerException, f {
                // Same precondition as getConfig_call.getResult: only valid after RESPONSE_READ.
                if (getState() != bc.d.b.RESPONSE_READ) {
                    throw new IllegalStateException("Method call not finished!");
                }
                ec.d memoryTransport = new ec.d(getFrameBuffer().array());
                dc.g prot = client.getProtocolFactory().I(memoryTransport);
                (new Client(prot)).recv_registerPushEvents();
            }
        }

        @Override
        public void unregisterPushEvents(bc.a<unregisterPushEvents_call> resultHandler) throws f {
            checkReady();
            unregisterPushEvents_call method_call = new unregisterPushEvents_call(resultHandler, this, protocolFactory, transport);
            currentMethod = method_call;
            // The call is never dispatched; this always throws a NullPointerException.
            throw null;
        }

        static public class unregisterPushEvents_call extends bc.d {
            public unregisterPushEvents_call(bc.a<unregisterPushEvents_call> resultHandler, bc.b client, i protocolFactory, ec.e transport) throws f {
                super(client, protocolFactory, transport, resultHandler, false);
            }

            @Override
            public void write_args(dc.g prot) throws f {
                // Same rule as getConfig_call: the id must stay 0 to match the fresh Client that
                // getResult uses to read the reply.
                prot.F(new dc.f("unregisterPushEvents", (byte) 1, 0));
                unregisterPushEvents_args args = new unregisterPushEvents_args();
                args.write(prot);
                prot.G();
            }

            public void getResult() throws com.ixrerex.common.api.TServerException, f {
                // Same precondition as getConfig_call.getResult: only valid after RESPONSE_READ.
                if (getState() != bc.d.b.RESPONSE_READ) {
                    throw new IllegalStateException("Method call not finished!");
                }
                ec.d memoryTransport = new ec.d(getFrameBuffer().array());
                dc.g prot = client.getProtocolFactory().I(memoryTransport);
                (new Client(prot)).recv_unregisterPushEvents();
            }
        }

    }

    /**
     * Dispatches incoming messages to Iface by method name. Every reply, normal or error, echoes
     * the request's sequence id so the client-side check passes.
     */
    static public class Processor {
        private static final te.b LOGGER = te.c.f(Processor.class.getName());
        private Iface iface_;
        /**
         * Keys must equal the method names written by Client.send_* and the *_call.write_args
         * methods, character for character.
         */
        protected final HashMap<String, ProcessFunction> processMap_ =
                new HashMap<String, ProcessFunction>();

        /**
         * The map is filled once here. A method missing from it is answered with the
         * invalid-method-name error, not a handler call.
         */
        public Processor(Iface iface) {
            iface_ = iface;
            processMap_.put("getConfig", new getConfig());
            processMap_.put("registerPushEvents", new registerPushEvents());
            processMap_.put("unregisterPushEvents", new unregisterPushEvents());
        }

        protected static interface ProcessFunction {
            public void process(int seqid, dc.g iprot, dc.g oprot) throws f;
        }

        public boolean process(dc.g iprot, dc.g oprot) throws f {
            dc.f msg = iprot.o();
            // The lookup is an exact, case-sensitive String match on msg.a.
            ProcessFunction fn = processMap_.get(msg.a);
            if (fn == null) {
                // skip the arguments struct of the unknown call
                j.a(iprot, (byte) 12);
                iprot.p();
                // An unknown name is answered with code 1, under the requested name and sequence
                // id, as a type-3 message.
                ac.b x = new ac.b(1, "Invalid method name: '" + msg.a + "'");
                oprot.F(new dc.f(msg.a, (byte) 3, msg.c));
                x.write(oprot);
                oprot.G();
                oprot.a().b();
                // Returns true just as a handled call does, so the return value does not tell an
                // unknown method apart from a served one.
                return true;
            }
            // msg.c is passed through as seqid so the handler can echo it in its reply.
            fn.process(msg.c, iprot, oprot);
            return true;
        }

        /**
         * Order per call: read the args, call iface_, then write exactly one reply. The input
         * message is finished with iprot.p() on every path before anything is written.
         */
        private class getConfig implements ProcessFunction {
            @Override
            public void process(int seqid, dc.g iprot, dc.g oprot) throws f
            {
                getConfig_args args = new getConfig_args();
                try {
                    args.read(iprot);
                } catch (h e) {
                    iprot.p();
                    ac.b x = new ac.b(7, e.getMessage());
                    oprot.F(new dc.f("getConfig", (byte) 3, seqid));
                    x.write(oprot);
                    oprot.G();
                    oprot.a().b();
                    return;
                }
                iprot.p();
                getConfig_result result = new getConfig_result();
                try {
                    result.success = iface_.getConfig(args.app);
                } catch (com.ixrerex.common.api.TServerException se) {
                    result.se = se;
                } catch (Throwable th) {
                    LOGGER.c("Internal error processing getConfig", th);
                    ac.b x = new ac.b(6, "Internal error processing getConfig");
                    oprot.F(new dc.f("getConfig", (byte) 3, seqid));
                    x.write(oprot);
                    oprot.G();
                    oprot.a().b();
                    return;
                }
                // message type 2: reply
                oprot.F(new dc.f("getConfig", (byte) 2, seqid));
                result.write(oprot);
                oprot.G();
                oprot.a().b();
            }
        }

        private class registerPushEvents implements ProcessFunction {
            @Override
            public void process(int seqid, dc.g iprot, dc.g oprot) throws f
            {
                registerPushEvents_args args = new registerPushEvents_args();
                try {
                    args.read(iprot);
                } catch (h e) {
                    iprot.p();
                    ac.b x = new ac.b(7, e.getMessage());
                    oprot.F(new dc.f("registerPushEvents", (byte) 3, seqid));
                    x.write(oprot);
                    oprot.G();
                    oprot.a().b();
                    return;
                }
                iprot.p();
                registerPushEvents_result result = new registerPushEvents_result();
                try {
                    iface_.registerPushEvents(args.token, args.events);
                } catch (com.ixrerex.common.api.TServerException se) {
                    // Declared exception: sent inside a normal reply, as in getConfig.
                    result.se = se;
                } catch (Throwable th) {
                    // Any other Throwable becomes a code 6 reply with a fixed message, as in
                    // getConfig.
                    LOGGER.c("Internal error processing registerPushEvents", th);
                    ac.b x = new ac.b(6, "Internal error processing registerPushEvents");
                    oprot.F(new dc.f("registerPushEvents", (byte) 3, seqid));
                    x.write(oprot);
                    oprot.G();
                    oprot.a().b();
                    return;
                }
                oprot.F(new dc.f("registerPushEvents", (byte) 2, seqid));
                result.write(oprot);
                oprot.G();
                oprot.a().b();
            }
        }

        private class unregisterPushEvents implements ProcessFunction {
            @Override
            public void process(int seqid, dc.g iprot, dc.g oprot) throws f
            {
                unregisterPushEvents_args args = new unregisterPushEvents_args();
                try {
                    args.read(iprot);
                } catch (h e) {
                    iprot.p();
                    ac.b x = new ac.b(7, e.getMessage());
                    oprot.F(new dc.f("unregisterPushEvents", (byte) 3, seqid));
                    x.write(oprot);
                    oprot.G();
                    oprot.a().b();
                    return;
                }
                iprot.p();
                unregisterPushEvents_result result = new unregisterPushEvents_result();
                try {
                    iface_.unregisterPushEvents();
                } catch (com.ixrerex.common.api.TServerException se) {
                    // Declared exception: sent inside a normal reply, as in getConfig.
                    result.se = se;
                } catch (Throwable th) {
                    // Any other Throwable becomes a code 6 reply with a fixed message, as in
                    // getConfig.
                    LOGGER.c("Internal error processing unregisterPushEvents", th);
                    ac.b x = new ac.b(6, "Internal error processing unregisterPushEvents");
                    oprot.F(new dc.f("unregisterPushEvents", (byte) 3, seqid));
                    x.write(oprot);
                    oprot.G();
                    oprot.a().b();
                    return;
                }
                oprot.F(new dc.f("unregisterPushEvents", (byte) 2, seqid));
                result.write(oprot);
                oprot.G();
                oprot.a().b();
            }
        }

    }

    /**
     * Argument struct for getConfig. Its one field, app, has id 1 and may be absent.
     */
    static public class getConfig_args implements c<getConfig_args, getConfig_args._Fields>, Serializable, Cloneable {

        private static final l_2 STRUCT_DESC = new l_2("getConfig_args");

        // field type 12: struct
        private static final dc.c APP_FIELD_DESC = new dc.c("app", (byte) 12, (short)1);

        static public final Map<_Fields, cc.b> metaDataMap;
        static {
            Map<_Fields, cc.b> tmpMap = new EnumMap<_Fields, cc.b>(_Fields.class);
            tmpMap.put(_Fields.APP, new cc.b("app", (byte) 3, new cc.f((byte) 12, TAppInfo.class)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            cc.b.a(getConfig_args.class, metaDataMap);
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
         * Passing true does nothing. Only false changes the state, by clearing app.
         */
        public void setAppIsSet(boolean set) {
            if (!set) {
                this.app = null;
            }
        }

        @Override
        public int compareTo(getConfig_args other) {
            // Objects of different runtime classes are ordered by class name, not by content.
            if (!getClass().equals(other.getClass())) {
                return getClass().getName().compareTo(other.getClass().getName());
            }

            int lastComparison = 0;

            // An unset field sorts before a set one: Boolean.FALSE.compareTo(Boolean.TRUE) is -1.
            lastComparison = Boolean.valueOf(isSetApp()).compareTo(other.isSetApp());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetApp()) {
                lastComparison = d.d(this.app, other.app);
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

        public boolean equals(getConfig_args that) {
            if (that == null) {
                return false;
            }

            boolean this_present_app = isSetApp();
            boolean that_present_app = that.isSetApp();
            // Two structs that both lack app are equal. If only one has it, they differ.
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

        public c deepCopy() {
            return deepCopy_2();
        }

        public void clear() {
            this.app = null;
        }

        public getConfig_args deepCopy_2() {
            return new getConfig_args(this);
        }

        /**
         * A new TAppInfo is built from the other's app, so the copy does not share that object.
         */
        public getConfig_args(getConfig_args other) {
            if (other.isSetApp()) {
                this.app = new TAppInfo(other.app);
            }
        }

        public g fieldForId(int fieldId) {
            return fieldForId_2(fieldId);
        }

        public _Fields fieldForId_2(int fieldId) {
            return _Fields.findByThriftId(fieldId);
        }

        public Object getFieldValue(g field) {
            return getFieldValue((_Fields)field);
        }

        public Object getFieldValue(_Fields field) {
            // A null field throws NullPointerException from the switch itself. No constant falls
            // through to the throw below.
            switch (field) {
                case APP:
                    return this.getApp();

            }
            throw new IllegalStateException();
        }

        public boolean isSet(g field) {
            return isSet((_Fields)field);
        }

        public boolean isSet(_Fields field) {
            // Unlike getFieldValue, a null field is rejected explicitly with
            // IllegalArgumentException.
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

        public void setFieldValue(g field, Object value) {
            setFieldValue((_Fields)field, value);
        }

        public void setFieldValue(_Fields field, Object value) {
            switch (field) {
                case APP:
                    // A null value is treated as unset, not stored.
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

        public void validate() throws f {
        }

        @Override
        public void read(dc.g iprot) throws f {
            dc.c schemeField;
            iprot.t();
            while (true)
            {
                schemeField = iprot.f();
                // field type 0 marks the end of the struct
                if (schemeField.b == 0) {
                    break;
                }
                // Field id 1 is accepted only with type 12. The same id with another type, and
                // every other id, is skipped, so fields unknown to this struct are ignored instead
                // of failing.
                switch (schemeField.c) {
                    case 1:
                        if (schemeField.b == 12) {
                            this.app = new TAppInfo();
                            this.app.read(iprot);
                        } else {
                            j.a(iprot, schemeField.b);
                        }
                        break;
                    default:
                        j.a(iprot, schemeField.b);
                }
                iprot.g();
            }
            // A message without field 1 leaves app null, and validate checks nothing, so an empty
            // struct is accepted.
            iprot.u();
            validate();
        }

        @Override
        public void write(dc.g oprot) throws f {
            validate();

            oprot.I(STRUCT_DESC);
            // A null app is left out entirely, and the reader then leaves app null.
            if (this.app != null) {
                oprot.x(APP_FIELD_DESC);
                this.app.write(oprot);
                oprot.y();
            }
            oprot.z();
            oprot.J();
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
         * Java serialization goes through write/read. A failure of type f comes out as an
         * IOException with it as the cause.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            try {
                write(new dc.b(new ec.b(out)));
            } catch (f te) {
                throw new IOException(te);
            }
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            try {
                read(new dc.b(new ec.b(in)));
            } catch (f te) {
                throw new IOException(te);
            }
        }

        /**
         * Each constant's id must match the field descriptor and the case in read, or lookups by
         * id and the wire format disagree.
         */
        public enum _Fields implements g {

            APP((short)1, "app");

            private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

            static {
                // Filled in static init after the constants exist, so findByName works from first
                // use.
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

            /**
             * Unknown ids yield null, not an exception.
             */
            public static _Fields findByThriftId(int fieldId) {
                switch (fieldId) {
                    case 1:
                        return APP;
                    default:
                        return null;
                }
            }

            /**
             * Use this form when an unknown id must fail loudly.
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
     * Result struct for getConfig: success (id 0) holds the returned config, and se (id 1) holds
     * the declared exception.
     */
    static public class getConfig_result implements c<getConfig_result, getConfig_result._Fields>, Serializable, Cloneable {

        private static final l_2 STRUCT_DESC = new l_2("getConfig_result");

        /**
         * Field id 0 is reserved for the return value. The id here, the _Fields constant and the
         * read case must all agree.
         */
        private static final dc.c SUCCESS_FIELD_DESC = new dc.c("success", (byte) 12, (short)0);
        private static final dc.c SE_FIELD_DESC = new dc.c("se", (byte) 12, (short)1);

        static public final Map<_Fields, cc.b> metaDataMap;
        static {
            Map<_Fields, cc.b> tmpMap = new EnumMap<_Fields, cc.b>(_Fields.class);
            tmpMap.put(_Fields.SUCCESS, new cc.b("success", (byte) 3, new cc.f((byte) 12, TAppConfig.class)));
            tmpMap.put(_Fields.SE, new cc.b("se", (byte) 3, new cc.c((byte) 12)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            cc.b.a(getConfig_result.class, metaDataMap);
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
                lastComparison = d.d(this.success, other.success);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            lastComparison = Boolean.valueOf(isSetSe()).compareTo(other.isSetSe());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetSe()) {
                lastComparison = d.d(this.se, other.se);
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

        public c deepCopy() {
            return deepCopy_2();
        }

        public void clear() {
            this.success = null;
            this.se = null;
        }

        public getConfig_result deepCopy_2() {
            return new getConfig_result(this);
        }

        /**
         * success and se are rebuilt through their copy constructors instead of being shared.
         */
        public getConfig_result(getConfig_result other) {
            if (other.isSetSuccess()) {
                this.success = new TAppConfig(other.success);
            }
            if (other.isSetSe()) {
                this.se = new TServerException(other.se);
            }
        }

        public g fieldForId(int fieldId) {
            return fieldForId_2(fieldId);
        }

        public _Fields fieldForId_2(int fieldId) {
            return _Fields.findByThriftId(fieldId);
        }

        public Object getFieldValue(g field) {
            return getFieldValue((_Fields)field);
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

        public boolean isSet(g field) {
            return isSet((_Fields)field);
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

        public void setFieldValue(g field, Object value) {
            setFieldValue((_Fields)field, value);
        }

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

        public void validate() throws f {
        }

        @Override
        public void read(dc.g iprot) throws f {
            dc.c schemeField;
            iprot.t();
            while (true)
            {
                schemeField = iprot.f();
                // field type 0 marks the end of the struct
                if (schemeField.b == 0) {
                    break;
                }
                // Both ids are accepted on read. If both arrive, both stay set, and
                // Client.recv_getConfig prefers success.
                switch (schemeField.c) {
                    case 0:
                        if (schemeField.b == 12) {
                            this.success = new TAppConfig();
                            this.success.read(iprot);
                        } else {
                            j.a(iprot, schemeField.b);
                        }
                        break;
                    case 1:
                        if (schemeField.b == 12) {
                            this.se = new TServerException();
                            this.se.read(iprot);
                        } else {
                            j.a(iprot, schemeField.b);
                        }
                        break;
                    default:
                        j.a(iprot, schemeField.b);
                        break;
                }
                iprot.g();
            }
            iprot.u();
            validate();
        }

        @Override
        public void write(dc.g oprot) throws f {
            oprot.I(STRUCT_DESC);
            // At most one field is written, and success wins if both are set. With neither set,
            // the struct is written empty.
            if (this.isSetSuccess()) {
                oprot.x(SUCCESS_FIELD_DESC);
                this.success.write(oprot);
                oprot.y();
            } else if (this.isSetSe()) {
                oprot.x(SE_FIELD_DESC);
                this.se.write(oprot);
                oprot.y();
            }
            oprot.z();
            oprot.J();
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

        private void writeObject(ObjectOutputStream out) throws IOException {
            try {
                write(new dc.b(new ec.b(out)));
            } catch (f te) {
                throw new IOException(te);
            }
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            try {
                read(new dc.b(new ec.b(in)));
            } catch (f te) {
                throw new IOException(te);
            }
        }

        public enum _Fields implements g {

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

            /**
             * Id 0 is a valid field here, unlike in the argument structs.
             */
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
     * Argument struct for registerPushEvents: token (id 1, string) and events (id 2, map of string
     * to string). Either may be absent.
     */
    static public class registerPushEvents_args implements c<registerPushEvents_args, registerPushEvents_args._Fields>, Serializable, Cloneable {

        private static final l_2 STRUCT_DESC = new l_2("registerPushEvents_args");

        // field types 11: string, 13: map
        private static final dc.c TOKEN_FIELD_DESC = new dc.c("token", (byte) 11, (short)1);
        private static final dc.c EVENTS_FIELD_DESC = new dc.c("events", (byte) 13, (short)2);

        static public final Map<_Fields, cc.b> metaDataMap;
        static {
            Map<_Fields, cc.b> tmpMap = new EnumMap<_Fields, cc.b>(_Fields.class);
            // The metadata registered for each field must describe the same types the read and
            // write code uses: string for token, and a map of string to string for events.
            tmpMap.put(_Fields.TOKEN, new cc.b("token", (byte) 3, new cc.c((byte) 11)));
            tmpMap.put(_Fields.EVENTS, new cc.b("events", (byte) 3, new e((byte) 13, new cc.c((byte) 11), new cc.c((byte) 11))));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            cc.b.a(registerPushEvents_args.class, metaDataMap);
        }

        public registerPushEvents_args() {
        }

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
         * An unset map reports size 0, the same as an empty one, but isSetEvents still tells them
         * apart.
         */
        public int getEventsSize() {
            return (this.events == null) ? 0 : this.events.size();
        }

        /**
         * Creates the map on first use, so putting into an unset struct works. A repeated key
         * overwrites the earlier value.
         */
        public void putToEvents(String key, String val) {
            if (this.events == null) {
                this.events = new HashMap<String, String>();
            }
            this.events.put(key, val);
        }

        public Map<String,String> getEvents() {
            return this.events;
        }

        /**
         * Keeps the caller's map itself, so later changes to that map show up in this struct and
         * in what write sends.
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
                lastComparison = d.e(this.token, other.token);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            // As with token, an absent map sorts before a present one, even an empty present one.
            lastComparison = Boolean.valueOf(isSetEvents()).compareTo(other.isSetEvents());
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetEvents()) {
                lastComparison = d.g(this.events, other.events);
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
                // Maps are compared with Map.equals, so equal contents match regardless of map
                // class or order.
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

        public c deepCopy() {
            return deepCopy_2();
        }

        public void clear() {
            this.token = null;
            this.events = null;
        }

        public registerPushEvents_args deepCopy_2() {
            return new registerPushEvents_args(this);
        }

        /**
         * token is shared because String is immutable. events is copied entry by entry into a new
         * HashMap, so the copy does not see changes to the original map.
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

        public g fieldForId(int fieldId) {
            return fieldForId_2(fieldId);
        }

        public _Fields fieldForId_2(int fieldId) {
            return _Fields.findByThriftId(fieldId);
        }

        public Object getFieldValue(g field) {
            return getFieldValue((_Fields)field);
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

        public boolean isSet(g field) {
            return isSet((_Fields)field);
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

        public void setFieldValue(g field, Object value) {
            setFieldValue((_Fields)field, value);
        }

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

        public void validate() throws f {
        }

        @Override
        public void read(dc.g iprot) throws f {
            dc.c schemeField;
            iprot.t();
            while (true)
            {
                schemeField = iprot.f();
                // field type 0 marks the end of the struct
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1:
                        // A token sent with any type other than 11 is skipped and stays null.
                        if (schemeField.b == 11) {
                            this.token = iprot.s();
                        } else {
                            j.a(iprot, schemeField.b);
                        }
                        break;
                    case 2:
                        if (schemeField.b == 13) {
                            {
                                dc.e mapDesc = iprot.m();
                                // The capacity is twice the entry count. For 5 entries that is 10,
                                // and with HashMap's default load factor of 0.75 it resizes only
                                // past 7 entries, so reading never rehashes. A negative count
                                // makes the HashMap constructor throw IllegalArgumentException. A
                                // count of 1073741824 overflows 2*c to -2147483648 and fails the
                                // same way.
                                this.events = new HashMap<String, String>(2*mapDesc.c);
                                // Exactly the announced number of key/value pairs is read. A
                                // repeated key keeps the later value, so the map can end up
                                // smaller than the count.
                                for (int index = 0; index < mapDesc.c; ++index) {
                                    String key;
                                    String val;
                                    key = iprot.s();
                                    val = iprot.s();
                                    this.events.put(key, val);
                                }
                                iprot.n();
                            }
                        } else {
                            j.a(iprot, schemeField.b);
                        }
                        break;
                    default:
                        j.a(iprot, schemeField.b);
                }
                iprot.g();
            }
            iprot.u();
            validate();
        }

        @Override
        public void write(dc.g oprot) throws f {
            validate();

            oprot.I(STRUCT_DESC);
            // A null token or null events map is left out, and the reader keeps the field null.
            if (this.token != null) {
                oprot.x(TOKEN_FIELD_DESC);
                oprot.H(this.token);
                oprot.y();
            }
            if (this.events != null) {
                oprot.x(EVENTS_FIELD_DESC);
                {
                    // The count comes from events.size(), and entries follow HashMap iteration
                    // order, which is not specified. Receivers must not depend on order.
                    oprot.D(new dc.e((byte) 11, (byte) 11, this.events.size()));
                    for (Map.Entry<String, String> entry : this.events.entrySet()) {
                        oprot.H(entry.getKey());
                        oprot.H(entry.getValue());
                    }
                    oprot.E();
                }
                oprot.y();
            }
            oprot.z();
            oprot.J();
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
                write(new dc.b(new ec.b(out)));
            } catch (f te) {
                throw new IOException(te);
            }
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            try {
                read(new dc.b(new ec.b(in)));
            } catch (f te) {
                throw new IOException(te);
            }
        }

        public enum _Fields implements g {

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
     * Result struct for registerPushEvents. There is no return value, so an unset se means the
     * call succeeded.
     */
    static public class registerPushEvents_result implements c<registerPushEvents_result, registerPushEvents_result._Fields>, Serializable, Cloneable {

        private static final l_2 STRUCT_DESC = new l_2("registerPushEvents_result");

        private static final dc.c SE_FIELD_DESC = new dc.c("se", (byte) 12, (short)1);

        static public final Map<_Fields, cc.b> metaDataMap;
        static {
            Map<_Fields, cc.b> tmpMap = new EnumMap<_Fields, cc.b>(_Fields.class);
            tmpMap.put(_Fields.SE, new cc.b("se", (byte) 3, new cc.c((byte) 12)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            cc.b.a(registerPushEvents_result.class, metaDataMap);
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
                lastComparison = d.d(this.se, other.se);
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

        public c deepCopy() {
            return deepCopy_2();
        }

        public void clear() {
            this.se = null;
        }

        public registerPushEvents_result deepCopy_2() {
            return new registerPushEvents_result(this);
        }

        public registerPushEvents_result(registerPushEvents_result other) {
            if (other.isSetSe()) {
                this.se = new TServerException(other.se);
            }
        }

        public g fieldForId(int fieldId) {
            return fieldForId_2(fieldId);
        }

        public _Fields fieldForId_2(int fieldId) {
            return _Fields.findByThriftId(fieldId);
        }

        public Object getFieldValue(g field) {
            return getFieldValue((_Fields)field);
        }

        public Object getFieldValue(_Fields field) {
            switch (field) {
                case SE:
                    return this.getSe();

            }
            throw new IllegalStateException();
        }

        public boolean isSet(g field) {
            return isSet((_Fields)field);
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

        public void setFieldValue(g field, Object value) {
            setFieldValue((_Fields)field, value);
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

        public void validate() throws f {
        }

        @Override
        public void read(dc.g iprot) throws f {
            dc.c schemeField;
            iprot.t();
            while (true)
            {
                schemeField = iprot.f();
                // field type 0 marks the end of the struct
                if (schemeField.b == 0) {
                    break;
                }
                // Id 1 is taken only with type 12, and anything else is skipped.
                switch (schemeField.c) {
                    case 1:
                        if (schemeField.b == 12) {
                            this.se = new TServerException();
                            this.se.read(iprot);
                        } else {
                            j.a(iprot, schemeField.b);
                        }
                        break;
                    default:
                        j.a(iprot, schemeField.b);
                        break;
                }
                iprot.g();
            }
            iprot.u();
            validate();
        }

        @Override
        public void write(dc.g oprot) throws f {
            oprot.I(STRUCT_DESC);
            // Only se can be written. Without it, the reply is an empty struct.
            if (this.isSetSe()) {
                oprot.x(SE_FIELD_DESC);
                this.se.write(oprot);
                oprot.y();
            }
            oprot.z();
            oprot.J();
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
                write(new dc.b(new ec.b(out)));
            } catch (f te) {
                throw new IOException(te);
            }
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            try {
                read(new dc.b(new ec.b(in)));
            } catch (f te) {
                throw new IOException(te);
            }
        }

        public enum _Fields implements g {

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
     * Argument struct with no fields. It always writes an empty struct and skips whatever fields
     * arrive.
     */
    static public class unregisterPushEvents_args implements c<unregisterPushEvents_args, unregisterPushEvents_args._Fields>, Serializable, Cloneable {

        private static final l_2 STRUCT_DESC = new l_2("unregisterPushEvents_args");

        static public final Map<_Fields, cc.b> metaDataMap;
        static {
            Map<_Fields, cc.b> tmpMap = new EnumMap<_Fields, cc.b>(_Fields.class);
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            cc.b.a(unregisterPushEvents_args.class, metaDataMap);
        }

        public unregisterPushEvents_args() {
        }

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
         * Any two instances are equal, since there is no state to compare.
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

        public c deepCopy() {
            return deepCopy_2();
        }

        public void clear() {
        }

        public unregisterPushEvents_args deepCopy_2() {
            return new unregisterPushEvents_args(this);
        }

        public unregisterPushEvents_args(unregisterPushEvents_args other) {
        }

        public g fieldForId(int fieldId) {
            return fieldForId_2(fieldId);
        }

        public _Fields fieldForId_2(int fieldId) {
            return _Fields.findByThriftId(fieldId);
        }

        public Object getFieldValue(g field) {
            return getFieldValue((_Fields)field);
        }

        public Object getFieldValue(_Fields field) {
            // With no constants, the only possible argument is null, which makes the switch throw
            // NullPointerException.
            switch (field) {

            }
            throw new IllegalStateException();
        }

        public boolean isSet(g field) {
            return isSet((_Fields)field);
        }

        public boolean isSet(_Fields field) {
            // The explicit null check is the only path that can run, so this always throws
            // IllegalArgumentException.
            if (field == null) {
                throw new IllegalArgumentException();
            }

            switch (field) {

            }
            throw new IllegalStateException();
        }

        public void setFieldValue(g field, Object value) {
            setFieldValue((_Fields)field, value);
        }

        public void setFieldValue(_Fields field, Object value) {
            // A null field makes this switch throw NullPointerException. No other value exists.
            switch (field) {

            }
        }

        public void validate() throws f {
        }

        @Override
        public void read(dc.g iprot) throws f {
            dc.c schemeField;
            iprot.t();
            while (true)
            {
                schemeField = iprot.f();
                // field type 0 marks the end of the struct
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    // Every incoming field is skipped, whatever its id or type.
                    default:
                        j.a(iprot, schemeField.b);
                }
                iprot.g();
            }
            iprot.u();
            validate();
        }

        @Override
        public void write(dc.g oprot) throws f {
            validate();

            oprot.I(STRUCT_DESC);
            oprot.z();
            oprot.J();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("unregisterPushEvents_args(");
            sb.append(")");
            return sb.toString();
        }

        private void writeObject(ObjectOutputStream out) throws IOException {
            try {
                write(new dc.b(new ec.b(out)));
            } catch (f te) {
                throw new IOException(te);
            }
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            try {
                read(new dc.b(new ec.b(in)));
            } catch (f te) {
                throw new IOException(te);
            }
        }

        public enum _Fields implements g {

            /**
             * The enum has no constants. findByName and findByThriftId always return null, and
             * findByThriftIdOrThrow always throws.
             */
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
     * Result struct for unregisterPushEvents, with the same shape and rules as
     * registerPushEvents_result.
     */
    static public class unregisterPushEvents_result implements c<unregisterPushEvents_result, unregisterPushEvents_result._Fields>, Serializable, Cloneable {

        private static final l_2 STRUCT_DESC = new l_2("unregisterPushEvents_result");

        private static final dc.c SE_FIELD_DESC = new dc.c("se", (byte) 12, (short)1);

        static public final Map<_Fields, cc.b> metaDataMap;
        static {
            Map<_Fields, cc.b> tmpMap = new EnumMap<_Fields, cc.b>(_Fields.class);
            tmpMap.put(_Fields.SE, new cc.b("se", (byte) 3, new cc.c((byte) 12)));
            metaDataMap = Collections.unmodifiableMap(tmpMap);
            cc.b.a(unregisterPushEvents_result.class, metaDataMap);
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
                lastComparison = d.d(this.se, other.se);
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

        public c deepCopy() {
            return deepCopy_2();
        }

        public void clear() {
            this.se = null;
        }

        public unregisterPushEvents_result deepCopy_2() {
            return new unregisterPushEvents_result(this);
        }

        public unregisterPushEvents_result(unregisterPushEvents_result other) {
            if (other.isSetSe()) {
                this.se = new TServerException(other.se);
            }
        }

        public g fieldForId(int fieldId) {
            return fieldForId_2(fieldId);
        }

        public _Fields fieldForId_2(int fieldId) {
            return _Fields.findByThriftId(fieldId);
        }

        public Object getFieldValue(g field) {
            return getFieldValue((_Fields)field);
        }

        public Object getFieldValue(_Fields field) {
            switch (field) {
                case SE:
                    return this.getSe();

            }
            throw new IllegalStateException();
        }

        public boolean isSet(g field) {
            return isSet((_Fields)field);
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

        public void setFieldValue(g field, Object value) {
            setFieldValue((_Fields)field, value);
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

        public void validate() throws f {
        }

        @Override
        public void read(dc.g iprot) throws f {
            dc.c schemeField;
            iprot.t();
            while (true)
            {
                schemeField = iprot.f();
                // field type 0 marks the end of the struct
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1:
                        if (schemeField.b == 12) {
                            this.se = new TServerException();
                            this.se.read(iprot);
                        } else {
                            j.a(iprot, schemeField.b);
                        }
                        break;
                    default:
                        j.a(iprot, schemeField.b);
                        break;
                }
                iprot.g();
            }
            iprot.u();
            validate();
        }

        @Override
        public void write(dc.g oprot) throws f {
            oprot.I(STRUCT_DESC);
            // Only se can be written. Without it, the reply is an empty struct.
            if (this.isSetSe()) {
                oprot.x(SE_FIELD_DESC);
                this.se.write(oprot);
                oprot.y();
            }
            oprot.z();
            oprot.J();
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

        private void writeObject(ObjectOutputStream out) throws IOException {
            try {
                write(new dc.b(new ec.b(out)));
            } catch (f te) {
                throw new IOException(te);
            }
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            try {
                read(new dc.b(new ec.b(in)));
            } catch (f te) {
                throw new IOException(te);
            }
        }

        public enum _Fields implements g {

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
