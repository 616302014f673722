package app.resources;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The params message of ConfigMessage (field 2). None of its fields is named anywhere, so it
 * declares none: what it reads is kept as unknown fields and written back unchanged.
 */
public final class ConfigParams extends GeneratedMessageLite<ConfigParams, ConfigParams.Builder> implements MessageLiteOrBuilder {
    private static final ConfigParams DEFAULT_INSTANCE;
    private static volatile Parser<ConfigParams> PARSER;

    private ConfigParams() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConfigParams, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static ConfigParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder(ConfigParams prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigParams();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ConfigParams> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new ConfigParams();
        registerDefaultInstance(ConfigParams.class, DEFAULT_INSTANCE);
    }
}
