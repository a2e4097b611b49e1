/*
 * Carries two remote calls over Apache Thrift: one that returns a list of TEJFlightTrackerResult
 * for a TFlightInfoSearchForm, and one that returns a TEJFlightTrackerBlogPO for a pnr and a date.
 * On the calling side, Client writes a kind 1 message named after the method, with the next seqid_
 * and an args struct, then reads the reply and either returns its success value or rethrows its
 * declared exception. AsyncClient writes the same args structs through a TAsyncClientManager and
 * later decodes the stored reply frame with a short-lived Client. On the server side, Processor
 * picks a ProcessFunction by message name, reads the args, calls the Iface implementation and
 * writes a kind 2 reply holding a result struct, or a kind 3 error. Each struct's read must mirror
 * its write: a value survives only when the field id and type code agree on both sides.
 */
package com.ixrerex.m2plane.ej.api;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.async.AsyncMethodCallback;
import org.apache.thrift.async.TAsyncClient;
import org.apache.thrift.async.TAsyncClientManager;
import org.apache.thrift.async.TAsyncMethodCall;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.transport.TMemoryInputTransport;
import org.apache.thrift.transport.TNonblockingTransport;

import com.ixrerex.common.api.TDate;
import com.ixrerex.common.api.TServerException;
import com.ixrerex.common.api.TValidationException;
import com.ixrerex.m2plane.api.TFlightInfoSearchForm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Groups the interfaces, the clients, Processor and the argument and result structs; it has no
 * fields or methods of its own.
 */
public class TEJFlightTrackerService {

  /**
   * Blocking contract shared by both ends: Client implements it by sending over the wire, and
   * Processor calls a server-side implementation of it. The declared exceptions travel back inside
   * a result struct; anything else an implementation throws reaches the caller only as a code 6
   * error.
   */
  public interface Iface {
    /**
     * TServerException and TValidationException thrown by the implementation come back to the
     * caller as the same types, through the se and ve fields of getFlightTrackerResultList_result.
     */
    public List<TEJFlightTrackerResult> getFlightTrackerResultList(TFlightInfoSearchForm form) throws TServerException, TValidationException, TException;

    /**
     * Declares only TServerException, so its result struct has no ve field; Processor turns any
     * other exception from the implementation into a code 6 error.
     */
    public TEJFlightTrackerBlogPO getFlightTrackerBlogPO(String pnr, TDate date) throws TServerException, TException;

  }

  /**
   * Callback form of the same two calls: each method returns at once, and the outcome arrives
   * later at resultHandler as the finished call object, whose getResult yields the value or throws
   * the exception.
   */
  public interface AsyncIface {
    public void getFlightTrackerResultList(TFlightInfoSearchForm form, AsyncMethodCallback<AsyncClient.getFlightTrackerResultList_call> resultHandler) throws TException;

    public void getFlightTrackerBlogPO(String pnr, TDate date, AsyncMethodCallback<AsyncClient.getFlightTrackerBlogPO_call> resultHandler) throws TException;

  }

  /**
   * Pairs an input and an output protocol with one seqid_ counter. Each blocking call is a send_
   * followed by the matching recv_ on the same Client. Because seqid_ is shared, a second send_
   * issued before the first recv_ reads its reply moves seqid_ on, and that recv_ then rejects its
   * reply with code 4.
   */
  public static class Client implements Iface, TServiceClient  {
    /**
     * Holds no state and is used through TServiceClientFactory; each getClient call returns a new
     * Client whose seqid_ starts at 0.
     */
    public static class Factory implements TServiceClientFactory<Client>  {

      public Factory() {
      }

      @Override
      public Client getClient(TProtocol prot) {
        return new Client(prot);
      }

      @Override
      public Client getClient(TProtocol iprot, TProtocol oprot) {
        return new Client(iprot, oprot);
      }

    }

    /**
     * Uses the same protocol for both directions, which suits a transport that both reads and
     * writes, such as a socket.
     */
    public Client(TProtocol prot) {
      this(prot, prot);
    }

    /**
     * Only the recv_ methods read iprot, and only the send_ methods write oprot, so requests and
     * replies may run over different transports.
     */
    public Client(TProtocol iprot, TProtocol oprot) {
      iprot_ = iprot;
      oprot_ = oprot;
    }

    protected TProtocol iprot_;
    protected TProtocol oprot_;

    /**
     * Starts at 0, so the first send_ uses seqid 1. After Integer.MAX_VALUE calls the increment
     * wraps to Integer.MIN_VALUE; recv_ compares against the same int, so matching replies still
     * pass.
     */
    protected int seqid_;

    public TProtocol getInputProtocol() {
      return this.iprot_;
    }

    public TProtocol getOutputProtocol() {
      return this.oprot_;
    }

    /**
     * Round trip on the calling thread: send_ writes and flushes the request, then recv_ blocks on
     * iprot until a reply arrives.
     */
    @Override
public List<TEJFlightTrackerResult> getFlightTrackerResultList(TFlightInfoSearchForm form) throws TServerException, TValidationException, TException
    {
      send_getFlightTrackerResultList(form);
      return recv_getFlightTrackerResultList();
    }

    /**
     * Writes the message header first and the args struct after it. args.write runs validate, so a
     * null form throws TProtocolException after the header has been written to oprot but before
     * the flush.
     */
    public void send_getFlightTrackerResultList(TFlightInfoSearchForm form) throws TException
    {
      // The pre-increment gives this request a new seqid and stores it in seqid_, where recv_
      // looks for it.
      oprot_.writeMessageBegin(new TMessage("getFlightTrackerResultList", (byte) 1, ++seqid_));
      getFlightTrackerResultList_args args = new getFlightTrackerResultList_args();
      args.setForm(form);
      args.write(oprot_);
      oprot_.writeMessageEnd();
      // Pushes any bytes the transport has buffered, so the request is on its way before recv_
      // starts waiting for the reply.
      oprot_.getTransport().flush();
    }

    /**
     * Reads exactly one reply message. An error reply is thrown first, then the seqid is checked,
     * and then the result struct decides between returning success, throwing se or ve, and failing
     * with code 5.
     */
    public List<TEJFlightTrackerResult> recv_getFlightTrackerResultList() throws TServerException, TValidationException, TException
    {
      TMessage msg = iprot_.readMessageBegin();
      // An error reply, written with kind 3 by Processor, is decoded and thrown before the
      // sequence check. It therefore reaches the caller even when its msg.seqid does not match. The
      // message end is read before throwing.
      if (msg.type == 3) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      // A reply is accepted only when msg.seqid equals seqid_, which the matching send_ call has just
      // incremented. A reply left over from an earlier call on this connection fails here with
      // code 4.
      if (msg.seqid != seqid_) {
        throw new TApplicationException(4, "getFlightTrackerResultList failed: out of sequence response");
      }
      // result.read skips fields whose id is unknown or whose type does not match, so only what
      // the server wrote with matching ids and types is set here.
      getFlightTrackerResultList_result result = new getFlightTrackerResultList_result();
      result.read(iprot_);
      iprot_.readMessageEnd();
      // Checked first: an empty list still counts as set, so a search with no matches returns an
      // empty list rather than an exception. If a struct held both success and se, success would
      // win.
      if (result.isSetSuccess()) {
        return result.success;
      }
      // Declared exceptions are rethrown as the type the server implementation threw; se is tested
      // before ve.
      if (result.se != null) {
        throw result.se;
      }
      if (result.ve != null) {
        throw result.ve;
      }
      // Reached when the reply set no field. For example, when the implementation returned null,
      // Processor writes a result with only the stop marker; likewise, a success that arrived
      // under a type other than 15 is skipped by read.
      throw new TApplicationException(5, "getFlightTrackerResultList failed: unknown result");
    }

