/*
 * Client side of a two-method RPC service over Apache Thrift: getAirportsData sends no arguments,
 * and getAirportInfoByIata sends one IATA string. Each Client call runs its send_ method and then
 * its recv_ method. send_ raises the shared seqid_ counter, writes a CALL message that wraps the
 * args struct, and flushes. recv_ reads the reply and turns a server EXCEPTION message or a
 * mismatched sequence id into TApplicationException. The reply body is decoded by the matching
 * _result struct, where field 0 holds the return value and field 1 a declared TServerException.
 * Because recv_ checks against the latest seqid_, each send_ must be followed by its own recv_
 * before the next call on the same Client.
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
 * Airport service client: the airport list with its routes, and the details of one airport.
 */
public class TAirportService {

  /**
   * Operations the Client implements; either may throw TServerException when the server reports
   * one, or TException for protocol or transport failures.
   */
  public interface Iface {
    public TAirportData getAirportsData() throws TServerException, TException;

    public TAirportInfo getAirportInfoByIata(String iata) throws TServerException, TException;

  }

  /**
   * A blocking client: each call writes its request, flushes, then reads the reply from iprot_
   * and matches it by sequence id.
   */
  public static class Client implements Iface, TServiceClient {
    /**
     * Builds Clients for callers that obtain them through TServiceClientFactory, either from one
     * protocol or from separate input and output protocols.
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
     * One protocol serves both for writing calls and for reading replies.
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
     * Sequence id of the last call sent; it starts at 0, so the first call goes out with id 1 and
     * its reply must carry 1.
     */
    protected int seqid_;

    public TProtocol getInputProtocol() {
      return this.iprot_;
    }

    public TProtocol getOutputProtocol() {
      return this.oprot_;
    }

    public TAirportData getAirportsData() throws TServerException, TException
    {
      send_getAirportsData();
      return recv_getAirportsData();
    }

    public void send_getAirportsData() throws TException
    {
      // The header carries the pre-incremented seqid_, which recv_getAirportsData later compares
      // with the reply's id.
      oprot_.writeMessageBegin(new TMessage("getAirportsData", TMessageType.CALL, ++seqid_));
      getAirportsData_args args = new getAirportsData_args();
      args.write(oprot_);
      oprot_.writeMessageEnd();
      // Flushing sends the buffered message before the caller goes on to read the reply.
      oprot_.getTransport().flush();
    }

    public TAirportData recv_getAirportsData() throws TServerException, TException
    {
      TMessage msg = iprot_.readMessageBegin();
      // A server-level failure arrives as an EXCEPTION message; its body is read and the message
      // closed before throwing, so the protocol is left at the next message boundary.
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      // A reply whose id differs from the last one sent belongs to another call, for example id 2
      // arriving while seqid_ is 3.
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getAirportsData failed: out of sequence response");
      }
      getAirportsData_result result = new getAirportsData_result();
      result.read(iprot_);
      iprot_.readMessageEnd();
      // A returned value is checked before the declared exception, and MISSING_RESULT is thrown
      // only when neither field was set.
      if (result.isSetSuccess()) {
        return result.success;
      }
      if (result.se != null) {
        throw result.se;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getAirportsData failed: unknown result");
    }

    public TAirportInfo getAirportInfoByIata(String iata) throws TServerException, TException
    {
      send_getAirportInfoByIata(iata);
      return recv_getAirportInfoByIata();
    }

    public void send_getAirportInfoByIata(String iata) throws TException
    {
      oprot_.writeMessageBegin(new TMessage("getAirportInfoByIata", TMessageType.CALL, ++seqid_));
      getAirportInfoByIata_args args = new getAirportInfoByIata_args();
      // A null iata leaves the field unset, so the args struct is written without it.
      args.setIata(iata);
      args.write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
    }

    public TAirportInfo recv_getAirportInfoByIata() throws TServerException, TException
    {
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      // Same sequence check as for getAirportsData, against the id raised in
      // send_getAirportInfoByIata.
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getAirportInfoByIata failed: out of sequence response");
      }
      getAirportInfoByIata_result result = new getAirportInfoByIata_result();
      result.read(iprot_);
      iprot_.readMessageEnd();
      if (result.isSetSuccess()) {
        return result.success;
      }
      if (result.se != null) {
        throw result.se;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getAirportInfoByIata failed: unknown result");
    }
  }

  /**
   * Arguments of getAirportsData: an empty struct, written as just a field stop.
   */
  static class getAirportsData_args {
    private static final TStruct STRUCT_DESC = new TStruct("getAirportsData_args");

    void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body of getAirportsData; success is decoded from field 0 and se from field 1.
   */
  static class getAirportsData_result {
    TAirportData success;
    TServerException se;

    boolean isSetSuccess() {
      return this.success != null;
    }

    /**
     * Reads fields until the STOP marker; a field with an unknown id, or a known id with an
     * unexpected wire type, is skipped so decoding can go on.
     */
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
            if (field.type == TType.STRUCT) {
              this.success = new TAirportData();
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

  /**
   * Arguments of getAirportInfoByIata, sending iata as string field 1.
   */
  static class getAirportInfoByIata_args {
    private static final TStruct STRUCT_DESC = new TStruct("getAirportInfoByIata_args");
    private static final TField IATA_FIELD_DESC = new TField("iata", TType.STRING, (short)1);

    String iata;

    void setIata(String iata) {
      this.iata = iata;
    }

    void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(STRUCT_DESC);
      if (this.iata != null) {
        oprot.writeFieldBegin(IATA_FIELD_DESC);
        oprot.writeString(this.iata);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body of getAirportInfoByIata, laid out like getAirportsData_result but holding a
   * TAirportInfo in field 0.
   */
  static class getAirportInfoByIata_result {
    TAirportInfo success;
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
            if (field.type == TType.STRUCT) {
              this.success = new TAirportInfo();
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
