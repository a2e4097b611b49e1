package app.flight;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Engine and air data of a selected flight; each value is set only when the aircraft reports it (fields 1 to 7).
 */
public final class EmsInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final EmsInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;

    private int oat_;

    public boolean hasOat() {
        return (bitField0_ & 1) != 0;
    }

    public int getOat() {
        return oat_;
    }

    private int ias_;

    public boolean hasIas() {
        return (bitField0_ & 2) != 0;
    }

    public int getIas() {
        return ias_;
    }

    private int tas_;

    public boolean hasTas() {
        return (bitField0_ & 4) != 0;
    }

    public int getTas() {
        return tas_;
    }

    private int mach_;

    public boolean hasMach() {
        return (bitField0_ & 8) != 0;
    }

    public int getMach() {
        return mach_;
    }

    private int agps_;

    public boolean hasAgps() {
        return (bitField0_ & 16) != 0;
    }

    public int getAgps() {
        return agps_;
    }

    private int windDir_;

    public boolean hasWindDir() {
        return (bitField0_ & 32) != 0;
    }

    public int getWindDir() {
        return windDir_;
    }

    private int windSpd_;

    public boolean hasWindSpd() {
        return (bitField0_ & 64) != 0;
    }

    public int getWindSpd() {
        return windSpd_;
    }

    private EmsInfo() {
    }

    public static EmsInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder(EmsInfo prototype) {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EmsInfo();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006",
                        new Object[]{"bitField0_", "oat_", "ias_", "tas_", "mach_", "agps_", "windDir_", "windSpd_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmsInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        EmsInfo defaultInstance = new EmsInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmsInfo.class, defaultInstance);
    }
}
