package app.resources;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ConfigMessage extends GeneratedMessageLite<ConfigMessage, ConfigMessage.Builder> implements ConfigMessageOrBuilder {
    private static final ConfigMessage DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser<ConfigMessage> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int bitField0_;
    private ConfigParams params_;
    private int version_;

    public static final class Builder extends GeneratedMessageLite.Builder<ConfigMessage, Builder> implements ConfigMessageOrBuilder {
        public Builder() {
            super(ConfigMessage.getDefaultInstance());
        }

        public Builder setParams(ConfigParams params) {
            copyOnWrite();
            ConfigMessage.setParams(this.instance, params);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ConfigMessage.clearVersion(this.instance);
            return this;
        }

        public Builder setParams(ConfigParams.Builder builderForValue) {
            copyOnWrite();
            ConfigMessage.setParams(this.instance, builderForValue.build());
            return this;
        }

        @Override
        public ConfigParams getParams() {
            return this.instance.getParams();
        }

        @Override
        public int getVersion() {
            return this.instance.getVersion();
        }

        public Builder mergeParams(ConfigParams value) {
            copyOnWrite();
            ConfigMessage.mergeParams(this.instance, value);
            return this;
        }

        @Override
        public boolean hasParams() {
            return this.instance.hasParams();
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            ConfigMessage.setVersion(this.instance, value);
            return this;
        }

        public Builder clearParams() {
            copyOnWrite();
            ConfigMessage.clearParams(this.instance);
            return this;
        }
    }

    private void clearParams() {
        this.params_ = null;
        this.bitField0_ &= -2;
    }

    public static void clearParams(ConfigMessage message) {
        message.clearParams();
    }

    private void clearVersion() {
        this.version_ = 0;
    }

    public static void clearVersion(ConfigMessage message) {
        message.clearVersion();
    }

    @Override
    public ConfigParams getParams() {
        return this.params_ == null ? ConfigParams.getDefaultInstance() : this.params_;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getVersion() {
        return this.version_;
    }

    @Override
    public boolean hasParams() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ConfigMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ConfigMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final void setParams(ConfigParams value) {
        value.getClass();
        this.params_ = value;
        this.bitField0_ |= 1;
    }

    public static void setParams(ConfigMessage message, ConfigParams value) {
        message.setParams(value);
    }

    public static Parser<ConfigMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    public static void setVersion(ConfigMessage message, int value) {
        message.setVersion(value);
    }

    public static ConfigMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "params_", "version_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u1009\u0000\u0003\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ConfigMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    public static ConfigMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final void mergeParams(ConfigParams value) {
        value.getClass();
        ConfigParams params = this.params_;
        if (params == null || params == ConfigParams.getDefaultInstance()) {
            this.params_ = value;
        } else {
            this.params_ = ConfigParams.newBuilder(this.params_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static void mergeParams(ConfigMessage message, ConfigParams value) {
        message.mergeParams(value);
    }

    public static ConfigMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    static {
        DEFAULT_INSTANCE = new ConfigMessage();
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }
}