    /**
     * Blocking round trip with the same shape as getFlightTrackerResultList.
     */
    @Override
public TEJFlightTrackerBlogPO getFlightTrackerBlogPO(String pnr, TDate date) throws TServerException, TException
    {
      send_getFlightTrackerBlogPO(pnr, date);
      return recv_getFlightTrackerBlogPO();
    }

    /**
     * pnr and date may each be null: getFlightTrackerBlogPO_args.validate checks nothing, and
     * write leaves out null fields, so the server reads them back as null.
     */
    public void send_getFlightTrackerBlogPO(String pnr, TDate date) throws TException
    {
      // As in the other send_, the pre-increment records this request's seqid in seqid_ for
      // recv_getFlightTrackerBlogPO to compare.
      oprot_.writeMessageBegin(new TMessage("getFlightTrackerBlogPO", (byte) 1, ++seqid_));
      getFlightTrackerBlogPO_args args = new getFlightTrackerBlogPO_args();
      args.setPnr(pnr);
      args.setDate(date);
      args.write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
    }

    /**
     * Uses the same decision order as recv_getFlightTrackerResultList, with no ve to check.
     */
    public TEJFlightTrackerBlogPO recv_getFlightTrackerBlogPO() throws TServerException, TException
    {
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == 3) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      // A mismatched seqid is rejected before result.read, so the rest of that reply stays unread
      // on iprot.
      if (msg.seqid != seqid_) {
        throw new TApplicationException(4, "getFlightTrackerBlogPO failed: out of sequence response");
      }
      getFlightTrackerBlogPO_result result = new getFlightTrackerBlogPO_result();
      result.read(iprot_);
      iprot_.readMessageEnd();
      // When the server implementation returns null, success arrives here unset and the call ends
      // in the code 5 error below, not in a null return value.
      if (result.isSetSuccess()) {
        return result.success;
      }
      if (result.se != null) {
        throw result.se;
      }
      throw new TApplicationException(5, "getFlightTrackerBlogPO failed: unknown result");
    }

  }

  /**
   * Runs calls without blocking the caller: the shared TAsyncClientManager performs the I/O on the
   * transport and later hands the finished call object to the callback. Through TAsyncClient's
   * currentMethod, only one call can be outstanding at a time.
   */
  public static class AsyncClient extends TAsyncClient implements AsyncIface {
    /**
     * Holds one manager and one protocol factory, so several AsyncClients, each on its own
     * transport, can share them.
     */
    public static class Factory {
      private TAsyncClientManager clientManager;
      private TProtocolFactory protocolFactory;
      public Factory(TAsyncClientManager clientManager, TProtocolFactory protocolFactory) {
        this.clientManager = clientManager;
        this.protocolFactory = protocolFactory;
      }
      public AsyncClient getAsyncClient(TNonblockingTransport transport) {
        return new AsyncClient(protocolFactory, clientManager, transport);
      }
    }

    /**
     * The protocol factory given here writes the arguments in write_args and, through
     * client.getProtocolFactory, decodes the reply in getResult, so both directions of a call use
     * the same encoding.
     */
    public AsyncClient(TProtocolFactory protocolFactory, TAsyncClientManager clientManager, TNonblockingTransport transport) {
      super(protocolFactory, clientManager, transport);
    }

    /**
     * checkReady, from TAsyncClient, refuses a new call while a previous one is still pending.
     * currentMethod is set before manager.call, so the next call sees this one as pending.
     */
    public void getFlightTrackerResultList(TFlightInfoSearchForm form, AsyncMethodCallback<getFlightTrackerResultList_call> resultHandler) throws TException {
      checkReady();
      getFlightTrackerResultList_call method_call = new getFlightTrackerResultList_call(form, resultHandler, this, protocolFactory, transport);
      this.currentMethod = method_call;
      manager.call(method_call);
    }

    /**
     * Holds the argument until the manager asks for it through write_args, then serves as the
     * handle passed to resultHandler.
     */
    public static class getFlightTrackerResultList_call extends TAsyncMethodCall {
      private TFlightInfoSearchForm form;
      public getFlightTrackerResultList_call(TFlightInfoSearchForm form, AsyncMethodCallback<getFlightTrackerResultList_call> resultHandler, TAsyncClient client, TProtocolFactory protocolFactory, TNonblockingTransport transport) throws TException {
        // The false marks the call as expecting a reply, so the manager reads a response frame
        // before reporting completion.
        super(client, protocolFactory, transport, resultHandler, false);
        this.form = form;
      }

      public void write_args(TProtocol prot) throws TException {
        // Writes seqid 0 instead of a counter. getResult decodes the reply with a new Client whose
        // seqid_ is also 0, so a server that echoes the request's seqid passes the check in recv_.
        prot.writeMessageBegin(new TMessage("getFlightTrackerResultList", (byte) 1, 0));
        getFlightTrackerResultList_args args = new getFlightTrackerResultList_args();
        args.setForm(form);
        args.write(prot);
        prot.writeMessageEnd();
      }

      /**
       * Valid only once the state is RESPONSE_READ; before that it throws IllegalStateException.
       * Whatever recv_ throws (a declared exception, a kind 3 error, or code 4 or 5) surfaces to
       * the caller of getResult.
       */
      public List<TEJFlightTrackerResult> getResult() throws TServerException, TValidationException, TException {
        if (getState() != TAsyncMethodCall.State.RESPONSE_READ) {
          throw new IllegalStateException("Method call not finished!");
        }
        // Reading the reply from the stored frame in memory lets the blocking recv_ code decode it
        // without touching the non-blocking transport.
        TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
        TProtocol prot = client.getProtocolFactory().getProtocol(memoryTransport);
        // The temporary Client uses prot for both directions but only reads from it; its seqid_
        // stays 0 because no send_ is called on it.
        return (new Client(prot)).recv_getFlightTrackerResultList();
      }
    }

    /**
     * Same sequence as the async getFlightTrackerResultList: check for a pending call, record this
     * one as current, then queue it with the manager.
     */
    public void getFlightTrackerBlogPO(String pnr, TDate date, AsyncMethodCallback<getFlightTrackerBlogPO_call> resultHandler) throws TException {
      checkReady();
      getFlightTrackerBlogPO_call method_call = new getFlightTrackerBlogPO_call(pnr, date, resultHandler, this, protocolFactory, transport);
      this.currentMethod = method_call;
      manager.call(method_call);
    }

    /**
     * Carries pnr and date until write_args runs; either may be null.
     */
    public static class getFlightTrackerBlogPO_call extends TAsyncMethodCall {
      private String pnr;
      private TDate date;
      public getFlightTrackerBlogPO_call(String pnr, TDate date, AsyncMethodCallback<getFlightTrackerBlogPO_call> resultHandler, TAsyncClient client, TProtocolFactory protocolFactory, TNonblockingTransport transport) throws TException {
        super(client, protocolFactory, transport, resultHandler, false);
        this.pnr = pnr;
        this.date = date;
      }

      public void write_args(TProtocol prot) throws TException {
        // Seqid 0 again, matching the 0 in the temporary Client that getResult builds.
        prot.writeMessageBegin(new TMessage("getFlightTrackerBlogPO", (byte) 1, 0));
        getFlightTrackerBlogPO_args args = new getFlightTrackerBlogPO_args();
        args.setPnr(pnr);
        args.setDate(date);
        args.write(prot);
        prot.writeMessageEnd();
      }

      /**
       * Same decoding path as the other getResult; a null success from the server ends here as a
       * code 5 TApplicationException.
       */
      public TEJFlightTrackerBlogPO getResult() throws TServerException, TException {
        if (getState() != TAsyncMethodCall.State.RESPONSE_READ) {
          throw new IllegalStateException("Method call not finished!");
        }
        TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
        TProtocol prot = client.getProtocolFactory().getProtocol(memoryTransport);
        return (new Client(prot)).recv_getFlightTrackerBlogPO();
      }
    }

  }

  /**
   * Dispatches each incoming message by its name msg.name to the function registered in processMap_.
   */
  public static class Processor {
    /**
     * Used only when an Iface call throws something other than its declared exceptions; the stack
     * trace stays in the server log and the caller gets a fixed message.
     */
    private static final org.slf4j.Logger LOGGER = org.slf4j.LoggerFactory.getLogger(Processor.class.getName());
    private Iface iface_;
    /**
     * Filled in the constructor and looked up by msg.name for every message; being protected and
     * mutable, a subclass may add or replace entries.
     */
    protected final HashMap<String,ProcessFunction> processMap_ = new HashMap<String,ProcessFunction>();

    /**
     * The keys must equal the names the clients write in writeMessageBegin; a name with no entry
     * is answered with code 1 by process.
     */
    public Processor(Iface iface)
    {
      iface_ = iface;
      processMap_.put("getFlightTrackerResultList", new getFlightTrackerResultList());
      processMap_.put("getFlightTrackerBlogPO", new getFlightTrackerBlogPO());
    }

    /**
     * Handles one request message per call: reads its header, dispatches it, and lets the chosen
     * function write one reply carrying the same seqid.
     */
    public boolean process(TProtocol iprot, TProtocol oprot) throws TException {
      TMessage msg = iprot.readMessageBegin();
      // Lookup is by exact name, so a name differing in case or a missing entry gives null.
      ProcessFunction fn = processMap_.get(msg.name);
      // For an unknown method name, the arguments are passed to TProtocolUtil.skip with type 12 and
      // the message end is read before answering with code 1. The reply echoes msg.seqid so the
      // caller's sequence check passes.
      if (fn == null) {
        TProtocolUtil.skip(iprot, (byte) 12);
        iprot.readMessageEnd();
        TApplicationException x = new TApplicationException(1, "Invalid method name: '"+msg.name+"'");
        // Kind 3 marks an error reply; the name and the seqid are taken from the request.
        oprot.writeMessageBegin(new TMessage(msg.name, (byte) 3, msg.seqid));
        x.write(oprot);
        oprot.writeMessageEnd();
        oprot.getTransport().flush();
        return true;
      }
      // The named function writes its own reply. Any TException it does not catch leaves process
      // uncaught, whereas every handled path returns true.
      fn.process(msg.seqid, iprot, oprot);
      return true;
    }

    /**
     * One implementation per method. seqid is passed in because process has already read the
     * header, and each reply must echo it.
     */
    protected interface ProcessFunction {
      public void process(int seqid, TProtocol iprot, TProtocol oprot) throws TException;
    }

    /**
     * Reads the arguments, calls the implementation and writes one reply: a code 7 error for
     * arguments that fail to decode, a code 6 error for an undeclared throwable, or otherwise a
     * kind 2 reply holding the result struct.
     */
    private class getFlightTrackerResultList implements ProcessFunction {
      public void process(int seqid, TProtocol iprot, TProtocol oprot) throws TException
      {
        getFlightTrackerResultList_args args = new getFlightTrackerResultList_args();
        try {
          // read ends with validate, so a request without form fails here with TProtocolException,
          // like any other decoding error.
          args.read(iprot);
        } catch (TProtocolException e) {
          // readMessageEnd is still called before the error reply, in the same order as on the
          // success path.
          iprot.readMessageEnd();
          // The exception's message goes back to the caller; for a missing form it is the
          // "Required field 'form' is unset!" text from validate.
          TApplicationException x = new TApplicationException(7, e.getMessage());
          oprot.writeMessageBegin(new TMessage("getFlightTrackerResultList", (byte) 3, seqid));
          x.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
          return;
        }
        // The request message is finished before the implementation runs, so the reply is written
        // only after the whole request has been read.
        iprot.readMessageEnd();
        getFlightTrackerResultList_result result = new getFlightTrackerResultList_result();
        try {
          // Declared exceptions are stored in result and sent in a normal kind 2 reply, where
          // recv_ rethrows them as the same type.
          result.success = iface_.getFlightTrackerResultList(args.form);
        } catch (TServerException se) {
          result.se = se;
        } catch (TValidationException ve) {
          result.ve = ve;
        } catch (Throwable th) {
          // Covers everything else, RuntimeException and Error included: it is logged with its
          // stack trace and answered with code 6 and a fixed message, so the original message
          // never reaches the caller.
          LOGGER.error("Internal error processing getFlightTrackerResultList", th);
          TApplicationException x = new TApplicationException(6, "Internal error processing getFlightTrackerResultList");
          oprot.writeMessageBegin(new TMessage("getFlightTrackerResultList", (byte) 3, seqid));
          x.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
          return;
        }
        // result.write sends at most one field: success if set, else se, else ve.
        oprot.writeMessageBegin(new TMessage("getFlightTrackerResultList", (byte) 2, seqid));
        result.write(oprot);
        oprot.writeMessageEnd();
        oprot.getTransport().flush();
      }
    }

    /**
     * Follows the same reply rules as getFlightTrackerResultList, but without ve, so only
     * TServerException goes back as a typed exception.
     */
    private class getFlightTrackerBlogPO implements ProcessFunction {
      public void process(int seqid, TProtocol iprot, TProtocol oprot) throws TException
      {
        getFlightTrackerBlogPO_args args = new getFlightTrackerBlogPO_args();
        try {
          // getFlightTrackerBlogPO_args.validate is empty, so only malformed input lands in this
          // catch, not missing fields.
          args.read(iprot);
        } catch (TProtocolException e) {
          iprot.readMessageEnd();
          TApplicationException x = new TApplicationException(7, e.getMessage());
          oprot.writeMessageBegin(new TMessage("getFlightTrackerBlogPO", (byte) 3, seqid));
          x.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
          return;
        }
        iprot.readMessageEnd();
        getFlightTrackerBlogPO_result result = new getFlightTrackerBlogPO_result();
        try {
          // args.pnr and args.date are null when the caller left them out, and the implementation
          // receives them as they are.
          result.success = iface_.getFlightTrackerBlogPO(args.pnr, args.date);
        } catch (TServerException se) {
          result.se = se;
        } catch (Throwable th) {
          // Reached for every throwable other than TServerException, which is logged and replaced
          // with code 6.
          LOGGER.error("Internal error processing getFlightTrackerBlogPO", th);
          TApplicationException x = new TApplicationException(6, "Internal error processing getFlightTrackerBlogPO");
          oprot.writeMessageBegin(new TMessage("getFlightTrackerBlogPO", (byte) 3, seqid));
          x.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
          return;
        }
        oprot.writeMessageBegin(new TMessage("getFlightTrackerBlogPO", (byte) 2, seqid));
        result.write(oprot);
        oprot.writeMessageEnd();
        oprot.getTransport().flush();
      }
    }

  }

  /**
   * Carries the single form argument as field 1 from the callers' send paths to Processor. form is
   * required, and both read and write enforce that through validate. Java serialization goes
   * through the same compact encoding.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public static class getFlightTrackerResultList_args implements Serializable, Cloneable, TBase<getFlightTrackerResultList_args, getFlightTrackerResultList_args._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("getFlightTrackerResultList_args");
    // Field id 1 and type 12 are written before form, and read matches incoming fields on the same
    // id and type, so changing either here also means changing read and _Fields.
    private static final TField FORM_FIELD_DESC = new TField("form", (byte) 12, (short) 1);

    // Null means unset; isSetForm and validate test exactly this.
    private TFlightInfoSearchForm form;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
      /**
       * The id here must equal the id in FORM_FIELD_DESC and the case in findByThriftId.
       */
      FORM((short) 1, "form");

      /**
       * Filled from every constant by the static block below and read only by findByName.
       */
      private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

      static {
        for (_Fields field : EnumSet.allOf(_Fields.class)) {
          byName.put(field.getFieldName(), field);
        }
      }

      /** Find the _Fields constant that matches fieldId, or null if its not found. */
      public static _Fields findByThriftId(int fieldId) {
        // Any id other than 1 gives null, which read treats as unknown and skips.
        switch (fieldId) {
          case 1: return FORM;
          default: return null;
        }
      }

      /** Find the _Fields constant that matches fieldId, throwing an exception if it is not found.*/
      public static _Fields findByThriftIdOrThrow(int fieldId) {
        _Fields field = findByThriftId(fieldId);
        // For example, findByThriftIdOrThrow(5) throws IllegalArgumentException with the message
        // "Field 5 doesn't exist!".
        if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return field;
      }

      /** Find the _Fields constant that matches name, or null if its not found. */
      public static _Fields findByName(String name) {
        return byName.get(name);
      }

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      @Override
      public short getThriftFieldId() {
        return _thriftId;
      }

      @Override
      public String getFieldName() {
        return _fieldName;
      }
    }

    // Read-only per-field metadata, also registered under this class through
    // FieldMetaData.addStructMetaDataMap so code that holds only the class can look it up.
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
      // Requirement 1 on form pairs with the check in validate; the other structs use 3 for every
      // field and have empty validate methods.
      tmpMap.put(_Fields.FORM, new FieldMetaData("form", (byte) 1, new StructMetaData((byte) 12, TFlightInfoSearchForm.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(getFlightTrackerResultList_args.class, metaDataMap);
    }

    public getFlightTrackerResultList_args() {
    }

    // Stores form without checking it; a null form is caught only when the struct is written or
    // read.
    public getFlightTrackerResultList_args(
      TFlightInfoSearchForm form)
    {
      this();
      this.form = form;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public getFlightTrackerResultList_args(getFlightTrackerResultList_args other) {
      // An unset form stays null; a set one is copied with TFlightInfoSearchForm's copy
      // constructor, so the two structs do not share it.
      if (other.isSetForm()) {
        this.form = new TFlightInfoSearchForm(other.form);
      }
    }

    @Override
    public getFlightTrackerResultList_args deepCopy() {
      return new getFlightTrackerResultList_args(this);
    }

    @Override
    public void clear() {
      this.form = null;
    }

    public TFlightInfoSearchForm getForm() {
      return this.form;
    }

    public void setForm(TFlightInfoSearchForm form) {
      this.form = form;
    }

    public void unsetForm() {
      this.form = null;
    }

    /** Returns true if field form is set (has been assigned a value) and false otherwise */
    public boolean isSetForm() {
      return this.form != null;
    }

    // Passing true changes nothing, because set means non-null; only false clears the field.
    public void setFormIsSet(boolean value) {
      if (!value) {
        this.form = null;
      }
    }

    // A null value unsets the field; a value of another type fails with ClassCastException.
    @Override
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
      case FORM:
        if (value == null) {
          unsetForm();
        } else {
          setForm((TFlightInfoSearchForm)value);
        }
        break;

      }
    }

    @Override
    public Object getFieldValue(_Fields field) {
      switch (field) {
      case FORM:
        return getForm();

      }
      // FORM is the only constant and its case returns, so this throw is reached only by a
      // constant added without a matching case.
      throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
      // A null field gets IllegalArgumentException here instead of a NullPointerException from the
      // switch.
      if (field == null) {
        throw new IllegalArgumentException();
      }

      switch (field) {
      case FORM:
        return isSetForm();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      if (that == null)
        return false;
      if (that instanceof getFlightTrackerResultList_args)
        return this.equals((getFlightTrackerResultList_args)that);
      return false;
    }

    // Two structs are equal when form is unset in both, or set in both and equal by its own
    // equals; set in one and unset in the other gives false. The leading true in the presence
    // flags does not change their value.
    public boolean equals(getFlightTrackerResultList_args that) {
      if (that == null)
        return false;

      boolean this_present_form = true && this.isSetForm();
      boolean that_present_form = true && that.isSetForm();
      if (this_present_form || that_present_form) {
        if (!(this_present_form && that_present_form))
          return false;
        if (!this.form.equals(that.form))
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // Every instance returns 0, which keeps equal instances at equal hash codes as equals
      // requires.
      return 0;
    }

    // Orders by class name when the classes differ, then by presence with unset before set, then
    // by form. Example: with this unset and other set, Boolean false compared with true is
    // negative, so this sorts first.
    @Override
    public int compareTo(getFlightTrackerResultList_args other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      getFlightTrackerResultList_args typedOther = (getFlightTrackerResultList_args)other;

      lastComparison = Boolean.valueOf(isSetForm()).compareTo(typedOther.isSetForm());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetForm()) {
        lastComparison = TBaseHelper.compareTo(this.form, typedOther.form);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
      return _Fields.findByThriftId(fieldId);
    }

    // Reads field by field until the stop marker, keeping only fields whose id and type match,
    // then validates. Fields may arrive in any order, and a repeated form replaces the earlier
    // one.
    @Override
    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true)
      {
        // Each iteration reads one field header carrying the field's id and type.
        field = iprot.readFieldBegin();
        // A field whose type is 0 ends the struct; write closes every struct with writeFieldStop.
        if (field.type == 0) {
          break;
        }
        // Ids this class does not know go to TProtocolUtil.skip and are not stored, so extra fields
        // are dropped, not rejected.
        _Fields fieldId = _Fields.findByThriftId(field.id);
        if (fieldId == null) {
          TProtocolUtil.skip(iprot, field.type);
        } else {
          switch (fieldId) {
            case FORM:
              // A form sent with any type but the 12 declared in FORM_FIELD_DESC is passed to
              // TProtocolUtil.skip and left null, so validate then rejects it.
              if (field.type == 12) {
                // A fresh form object is created for each form field read, so nothing from an
                // earlier value carries over.
                this.form = new TFlightInfoSearchForm();
                this.form.read(iprot);
              } else {
                TProtocolUtil.skip(iprot, field.type);
              }
              break;
          }
        }
        // Called for stored and skipped fields alike, keeping each field begin paired with a field
        // end.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // A request without form, or with form under a type other than 12, throws TProtocolException
      // here. Processor catches that and answers with code 7 and this message.
      validate();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
      // validate runs before anything is written, so a missing form throws TProtocolException here.
      // Through writeObject, that becomes an IOException.
      validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Always true once validate has passed, so form is written whenever write returns normally.
      if (this.form != null) {
        // FORM_FIELD_DESC supplies the id and type that read checks on the other side.
        oprot.writeFieldBegin(FORM_FIELD_DESC);
        this.form.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      // The output has the shape getFlightTrackerResultList_args(form:...), holding the form's own
      // toString or null.
      StringBuilder sb = new StringBuilder("getFlightTrackerResultList_args(");

      sb.append("form:");
      if (this.form == null) {
        sb.append("null");
      } else {
        sb.append(this.form);
      }
      sb.append(")");
      return sb.toString();
    }

    // The only validate in these structs that checks anything; both read and write call it.
    public void validate() throws TException {
      // check for required fields
      if (!isSetForm()) {
        throw new TProtocolException("Required field 'form' is unset! Struct:" + toString());
      }
    }

    // Java serialization goes through write and read, with TException wrapped in IOException. An
    // args without form therefore cannot be serialized.
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
      try {
        write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException te) {
        throw new java.io.IOException(te);
      }
    }

    // Rebuilds the struct from the compact encoding that writeObject produced; a stream without
    // form fails through validate and surfaces as an IOException.
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
      try {
        read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException te) {
        throw new java.io.IOException(te);
      }
    }

  }

  /**
   * Holds the outcome of one getFlightTrackerResultList call: the success list as field 0, se as
   * field 1 and ve as field 2. Processor sets one of them and write sends only that one; recv_
   * acts on whichever arrived.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public static class getFlightTrackerResultList_result implements Serializable, Cloneable, TBase<getFlightTrackerResultList_result, getFlightTrackerResultList_result._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("getFlightTrackerResultList_result");
    // Id 0 and type 15, a list; the element type 12 is written separately in the list header.
    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 15, (short) 0);
    private static final TField SE_FIELD_DESC = new TField("se", (byte) 12, (short) 1);
    private static final TField VE_FIELD_DESC = new TField("ve", (byte) 12, (short) 2);

    // Null means unset, while an empty list counts as set.
    private List<TEJFlightTrackerResult> success;
    private TServerException se;
    private TValidationException ve;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
      SUCCESS((short) 0, "success"),
      SE((short) 1, "se"),
      VE((short) 2, "ve");

      private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

      static {
        for (_Fields field : EnumSet.allOf(_Fields.class)) {
          byName.put(field.getFieldName(), field);
        }
      }

      /** Find the _Fields constant that matches fieldId, or null if its not found. */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 0: return SUCCESS;
          case 1: return SE;
          case 2: return VE;
          default: return null;
        }
      }

      /** Find the _Fields constant that matches fieldId, throwing an exception if it is not found.*/
      public static _Fields findByThriftIdOrThrow(int fieldId) {
        _Fields field = findByThriftId(fieldId);
        if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return field;
      }

      /** Find the _Fields constant that matches name, or null if its not found. */
      public static _Fields findByName(String name) {
        return byName.get(name);
      }

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      @Override
      public short getThriftFieldId() {
        return _thriftId;
      }

      @Override
      public String getFieldName() {
        return _fieldName;
      }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
      // Requirement 3 on all three fields; validate below checks none of them.
      tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, 
          new ListMetaData((byte) 15, 
              new StructMetaData((byte) 12, TEJFlightTrackerResult.class))));
      tmpMap.put(_Fields.SE, new FieldMetaData("se", (byte) 3, 
          new FieldValueMetaData((byte) 12)));
      tmpMap.put(_Fields.VE, new FieldMetaData("ve", (byte) 3, 
          new FieldValueMetaData((byte) 12)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(getFlightTrackerResultList_result.class, metaDataMap);
    }

    public getFlightTrackerResultList_result() {
    }

    public getFlightTrackerResultList_result(
      List<TEJFlightTrackerResult> success,
      TServerException se,
      TValidationException ve)
    {
      this();
      this.success = success;
      this.se = se;
      this.ve = ve;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public getFlightTrackerResultList_result(getFlightTrackerResultList_result other) {
      // A new ArrayList is built even for an empty source list, so an empty success stays set in
      // the copy; each element is copied with TEJFlightTrackerResult's copy constructor.
      if (other.isSetSuccess()) {
        List<TEJFlightTrackerResult> successCopy = new ArrayList<TEJFlightTrackerResult>();
        for (TEJFlightTrackerResult other_element : other.success) {
          successCopy.add(new TEJFlightTrackerResult(other_element));
        }
        this.success = successCopy;
      }
      if (other.isSetSe()) {
        this.se = new TServerException(other.se);
      }
      if (other.isSetVe()) {
        this.ve = new TValidationException(other.ve);
      }
    }

    @Override
    public getFlightTrackerResultList_result deepCopy() {
      return new getFlightTrackerResultList_result(this);
    }

    @Override
    public void clear() {
      this.success = null;
      this.se = null;
      this.ve = null;
    }

    public int getSuccessSize() {
      // Returns 0 both when success is unset and when it is an empty list; isSetSuccess tells the
      // two apart.
      return (this.success == null) ? 0 : this.success.size();
    }

    public Iterator<TEJFlightTrackerResult> getSuccessIterator() {
      // Returns null when success is unset, unlike getSuccessSize, so callers must check the
      // result before iterating.
      return (this.success == null) ? null : this.success.iterator();
    }

    // Creates the list on first use, so the first add also makes success set.
    public void addToSuccess(TEJFlightTrackerResult elem) {
      if (this.success == null) {
        this.success = new ArrayList<TEJFlightTrackerResult>();
      }
      this.success.add(elem);
    }

    public List<TEJFlightTrackerResult> getSuccess() {
      return this.success;
    }

    public void setSuccess(List<TEJFlightTrackerResult> success) {
      this.success = success;
    }

    public void unsetSuccess() {
      this.success = null;
    }

    /** Returns true if field success is set (has been assigned a value) and false otherwise */
    public boolean isSetSuccess() {
      return this.success != null;
    }

    // Only false has an effect; true cannot make a null list set.
    public void setSuccessIsSet(boolean value) {
      if (!value) {
        this.success = null;
      }
    }

    public TServerException getSe() {
      return this.se;
    }

    public void setSe(TServerException se) {
      this.se = se;
    }

    public void unsetSe() {
      this.se = null;
    }

    /** Returns true if field se is set (has been assigned a value) and false otherwise */
    public boolean isSetSe() {
      return this.se != null;
    }

    public void setSeIsSet(boolean value) {
      if (!value) {
        this.se = null;
      }
    }

    public TValidationException getVe() {
      return this.ve;
    }

    public void setVe(TValidationException ve) {
      this.ve = ve;
    }

    public void unsetVe() {
      this.ve = null;
    }

    /** Returns true if field ve is set (has been assigned a value) and false otherwise */
    public boolean isSetVe() {
      return this.ve != null;
    }

    public void setVeIsSet(boolean value) {
      if (!value) {
        this.ve = null;
      }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
      case SUCCESS:
        if (value == null) {
          unsetSuccess();
        } else {
          setSuccess((List<TEJFlightTrackerResult>)value);
        }
        break;

      case SE:
        if (value == null) {
          unsetSe();
        } else {
          setSe((TServerException)value);
        }
        break;

      case VE:
        if (value == null) {
          unsetVe();
        } else {
          setVe((TValidationException)value);
        }
        break;

      }
    }

    @Override
    public Object getFieldValue(_Fields field) {
      switch (field) {
      case SUCCESS:
        return getSuccess();

      case SE:
        return getSe();

      case VE:
        return getVe();

      }
      throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }

      switch (field) {
      case SUCCESS:
        return isSetSuccess();
      case SE:
        return isSetSe();
      case VE:
        return isSetVe();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      if (that == null)
        return false;
      if (that instanceof getFlightTrackerResultList_result)
        return this.equals((getFlightTrackerResultList_result)that);
      return false;
    }

    public boolean equals(getFlightTrackerResultList_result that) {
      if (that == null)
        return false;

      boolean this_present_success = true && this.isSetSuccess();
      boolean that_present_success = true && that.isSetSuccess();
      if (this_present_success || that_present_success) {
        if (!(this_present_success && that_present_success))
          return false;
        // List.equals compares the lists element by element, in order, using each element's
        // equals.
        if (!this.success.equals(that.success))
          return false;
      }

      boolean this_present_se = true && this.isSetSe();
      boolean that_present_se = true && that.isSetSe();
      if (this_present_se || that_present_se) {
        if (!(this_present_se && that_present_se))
          return false;
        if (!this.se.equals(that.se))
          return false;
      }

      boolean this_present_ve = true && this.isSetVe();
      boolean that_present_ve = true && that.isSetVe();
      if (this_present_ve || that_present_ve) {
        if (!(this_present_ve && that_present_ve))
          return false;
        if (!this.ve.equals(that.ve))
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // Constant 0 for every instance, as in the args structs.
      return 0;
    }

    @Override
    public int compareTo(getFlightTrackerResultList_result other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      getFlightTrackerResultList_result typedOther = (getFlightTrackerResultList_result)other;

      // Uses the same scheme as the args compareTo, applied to success, then se, then ve; the
      // first difference decides.
      lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(typedOther.isSetSuccess());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetSuccess()) {
        lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetSe()).compareTo(typedOther.isSetSe());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetSe()) {
        lastComparison = TBaseHelper.compareTo(this.se, typedOther.se);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetVe()).compareTo(typedOther.isSetVe());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetVe()) {
        lastComparison = TBaseHelper.compareTo(this.ve, typedOther.ve);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
      return _Fields.findByThriftId(fieldId);
    }

    // Unlike write, read keeps every known field that arrives, so a struct with several fields set
    // decodes that way; recv_ then prefers success, then se, then ve.
    @Override
    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true)
      {
        field = iprot.readFieldBegin();
        if (field.type == 0) {
          break;
        }
        _Fields fieldId = _Fields.findByThriftId(field.id);
        if (fieldId == null) {
          TProtocolUtil.skip(iprot, field.type);
        } else {
          switch (fieldId) {
            case SUCCESS:
              if (field.type == 15) {
                {
                  TList list = iprot.readListBegin();
                  // list.size is the element count, the same value write passes as success.size(). A
                  // count of 0 gives an empty list that still counts as set.
                  this.success = new ArrayList<TEJFlightTrackerResult>(list.size);
                  // Each element decodes its own struct from iprot and is appended in the order it
                  // arrives.
                  for (int i = 0; i < list.size; ++i)
                  {
                    TEJFlightTrackerResult elem;
                    elem = new TEJFlightTrackerResult();
                    elem.read(iprot);
                    this.success.add(elem);
                  }
                  // Closes the list before the field end is read at the bottom of the loop.
                  iprot.readListEnd();
                }
              } else {
                TProtocolUtil.skip(iprot, field.type);
              }
              break;
            case SE:
              // se is read only under type 12; under any other type it is skipped and stays null.
              if (field.type == 12) {
                this.se = new TServerException();
                this.se.read(iprot);
              } else {
                TProtocolUtil.skip(iprot, field.type);
              }
              break;
            case VE:
              if (field.type == 12) {
                this.ve = new TValidationException();
                this.ve.read(iprot);
              } else {
                TProtocolUtil.skip(iprot, field.type);
              }
              break;
          }
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // validate is empty, so a result with no field set decodes without error; recv_ turns that
      // case into code 5.
      validate();
    }

    // Writes at most one field, chosen in the order success, se, ve; with none set, only the stop
    // marker is written.
    @Override
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);

      if (this.isSetSuccess()) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        {
          // The header carries the element type 12 and the list size; read takes that size back as
          // list.size.
          oprot.writeListBegin(new TList((byte) 12, this.success.size()));
          for (TEJFlightTrackerResult elem : this.success)
          {
            // Each element writes itself as a nested struct.
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      } else if (this.isSetSe()) {
        oprot.writeFieldBegin(SE_FIELD_DESC);
        this.se.write(oprot);
        oprot.writeFieldEnd();
      } else if (this.isSetVe()) {
        oprot.writeFieldBegin(VE_FIELD_DESC);
        this.ve.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getFlightTrackerResultList_result(");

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
      sb.append(", ");
      sb.append("ve:");
      if (this.ve == null) {
        sb.append("null");
      } else {
        sb.append(this.ve);
      }
      sb.append(")");
      return sb.toString();
    }

    // No field is required, so an empty result passes on both read and write.
    public void validate() throws TException {
    }

    // Java serialization goes through the compact protocol, with TException wrapped in
    // IOException; because validate is empty, any state can be written.
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
      try {
        write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException te) {
        throw new java.io.IOException(te);
      }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
      try {
        read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException te) {
        throw new java.io.IOException(te);
      }
    }

  }

  /**
   * Carries pnr as field 1, a string, and date as field 2, a struct. Neither field is required, so
   * any combination of nulls is written and read without error.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public static class getFlightTrackerBlogPO_args implements Serializable, Cloneable, TBase<getFlightTrackerBlogPO_args, getFlightTrackerBlogPO_args._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("getFlightTrackerBlogPO_args");
    // read checks type 11 before calling readString; a pnr sent under any other type is skipped
    // and stays null.
    private static final TField PNR_FIELD_DESC = new TField("pnr", (byte) 11, (short) 1);
    private static final TField DATE_FIELD_DESC = new TField("date", (byte) 12, (short) 2);

    // Null means unset for both fields.
    private String pnr;
    private TDate date;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
      PNR((short) 1, "pnr"),
      DATE((short) 2, "date");

      private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

      static {
        for (_Fields field : EnumSet.allOf(_Fields.class)) {
          byName.put(field.getFieldName(), field);
        }
      }

      /** Find the _Fields constant that matches fieldId, or null if its not found. */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 1: return PNR;
          case 2: return DATE;
          default: return null;
        }
      }

      /** Find the _Fields constant that matches fieldId, throwing an exception if it is not found.*/
      public static _Fields findByThriftIdOrThrow(int fieldId) {
        _Fields field = findByThriftId(fieldId);
        if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return field;
      }

      /** Find the _Fields constant that matches name, or null if its not found. */
      public static _Fields findByName(String name) {
        return byName.get(name);
      }

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      @Override
      public short getThriftFieldId() {
        return _thriftId;
      }

      @Override
      public String getFieldName() {
        return _fieldName;
      }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
      tmpMap.put(_Fields.PNR, new FieldMetaData("pnr", (byte) 3, 
          new FieldValueMetaData((byte) 11)));
      // Requirement 3 for both fields; validate is empty.
      tmpMap.put(_Fields.DATE, new FieldMetaData("date", (byte) 3, 
          new StructMetaData((byte) 12, TDate.class)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(getFlightTrackerBlogPO_args.class, metaDataMap);
    }

    public getFlightTrackerBlogPO_args() {
    }

    public getFlightTrackerBlogPO_args(
      String pnr,
      TDate date)
    {
      this();
      this.pnr = pnr;
      this.date = date;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public getFlightTrackerBlogPO_args(getFlightTrackerBlogPO_args other) {
      if (other.isSetPnr()) {
        // Strings are immutable, so sharing pnr is enough for a deep copy, while date gets its own
        // TDate.
        this.pnr = other.pnr;
      }
      if (other.isSetDate()) {
        this.date = new TDate(other.date);
      }
    }

    @Override
    public getFlightTrackerBlogPO_args deepCopy() {
      return new getFlightTrackerBlogPO_args(this);
    }

    @Override
    public void clear() {
      this.pnr = null;
      this.date = null;
    }

    public String getPnr() {
      return this.pnr;
    }

    public void setPnr(String pnr) {
      this.pnr = pnr;
    }

    public void unsetPnr() {
      this.pnr = null;
    }

    /** Returns true if field pnr is set (has been assigned a value) and false otherwise */
    public boolean isSetPnr() {
      return this.pnr != null;
    }

    public void setPnrIsSet(boolean value) {
      if (!value) {
        this.pnr = null;
      }
    }

    public TDate getDate() {
      return this.date;
    }

    public void setDate(TDate date) {
      this.date = date;
    }

    public void unsetDate() {
      this.date = null;
    }

    /** Returns true if field date is set (has been assigned a value) and false otherwise */
    public boolean isSetDate() {
      return this.date != null;
    }

    public void setDateIsSet(boolean value) {
      if (!value) {
        this.date = null;
      }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
      case PNR:
        if (value == null) {
          unsetPnr();
        } else {
          setPnr((String)value);
        }
        break;

      case DATE:
        if (value == null) {
          unsetDate();
        } else {
          setDate((TDate)value);
        }
        break;

      }
    }

    @Override
    public Object getFieldValue(_Fields field) {
      switch (field) {
      case PNR:
        return getPnr();

      case DATE:
        return getDate();

      }
      throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }

      switch (field) {
      case PNR:
        return isSetPnr();
      case DATE:
        return isSetDate();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      if (that == null)
        return false;
      if (that instanceof getFlightTrackerBlogPO_args)
        return this.equals((getFlightTrackerBlogPO_args)that);
      return false;
    }

    public boolean equals(getFlightTrackerBlogPO_args that) {
      if (that == null)
        return false;

      boolean this_present_pnr = true && this.isSetPnr();
      boolean that_present_pnr = true && that.isSetPnr();
      if (this_present_pnr || that_present_pnr) {
        if (!(this_present_pnr && that_present_pnr))
          return false;
        // pnr is compared with String.equals, so differences in case and whitespace count.
        if (!this.pnr.equals(that.pnr))
          return false;
      }

      boolean this_present_date = true && this.isSetDate();
      boolean that_present_date = true && that.isSetDate();
      if (this_present_date || that_present_date) {
        if (!(this_present_date && that_present_date))
          return false;
        if (!this.date.equals(that.date))
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return 0;
    }

    @Override
    public int compareTo(getFlightTrackerBlogPO_args other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      getFlightTrackerBlogPO_args typedOther = (getFlightTrackerBlogPO_args)other;

      lastComparison = Boolean.valueOf(isSetPnr()).compareTo(typedOther.isSetPnr());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetPnr()) {
        // Presence is compared first, so an unset pnr sorts before any set one; otherwise
        // TBaseHelper compares the two strings.
        lastComparison = TBaseHelper.compareTo(this.pnr, typedOther.pnr);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetDate()).compareTo(typedOther.isSetDate());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetDate()) {
        lastComparison = TBaseHelper.compareTo(this.date, typedOther.date);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
      return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true)
      {
        field = iprot.readFieldBegin();
        if (field.type == 0) {
          break;
        }
        _Fields fieldId = _Fields.findByThriftId(field.id);
        if (fieldId == null) {
          TProtocolUtil.skip(iprot, field.type);
        } else {
          switch (fieldId) {
            case PNR:
              if (field.type == 11) {
                this.pnr = iprot.readString();
              } else {
                TProtocolUtil.skip(iprot, field.type);
              }
              break;
            case DATE:
              if (field.type == 12) {
                this.date = new TDate();
                this.date.read(iprot);
              } else {
                TProtocolUtil.skip(iprot, field.type);
              }
              break;
          }
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // validate is empty, so either field may be missing after read.
      validate();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
      // Checks nothing here; null fields are handled by leaving them out below.
      validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null pnr is left out rather than written as an empty string, so the server reads it back
      // as null.
      if (this.pnr != null) {
        oprot.writeFieldBegin(PNR_FIELD_DESC);
        oprot.writeString(this.pnr);
        oprot.writeFieldEnd();
      }
      if (this.date != null) {
        oprot.writeFieldBegin(DATE_FIELD_DESC);
        this.date.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getFlightTrackerBlogPO_args(");

      sb.append("pnr:");
      if (this.pnr == null) {
        sb.append("null");
      } else {
        sb.append(this.pnr);
      }
      sb.append(", ");
      sb.append("date:");
      if (this.date == null) {
        sb.append("null");
      } else {
        sb.append(this.date);
      }
      sb.append(")");
      return sb.toString();
    }

    public void validate() throws TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
      try {
        write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException te) {
        throw new java.io.IOException(te);
      }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
      try {
        read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException te) {
        throw new java.io.IOException(te);
      }
    }

  }

  /**
   * Holds the outcome of one getFlightTrackerBlogPO call: success as field 0 and se as field 1. As
   * with the list result, write sends only one field, and recv_ treats an empty result as code 5.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public static class getFlightTrackerBlogPO_result implements Serializable, Cloneable, TBase<getFlightTrackerBlogPO_result, getFlightTrackerBlogPO_result._Fields> {
    private static final TStruct STRUCT_DESC = new TStruct("getFlightTrackerBlogPO_result");
    // Id 0 and type 12; read accepts success only under that type.
    private static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
    private static final TField SE_FIELD_DESC = new TField("se", (byte) 12, (short) 1);

    private TEJFlightTrackerBlogPO success;
    private TServerException se;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
      SUCCESS((short) 0, "success"),
      SE((short) 1, "se");

      private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

      static {
        for (_Fields field : EnumSet.allOf(_Fields.class)) {
          byName.put(field.getFieldName(), field);
        }
      }

      /** Find the _Fields constant that matches fieldId, or null if its not found. */
      public static _Fields findByThriftId(int fieldId) {
        switch (fieldId) {
          case 0: return SUCCESS;
          case 1: return SE;
          default: return null;
        }
      }

      /** Find the _Fields constant that matches fieldId, throwing an exception if it is not found.*/
      public static _Fields findByThriftIdOrThrow(int fieldId) {
        _Fields field = findByThriftId(fieldId);
        if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return field;
      }

      /** Find the _Fields constant that matches name, or null if its not found. */
      public static _Fields findByName(String name) {
        return byName.get(name);
      }

      private final short _thriftId;
      private final String _fieldName;

      _Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
      }

      @Override
      public short getThriftFieldId() {
        return _thriftId;
      }

      @Override
      public String getFieldName() {
        return _fieldName;
      }
    }

    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
      Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
      tmpMap.put(_Fields.SUCCESS, new FieldMetaData("success", (byte) 3, 
          new StructMetaData((byte) 12, TEJFlightTrackerBlogPO.class)));
      tmpMap.put(_Fields.SE, new FieldMetaData("se", (byte) 3, 
          new FieldValueMetaData((byte) 12)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      FieldMetaData.addStructMetaDataMap(getFlightTrackerBlogPO_result.class, metaDataMap);
    }

    public getFlightTrackerBlogPO_result() {
    }

    public getFlightTrackerBlogPO_result(
      TEJFlightTrackerBlogPO success,
      TServerException se)
    {
      this();
      this.success = success;
      this.se = se;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public getFlightTrackerBlogPO_result(getFlightTrackerBlogPO_result other) {
      // Each set field is copied with its own copy constructor; unset fields stay null.
      if (other.isSetSuccess()) {
        this.success = new TEJFlightTrackerBlogPO(other.success);
      }
      if (other.isSetSe()) {
        this.se = new TServerException(other.se);
      }
    }

    @Override
    public getFlightTrackerBlogPO_result deepCopy() {
      return new getFlightTrackerBlogPO_result(this);
    }

    @Override
    public void clear() {
      this.success = null;
      this.se = null;
    }

    public TEJFlightTrackerBlogPO getSuccess() {
      return this.success;
    }

    public void setSuccess(TEJFlightTrackerBlogPO success) {
      this.success = success;
    }

    public void unsetSuccess() {
      this.success = null;
    }

    /** Returns true if field success is set (has been assigned a value) and false otherwise */
    public boolean isSetSuccess() {
      return this.success != null;
    }

    public void setSuccessIsSet(boolean value) {
      if (!value) {
        this.success = null;
      }
    }

    public TServerException getSe() {
      return this.se;
    }

    public void setSe(TServerException se) {
      this.se = se;
    }

    public void unsetSe() {
      this.se = null;
    }

    /** Returns true if field se is set (has been assigned a value) and false otherwise */
    public boolean isSetSe() {
      return this.se != null;
    }

    public void setSeIsSet(boolean value) {
      if (!value) {
        this.se = null;
      }
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
      switch (field) {
      case SUCCESS:
        if (value == null) {
          unsetSuccess();
        } else {
          setSuccess((TEJFlightTrackerBlogPO)value);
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

    @Override
    public Object getFieldValue(_Fields field) {
      switch (field) {
      case SUCCESS:
        return getSuccess();

      case SE:
        return getSe();

      }
      throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
      if (field == null) {
        throw new IllegalArgumentException();
      }

      switch (field) {
      case SUCCESS:
        return isSetSuccess();
      case SE:
        return isSetSe();
      }
      throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
      if (that == null)
        return false;
      if (that instanceof getFlightTrackerBlogPO_result)
        return this.equals((getFlightTrackerBlogPO_result)that);
      return false;
    }

    public boolean equals(getFlightTrackerBlogPO_result that) {
      if (that == null)
        return false;

      boolean this_present_success = true && this.isSetSuccess();
      boolean that_present_success = true && that.isSetSuccess();
      if (this_present_success || that_present_success) {
        if (!(this_present_success && that_present_success))
          return false;
        if (!this.success.equals(that.success))
          return false;
      }

      boolean this_present_se = true && this.isSetSe();
      boolean that_present_se = true && that.isSetSe();
      if (this_present_se || that_present_se) {
        if (!(this_present_se && that_present_se))
          return false;
        if (!this.se.equals(that.se))
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      return 0;
    }

    @Override
    public int compareTo(getFlightTrackerBlogPO_result other) {
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;
      getFlightTrackerBlogPO_result typedOther = (getFlightTrackerBlogPO_result)other;

      lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(typedOther.isSetSuccess());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetSuccess()) {
        lastComparison = TBaseHelper.compareTo(this.success, typedOther.success);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      lastComparison = Boolean.valueOf(isSetSe()).compareTo(typedOther.isSetSe());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetSe()) {
        lastComparison = TBaseHelper.compareTo(this.se, typedOther.se);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
      return _Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true)
      {
        field = iprot.readFieldBegin();
        if (field.type == 0) {
          break;
        }
        _Fields fieldId = _Fields.findByThriftId(field.id);
        if (fieldId == null) {
          TProtocolUtil.skip(iprot, field.type);
        } else {
          switch (fieldId) {
            case SUCCESS:
              // A success sent under any other type is skipped and stays null, and recv_ then
              // fails with code 5 unless se arrived.
              if (field.type == 12) {
                this.success = new TEJFlightTrackerBlogPO();
                this.success.read(iprot);
              } else {
                TProtocolUtil.skip(iprot, field.type);
              }
              break;
            case SE:
              if (field.type == 12) {
                this.se = new TServerException();
                this.se.read(iprot);
              } else {
                TProtocolUtil.skip(iprot, field.type);
              }
              break;
          }
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      validate();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);

      // success takes precedence over se; when both are null, only the stop marker is written.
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
      StringBuilder sb = new StringBuilder("getFlightTrackerBlogPO_result(");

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

    // Empty, because neither field is required.
    public void validate() throws TException {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
      try {
        write(new TCompactProtocol(new TIOStreamTransport(out)));
      } catch (TException te) {
        throw new java.io.IOException(te);
      }
    }

    // Uses the same compact encoding path as the other structs; since validate is empty, any
    // stream that decodes is accepted.
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
      try {
        read(new TCompactProtocol(new TIOStreamTransport(in)));
      } catch (TException te) {
        throw new java.io.IOException(te);
      }
    }

  }

}
