/*
 * Calls three remote operations over Thrift protocols: one fetches a rules object, one fetches a
 * list of retrieved records for a booking reference plus user credentials, and one submits a
 * details object. Each public Client method pairs a send_ step with a recv_ step. The send_ step
 * writes a CALL message tagged with a freshly incremented sequence number and flushes the output
 * transport. The recv_ step reads the reply from the input protocol. The nested args classes
 * serialize the request fields, and the result classes decode field 0 as the return value and
 * field 1 as a server exception. The seqid_ counter and both protocols are plain unsynchronized
 * fields, so each send_ must be followed by its own recv_ before the next request goes out.
 */
package com.ixrerex.m2plane.ej.api;

import java.util.ArrayList;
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
import com.ixrerex.common.api.TUserCredentials;

/**
 * APIS service client: the rules, the details held for a booking, and adding details.
 */
public class TEJAPISService {

  /**
   * Operations the server offers. Client implements each one as a blocking round trip that can
   * throw the declared TServerException, or a TException for protocol and transport failures.
   */
  public interface Iface {
    public TEJAPISRules getAPISRules() throws TServerException, TException;

    public List<TEJRetrievedAPIS> getRetrievedAPIS(String pnr, TUserCredentials credentials) throws TServerException, TException;

    public void addAPISDetails(TEJAPISDetails details) throws TServerException, TException;

  }

  /**
   * A blocking client: each call writes its request, flushes, then reads the reply from iprot_
   * and matches it by sequence id.
   */
  public static class Client implements Iface, TServiceClient {
    /**
     * Builds Clients for code that works through TServiceClientFactory. The one-protocol form uses
     * the same protocol for both reading and writing.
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

    /**
     * Shares one protocol for both directions by delegating to the two-protocol constructor.
     */
    public Client(TProtocol prot) {
      this(prot, prot);
    }

    public Client(TProtocol iprot, TProtocol oprot) {
      iprot_ = iprot;
      oprot_ = oprot;
    }

    protected TProtocol iprot_;
    protected TProtocol oprot_;

    /**
     * Sequence number of the last request sent. It starts at 0, so the first call carries 1. It is
     * incremented before each write and compared with the reply's seqid in recv_. Past
     * Integer.MAX_VALUE it wraps to negative values, which still match while send and recv stay
     * paired.
     */
    protected int seqid_;

    public TProtocol getInputProtocol() {
      return this.iprot_;
    }

    public TProtocol getOutputProtocol() {
      return this.oprot_;
    }

    /**
     * No arguments are sent. The result is the rules object, or a thrown exception if the server
     * reports one or the reply is malformed.
     */
    public TEJAPISRules getAPISRules() throws TServerException, TException
    {
      send_getAPISRules();
      return recv_getAPISRules();
    }

    public void send_getAPISRules() throws TException
    {
      // The prefix ++ means the message carries the new counter value, which recv_getAPISRules
      // then expects to see echoed back.
      oprot_.writeMessageBegin(new TMessage("getAPISRules", TMessageType.CALL, ++seqid_));
      getAPISRules_args args = new getAPISRules_args();
      args.write(oprot_);
      oprot_.writeMessageEnd();
      // Without the flush the request can stay buffered in the transport, and the following read
      // would wait for a reply to a request the server never received.
      oprot_.getTransport().flush();
    }

    public TEJAPISRules recv_getAPISRules() throws TServerException, TException
    {
      TMessage msg = iprot_.readMessageBegin();
      // A framework-level failure arrives as an EXCEPTION message instead of a result struct. It
      // is decoded and the message end is consumed before throwing, so the input stream stays
      // aligned for the next call.
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      // A mismatch means the reply belongs to a different request. For example, if seqid_ is 5 and
      // the reply carries 4, it is rejected.
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getAPISRules failed: out of sequence response");
      }
      getAPISRules_result result = new getAPISRules_result();
      result.read(iprot_);
      iprot_.readMessageEnd();
      // Success is checked before the exception field, so a reply carrying both returns the value.
      // If neither field is set, because the server returned null or sent fields of unexpected
      // types that were skipped, MISSING_RESULT is thrown.
      if (result.isSetSuccess()) {
        return result.success;
      }
      if (result.se != null) {
        throw result.se;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getAPISRules failed: unknown result");
    }

    /**
     * Sends the booking reference and credentials, then blocks until the list or an exception
     * comes back.
     */
    public List<TEJRetrievedAPIS> getRetrievedAPIS(String pnr, TUserCredentials credentials) throws TServerException, TException
    {
      send_getRetrievedAPIS(pnr, credentials);
      return recv_getRetrievedAPIS();
    }

    public void send_getRetrievedAPIS(String pnr, TUserCredentials credentials) throws TException
    {
      oprot_.writeMessageBegin(new TMessage("getRetrievedAPIS", TMessageType.CALL, ++seqid_));
      getRetrievedAPIS_args args = new getRetrievedAPIS_args();
      // Null arguments are not an error here: the args writer simply leaves null fields out of the
      // request.
      args.setPnr(pnr);
      args.setCredentials(credentials);
      args.write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
    }

