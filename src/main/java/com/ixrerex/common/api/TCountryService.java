/*
 * Defines the country-list call and a blocking Thrift client for it. getCountries runs
 * send_getCountries, which writes a CALL message named getCountries with a fresh sequence id and
 * an empty argument struct and flushes, then recv_getCountries, which reads the reply and returns
 * the country list or throws. The client keeps the last sequence id in seqid_, so each send must
 * be followed by its own receive before the next send. getCountries_args and getCountries_result
 * are the request and reply envelopes written to and read from the protocols.
 */
package com.ixrerex.common.api;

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

/**
 * Country service client: the list of countries.
 */
public class TCountryService {

  public interface Iface {
    public List<TCountry> getCountries() throws TServerException, TException;

  }

  /**
   * A blocking client: each call writes its request, flushes, then reads the reply from iprot_
   * and matches it by sequence id.
   */
  public static class Client implements Iface, TServiceClient {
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
     * Uses the same protocol for both reading and writing.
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
     * Incremented before each send and compared with the reply's id; for example, two sends before
     * a receive leave it at 2, so the first reply, carrying 1, is rejected as out of sequence.
     */
    protected int seqid_;

    public TProtocol getInputProtocol() {
      return this.iprot_;
    }

    public TProtocol getOutputProtocol() {
      return this.oprot_;
    }

    public List<TCountry> getCountries() throws TServerException, TException
    {
      send_getCountries();
      return recv_getCountries();
    }

    public void send_getCountries() throws TException
    {
      oprot_.writeMessageBegin(new TMessage("getCountries", TMessageType.CALL, ++seqid_));
      getCountries_args args = new getCountries_args();
      args.write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
    }

    public List<TCountry> recv_getCountries() throws TServerException, TException
    {
      TMessage msg = iprot_.readMessageBegin();
      // An application error comes back as an EXCEPTION message; it is read through to the message
      // end before being thrown, so the input stream is left past that message.
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getCountries failed: out of sequence response");
      }
      getCountries_result result = new getCountries_result();
      result.read(iprot_);
      iprot_.readMessageEnd();
      // A returned list takes precedence over a server exception if both were read; if neither
      // came back, MISSING_RESULT is thrown.
      if (result.isSetSuccess()) {
        return result.success;
      }
      if (result.se != null) {
        throw result.se;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getCountries failed: unknown result");
    }
  }

  static class getCountries_args {
    private static final TStruct STRUCT_DESC = new TStruct("getCountries_args");

    /**
     * The call takes no arguments, so the struct holds only the STOP marker.
     */
    void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Field id 0 carries the country list and id 1 the TServerException; read skips any other id or
   * a mismatched type.
   */
  static class getCountries_result {
    List<TCountry> success;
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
            if (field.type == TType.LIST) {
              {
                // Presizes the list from the count in the list header, then reads each element as
                // a full TCountry struct.
                TList _list1 = iprot.readListBegin();
                this.success = new ArrayList<TCountry>(_list1.size);
                for (int _i2 = 0; _i2 < _list1.size; ++_i2) {
                  TCountry _elem3;
                  _elem3 = new TCountry();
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
}
