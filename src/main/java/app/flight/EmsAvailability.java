package app.flight;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Which engine and air data values an aircraft can report (fields 1 to 7).
 */
public final class EmsAvailability extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final EmsAvailability DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private boolean oat_;

    public boolean getOat() {
        return oat_;
    }

    private boolean ias_;

    public boolean getIas() {
        return ias_;
    }

    private boolean tas_;

    public boolean getTas() {
        return tas_;
    }

    private boolean mach_;

    public boolean getMach() {
        return mach_;
    }

    private boolean agps_;

    public boolean getAgps() {
        return agps_;
    }

    private boolean windDir_;

    public boolean getWindDir() {
        return windDir_;
    }

    private boolean windSpd_;

    public boolean getWindSpd() {
        return windSpd_;
    }

    private EmsAvailability() {
    }

    public static EmsAvailability getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder(EmsAvailability prototype) {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EmsAvailability();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u0007\u0006\u0007\u0007\u0007",
                        new Object[]{"oat_", "ias_", "tas_", "mach_", "agps_", "windDir_", "windSpd_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EmsAvailability.class) {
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
        EmsAvailability defaultInstance = new EmsAvailability();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmsAvailability.class, defaultInstance);
    }
}