    /**
     * Uses the same reply handling as recv_getAPISRules. An empty list from the server still
     * counts as a set success and returns an empty list, not MISSING_RESULT.
     */
    public List<TEJRetrievedAPIS> recv_getRetrievedAPIS() throws TServerException, TException
    {
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getRetrievedAPIS failed: out of sequence response");
      }
      getRetrievedAPIS_result result = new getRetrievedAPIS_result();
      result.read(iprot_);
      iprot_.readMessageEnd();
      if (result.isSetSuccess()) {
        return result.success;
      }
      if (result.se != null) {
        throw result.se;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getRetrievedAPIS failed: unknown result");
    }

    /**
     * There is no return value, so finishing without a TServerException counts as success.
     */
    public void addAPISDetails(TEJAPISDetails details) throws TServerException, TException
    {
      send_addAPISDetails(details);
      recv_addAPISDetails();
    }

    public void send_addAPISDetails(TEJAPISDetails details) throws TException
    {
      oprot_.writeMessageBegin(new TMessage("addAPISDetails", TMessageType.CALL, ++seqid_));
      addAPISDetails_args args = new addAPISDetails_args();
      args.setDetails(details);
      args.write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
    }

    /**
     * There is no success field to check. A reply without field 1 just returns, so MISSING_RESULT
     * cannot arise for this call.
     */
    public void recv_addAPISDetails() throws TServerException, TException
    {
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "addAPISDetails failed: out of sequence response");
      }
      addAPISDetails_result result = new addAPISDetails_result();
      result.read(iprot_);
      iprot_.readMessageEnd();
      if (result.se != null) {
        throw result.se;
      }
    }
  }

  /**
   * Request body for a call with no parameters: a struct containing only the stop marker.
   */
  static class getAPISRules_args {
    private static final TStruct STRUCT_DESC = new TStruct("getAPISRules_args");

    void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Result field ids follow the Thrift result layout: id 0 carries the return value and id 1 the
   * declared server exception.
   */
  static class getAPISRules_result {
    TEJAPISRules success;
    TServerException se;

    boolean isSetSuccess() {
      return this.success != null;
    }

    void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      // Reads fields until the STOP marker. Unknown ids, and known ids with an unexpected wire
      // type, are skipped with TProtocolUtil.skip, so extra fields in a reply do not break
      // decoding.
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 0:
            if (field.type == TType.STRUCT) {
              this.success = new TEJAPISRules();
              this.success.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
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

  static class getRetrievedAPIS_args {
    private static final TStruct STRUCT_DESC = new TStruct("getRetrievedAPIS_args");
    /**
     * Field ids 1 and 2 are the wire contract with the server. Changing them would make the server
     * read the arguments under the wrong ids.
     */
    private static final TField PNR_FIELD_DESC = new TField("pnr", TType.STRING, (short)1);
    private static final TField CREDENTIALS_FIELD_DESC = new TField("credentials", TType.STRUCT, (short)2);

    String pnr;
    TUserCredentials credentials;

    void setPnr(String pnr) {
      this.pnr = pnr;
    }

    void setCredentials(TUserCredentials credentials) {
      this.credentials = credentials;
    }

    void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      // Each field is written only when non-null, so the server sees an absent field rather than
      // an empty value.
      if (this.pnr != null) {
        oprot.writeFieldBegin(PNR_FIELD_DESC);
        oprot.writeString(this.pnr);
        oprot.writeFieldEnd();
      }
      if (this.credentials != null) {
        oprot.writeFieldBegin(CREDENTIALS_FIELD_DESC);
        this.credentials.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  static class getRetrievedAPIS_result {
    List<TEJRetrievedAPIS> success;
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
          case 0:
            // Pre-sizes the list from the element count in the list header, then reads exactly
            // that many structs in wire order.
            if (field.type == TType.LIST) {
              {
                TList _list1 = iprot.readListBegin();
                this.success = new ArrayList<TEJRetrievedAPIS>(_list1.size);
                for (int _i2 = 0; _i2 < _list1.size; ++_i2) {
                  TEJRetrievedAPIS _elem3;
                  _elem3 = new TEJRetrievedAPIS();
                  _elem3.read(iprot);
                  this.success.add(_elem3);
                }
                iprot.readListEnd();
              }
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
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

  /**
   * Wraps the single details struct, written as field 1, or omitted if null.
   */
  static class addAPISDetails_args {
    private static final TStruct STRUCT_DESC = new TStruct("addAPISDetails_args");
    private static final TField DETAILS_FIELD_DESC = new TField("details", TType.STRUCT, (short)1);

    TEJAPISDetails details;

    void setDetails(TEJAPISDetails details) {
      this.details = details;
    }

    void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (this.details != null) {
        oprot.writeFieldBegin(DETAILS_FIELD_DESC);
        this.details.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Only field 1 is recognized, because the call returns nothing. A field 0 would fall to the
   * default branch and be skipped.
   */
  static class addAPISDetails_result {
    TServerException se;

    void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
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
}
