/*
 * Provides a blocking Thrift client for one remote call, getAcceptedCurrenciesPO, which takes no
 * arguments. send_getAcceptedCurrenciesPO writes a CALL message carrying an empty args struct and
 * flushes. recv_getAcceptedCurrenciesPO reads the reply, checks it against the sequence id just
 * sent, and decodes a result struct whose field 0 is the value and field 1 a TServerException. The
 * two steps must run in that order, one call at a time per Client, because both share seqid_ and
 * the protocols.
 */
package com.ixrerex.m2plane.api;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.protocol.TMessageType;
import com.ixrerex.common.api.TServerException;

/**
 * Operation service client: the currencies that payments are accepted in.
 */
public class TOperationService {

  public interface Iface {
    public TAcceptedCurrenciesPO getAcceptedCurrenciesPO() throws TServerException, TException;

  }

  /**
   * A blocking client: each call writes its request, flushes, then reads the reply from iprot_
   * and matches it by sequence id.
   */
  public static class Client implements Iface, TServiceClient {
    /**
     * Lets Thrift code build clients from protocols without calling the constructors directly.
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
     * A single protocol serves for both the request and the reply.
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
     * Starts at 0 and is incremented before each send, so the first call carries id 1; recv
     * compares the reply against the current value.
     */
    protected int seqid_;

    public TProtocol getInputProtocol() {
      return this.iprot_;
    }

    public TProtocol getOutputProtocol() {
      return this.oprot_;
    }

    public TAcceptedCurrenciesPO getAcceptedCurrenciesPO() throws TServerException, TException
    {
      send_getAcceptedCurrenciesPO();
      return recv_getAcceptedCurrenciesPO();
    }

    public void send_getAcceptedCurrenciesPO() throws TException
    {
      // The pre-increment makes this message's id the one recv expects.
      oprot_.writeMessageBegin(new TMessage("getAcceptedCurrenciesPO", TMessageType.CALL, ++seqid_));
      getAcceptedCurrenciesPO_args args = new getAcceptedCurrenciesPO_args();
      args.write(oprot_);
      oprot_.writeMessageEnd();
      // Flushing pushes the buffered request out before the client blocks waiting on the reply.
      oprot_.getTransport().flush();
    }

    public TAcceptedCurrenciesPO recv_getAcceptedCurrenciesPO() throws TServerException, TException
    {
      TMessage msg = iprot_.readMessageBegin();
      // A server-side protocol failure arrives as an EXCEPTION message, which is read in full and
      // thrown as TApplicationException.
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      // A reply carrying any other id is rejected as BAD_SEQUENCE_ID.
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getAcceptedCurrenciesPO failed: out of sequence response");
      }
      getAcceptedCurrenciesPO_result result = new getAcceptedCurrenciesPO_result();
      result.read(iprot_);
      iprot_.readMessageEnd();
      // A value in field 0 wins. Otherwise a declared TServerException is rethrown, and with
      // neither present the call fails with MISSING_RESULT.
      if (result.isSetSuccess()) {
        return result.success;
      }
      if (result.se != null) {
        throw result.se;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getAcceptedCurrenciesPO failed: unknown result");
    }
  }

  static class getAcceptedCurrenciesPO_args {
    /**
     * The call has no arguments, so the struct holds only the stop marker.
     */
    private static final TStruct STRUCT_DESC = new TStruct("getAcceptedCurrenciesPO_args");

    void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  static class getAcceptedCurrenciesPO_result {
    TAcceptedCurrenciesPO success;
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
        // Field 0 carries the return value and field 1 the declared exception; a wrong type or any
        // other id is skipped.
        switch (field.id) {
          case 0:
            if (field.type == TType.STRUCT) {
              this.success = new TAcceptedCurrenciesPO();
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
}
