/*
 * Provides a blocking Thrift client for two remote calls: fetching one content page by key and
 * fetching messages for a list of keys. Each public call runs a send step, which writes a CALL
 * message with a fresh sequence id and flushes, then a receive step. The receive step rejects
 * exception messages and out-of-sequence replies, then decodes a result struct that holds either
 * the success value at id 0 or a `TServerException` at id 1. The args and result helper classes
 * carry the wire layout for each call.
 */
package com.ixrerex.m2plane.ej.api;

import java.util.List;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.protocol.TMessageType;
import com.ixrerex.common.api.TServerException;
import com.ixrerex.common.api.TTextList;

/**
 * Content service client: a content page by key, and messages by their keys.
 */
public class TEJContentService {

  /**
   * The contract both calls share: each may throw the server's `TServerException` or a transport
   * or protocol `TException`.
   */
  public interface Iface {
    public TEJContentPO getEJContent(String key) throws TServerException, TException;

    public TTextList getMessagesAsTTextList(List<String> keys) throws TServerException, TException;

  }

  /**
   * A blocking client: each call writes its request, flushes, then reads the reply from iprot_
   * and matches it by sequence id.
   */
  public static class Client implements Iface, TServiceClient {
    /**
     * Creates clients from one protocol used both ways, or from separate input and output
     * protocols.
     */
    public static class Factory implements TServiceClientFactory<Client> {
      public Factory() {
      }

      public Client getClient(TProtocol prot) {
        return new Client(prot);
      }

      public Client getClient(TProtocol iprot, TProtocol oprot) {
        return new Client(iprot, oprot);
      }
    }

    public Client(TProtocol prot) {
      // The same protocol serves as both input and output.
      this(prot, prot);
    }

    public Client(TProtocol iprot, TProtocol oprot) {
      iprot_ = iprot;
      oprot_ = oprot;
    }

    protected TProtocol iprot_;
    protected TProtocol oprot_;

    /**
     * Incremented before each send and checked on each receive. Each send must be followed by its
     * receive before the next send: after sends with ids 1 and 2, reading the reply to id 1 fails
     * with `BAD_SEQUENCE_ID`.
     */
    protected int seqid_;

    public TProtocol getInputProtocol() {
      return this.iprot_;
    }

    public TProtocol getOutputProtocol() {
      return this.oprot_;
    }

    public TEJContentPO getEJContent(String key) throws TServerException, TException
    {
      // Sends then blocks reading the reply; send failures propagate before any read.
      send_getEJContent(key);
      return recv_getEJContent();
    }

    public void send_getEJContent(String key) throws TException
    {
      // Pre-increment, so the first call on a new client carries sequence id 1.
      oprot_.writeMessageBegin(new TMessage("getEJContent", TMessageType.CALL, ++seqid_));
      getEJContent_args args = new getEJContent_args();
      args.setKey(key);
      args.write(oprot_);
      oprot_.writeMessageEnd();
      // Flushing pushes the request out before `recv_getEJContent` blocks waiting for the reply.
      oprot_.getTransport().flush();
    }

    public TEJContentPO recv_getEJContent() throws TServerException, TException
    {
      TMessage msg = iprot_.readMessageBegin();
      // A reply of type EXCEPTION carries a `TApplicationException` instead of a result; it is
      // read, the message is closed, and it is thrown.
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      // The sequence check comes after the exception check, so a server-side application exception
      // is thrown even if its id differs.
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getEJContent failed: out of sequence response");
      }
      getEJContent_result result = new getEJContent_result();
      result.read(iprot_);
      iprot_.readMessageEnd();
      // Success takes priority over the server exception; if neither is set, the caller gets
      // `MISSING_RESULT`.
      if (result.isSetSuccess()) {
        return result.success;
      }
      if (result.se != null) {
        throw result.se;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getEJContent failed: unknown result");
    }

    public TTextList getMessagesAsTTextList(List<String> keys) throws TServerException, TException
    {
      // Same send-then-receive pairing as `getEJContent`, sharing the same `seqid_` counter.
      send_getMessagesAsTTextList(keys);
      return recv_getMessagesAsTTextList();
    }

    public void send_getMessagesAsTTextList(List<String> keys) throws TException
    {
      // The message name must match the server's method name for dispatch.
      oprot_.writeMessageBegin(new TMessage("getMessagesAsTTextList", TMessageType.CALL, ++seqid_));
      getMessagesAsTTextList_args args = new getMessagesAsTTextList_args();
      args.setKeys(keys);
      args.write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
    }

    public TTextList recv_getMessagesAsTTextList() throws TServerException, TException
    {
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getMessagesAsTTextList failed: out of sequence response");
      }
      getMessagesAsTTextList_result result = new getMessagesAsTTextList_result();
      result.read(iprot_);
      iprot_.readMessageEnd();
      // Same precedence as `recv_getEJContent`: success, then `TServerException`, then
      // `MISSING_RESULT`.
      if (result.isSetSuccess()) {
        return result.success;
      }
      if (result.se != null) {
        throw result.se;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getMessagesAsTTextList failed: unknown result");
    }
  }

  /**
   * Request struct for `getEJContent`: the key travels as field 1, of type STRING.
   */
  static class getEJContent_args {
    private static final TStruct STRUCT_DESC = new TStruct("getEJContent_args");
    private static final TField KEY_FIELD_DESC = new TField("key", TType.STRING, (short)1);

    String key;

    void setKey(String key) {
      this.key = key;
    }

    void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      // A null key is omitted, so the server receives an args struct with no fields.
      if (this.key != null) {
        oprot.writeFieldBegin(KEY_FIELD_DESC);
        oprot.writeString(this.key);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  static class getEJContent_result {
    /**
     * Exactly one of these is expected from the server; both stay null if the reply holds neither
     * id.
     */
    TEJContentPO success;
    TServerException se;

    boolean isSetSuccess() {
      return this.success != null;
    }

    void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          // Id 0 carries the success value, decoded into a new `TEJContentPO` only when the type
          // is STRUCT.
          case 0:
            if (field.type == TType.STRUCT) {
              this.success = new TEJContentPO();
              this.success.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          // Id 1 carries the declared `TServerException`, which `recv_getEJContent` rethrows.
          case 1:
            if (field.type == TType.STRUCT) {
              this.se = new TServerException();
              this.se.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }
  }

  static class getMessagesAsTTextList_args {
    private static final TStruct STRUCT_DESC = new TStruct("getMessagesAsTTextList_args");
    /**
     * The keys travel as field 1, a LIST of STRING.
     */
    private static final TField KEYS_FIELD_DESC = new TField("keys", TType.LIST, (short)1);

    List<String> keys;

    void setKeys(List<String> keys) {
      this.keys = keys;
    }

    void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      // A null list is omitted; an empty list is still sent as a field with no elements.
      if (this.keys != null) {
        oprot.writeFieldBegin(KEYS_FIELD_DESC);
        // The list header records the element type and the count taken from `size()`, and exactly
        // that many strings follow; an empty list writes a header with count 0.
        oprot.writeListBegin(new TList(TType.STRING, this.keys.size()));
        for (String _elem1 : this.keys) {
          oprot.writeString(_elem1);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  static class getMessagesAsTTextList_result {
    /**
     * Holds the decoded reply: the text list on success, or the server exception.
     */
    TTextList success;
    TServerException se;

    boolean isSetSuccess() {
      return this.success != null;
    }

    void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          // Id 0 is decoded into a new `TTextList` when it arrives as a struct; other types are
          // skipped.
          case 0:
            if (field.type == TType.STRUCT) {
              this.success = new TTextList();
              this.success.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          // Id 1 fills `se`, which `recv_getMessagesAsTTextList` throws when no success value was
          // read.
          case 1:
            if (field.type == TType.STRUCT) {
              this.se = new TServerException();
              this.se.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            // Unknown ids are skipped by type so extra reply fields do not break decoding.
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }
  }
}
