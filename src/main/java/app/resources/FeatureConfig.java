package app.resources;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class FeatureConfig extends GeneratedMessageLite<FeatureConfig, FeatureConfig.FeatureConfigBuilder> implements FeatureConfigOrBuilder {
    public static final int FEATURE_STATES_FIELD_NUMBER = 1;
    public static volatile Parser<FeatureConfig> PARSER;
    public static final FeatureConfig DEFAULT_INSTANCE = new FeatureConfig();
    public MapFieldLite<String, FeatureState> featureStates_ = MapFieldLite.emptyMapField();

    static {
        GeneratedMessageLite.registerDefaultInstance(FeatureConfig.class, DEFAULT_INSTANCE);
    }

    public static FeatureConfig parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeatureConfig parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeatureConfig parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeatureConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeatureConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FeatureConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FeatureConfig parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FeatureConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FeatureConfig parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FeatureConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FeatureConfig parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FeatureConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FeatureConfigBuilder newBuilder() {
        return (FeatureConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FeatureConfigBuilder newBuilder(FeatureConfig prototype) {
        return (FeatureConfigBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static FeatureConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FeatureConfig getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FeatureConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    // Gives the builder write access to the featureStates map of its instance.
    public static Map mutableFeatureStatesOf(FeatureConfig config) {
        return config.getMutableFeatureStatesMap();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FeatureConfig();
            case NEW_BUILDER:
                return new FeatureConfigBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"featureStates_", FeatureConfigDefaults.FEATURE_STATES_DEFAULT_ENTRY};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FeatureConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (FeatureConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public final MapFieldLite<String, FeatureState> getFeatureStatesMapInternal() {
        return this.featureStates_;
    }

    // Copies the map on first write so the shared empty map stays untouched.
    public final MapFieldLite<String, FeatureState> getMutableFeatureStatesField() {
        if (!this.featureStates_.isMutable()) {
            this.featureStates_ = this.featureStates_.mutableCopy();
        }
        return this.featureStates_;
    }

    public final Map<String, FeatureState> getMutableFeatureStatesMap() {
        return getMutableFeatureStatesField();
    }

    @Override
    public int getFeatureStatesCount() {
        return getFeatureStatesMapInternal().size();
    }

    @Override
    public FeatureState getFeatureStateOrDefault(String key, FeatureState defaultValue) {
        Map<String, FeatureState> featureStatesMapInternal;
        key.getClass();
        featureStatesMapInternal = getFeatureStatesMapInternal();
        if (featureStatesMapInternal.containsKey(key)) {
            return featureStatesMapInternal.get(key);
        }
        return defaultValue;
    }

    @Override
    public boolean containsFeatureStates(String key) {
        key.getClass();
        return getFeatureStatesMapInternal().containsKey(key);
    }

    @Override
    public FeatureState getFeatureState(String key) {
        key.getClass();
        Map<String, FeatureState> featureStatesMapInternal = getFeatureStatesMapInternal();
        if (featureStatesMapInternal.containsKey(key)) {
            return featureStatesMapInternal.get(key);
        }
        throw new IllegalArgumentException();
    }

    @Override
    @Deprecated
    public Map<String, FeatureState> getFeatureStates() {
        return getFeatureStatesMap();
    }

    @Override
    public Map<String, FeatureState> getFeatureStatesMap() {
        return Collections.unmodifiableMap(getFeatureStatesMapInternal());
    }

    public static final class FeatureConfigBuilder extends GeneratedMessageLite.Builder<FeatureConfig, FeatureConfigBuilder> implements FeatureConfigOrBuilder {
        public FeatureConfigBuilder(ConstructorMarker marker) {
            this();
        }

        public FeatureConfigBuilder() {
            super(FeatureConfig.getEmptyInstance());
        }

        @Override
        public int getFeatureStatesCount() {
            return this.instance.getFeatureStatesMap().size();
        }

        @Override
        public FeatureState getFeatureStateOrDefault(String key, FeatureState defaultValue) {
            key.getClass();
            Map<String, FeatureState> featureStatesMap = this.instance.getFeatureStatesMap();
            if (featureStatesMap.containsKey(key)) {
                return featureStatesMap.get(key);
            }
            return defaultValue;
        }

        @Override
        public boolean containsFeatureStates(String key) {
            key.getClass();
            return this.instance.getFeatureStatesMap().containsKey(key);
        }

        @Override
        public FeatureState getFeatureState(String key) {
            key.getClass();
            Map<String, FeatureState> featureStatesMap = this.instance.getFeatureStatesMap();
            if (featureStatesMap.containsKey(key)) {
                return featureStatesMap.get(key);
            }
            throw new IllegalArgumentException();
        }

        @Override
        @Deprecated
        public Map<String, FeatureState> getFeatureStates() {
            return getFeatureStatesMap();
        }

        @Override
        public Map<String, FeatureState> getFeatureStatesMap() {
            return Collections.unmodifiableMap(this.instance.getFeatureStatesMap());
        }

        public FeatureConfigBuilder putFeatureStates(String key, FeatureState value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            this.instance.getMutableFeatureStatesMap().put(key, value);
            return this;
        }

        public FeatureConfigBuilder putAllFeatureStates(Map<String, FeatureState> values) {
            copyOnWrite();
            this.instance.getMutableFeatureStatesMap().putAll(values);
            return this;
        }

        public FeatureConfigBuilder removeFeatureStates(String key) {
            key.getClass();
            copyOnWrite();
            this.instance.getMutableFeatureStatesMap().remove(key);
            return this;
        }

        public FeatureConfigBuilder clearFeatureStates() {
            copyOnWrite();
            this.instance.getMutableFeatureStatesMap().clear();
            return this;
        }
    }

    // Default entry for the featureStates map.
    public static final class FeatureConfigDefaults {
        public static final MapEntryLite<String, FeatureState> FEATURE_STATES_DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING,
                "", WireFormat.FieldType.MESSAGE, FeatureState.getEmptyInstance());
    }

    public interface FeatureStateOrBuilder extends MessageLiteOrBuilder {
        int getParamsCount();

        ByteString getParam(String key);

        boolean getEnabled();

        @Deprecated
        Map<String, ByteString> getParams();

        Map<String, ByteString> getParamsMap();

        boolean containsParams(String key);

        ByteString getParamsOrDefault(String key, ByteString defaultValue);

        boolean hasEnabled();
    }

    public static final class FeatureState extends GeneratedMessageLite<FeatureState, FeatureState.FeatureStateBuilder> implements FeatureStateOrBuilder {
        public static final int PARAMS_FIELD_NUMBER = 2;
        public static final int ENABLED_FIELD_NUMBER = 1;
        public static volatile Parser<FeatureState> PARSER;
        public static final FeatureState DEFAULT_INSTANCE = new FeatureState();
        public int bitField0_;
        public boolean enabled_;
        public MapFieldLite<String, ByteString> params_ = MapFieldLite.emptyMapField();

        static {
            GeneratedMessageLite.registerDefaultInstance(FeatureState.class, DEFAULT_INSTANCE);
        }

        public static FeatureState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static FeatureState getEmptyInstance() {
            return DEFAULT_INSTANCE;
        }

        public static FeatureState parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FeatureState parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FeatureState parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FeatureState parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FeatureState parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FeatureState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FeatureState parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FeatureState parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FeatureState parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FeatureState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FeatureState parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FeatureState parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FeatureStateBuilder newBuilder() {
            return (FeatureStateBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static FeatureStateBuilder newBuilder(FeatureState prototype) {
            return (FeatureStateBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Parser<FeatureState> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Accessors used by the builder to change its instance.
        public static void clearEnabledOf(FeatureState state) {
            state.clearEnabled();
        }

        public static void setEnabledOf(FeatureState state, boolean value) {
            state.setEnabled(value);
        }

        public static Map mutableParamsOf(FeatureState state) {
            return state.getMutableParams();
        }

        public final MapFieldLite<String, ByteString> getParamsFieldInternal() {
            return this.params_;
        }

        // Copies the map on first write so the shared empty map stays untouched.
        public final MapFieldLite<String, ByteString> getParamsMapField() {
            if (!this.params_.isMutable()) {
                this.params_ = this.params_.mutableCopy();
            }
            return this.params_;
        }

        public final Map<String, ByteString> getMutableParams() {
            return getParamsMapField();
        }

        @Override
        public boolean hasEnabled() {
            return (this.bitField0_ & 1) != 0;
        }

        public final void setEnabled(boolean value) {
            this.bitField0_ |= 1;
            this.enabled_ = value;
        }

        @Override
        public boolean getEnabled() {
            return this.enabled_;
        }

        public final void clearEnabled() {
            this.bitField0_ &= -2;
            this.enabled_ = false;
        }

        @Override
        public int getParamsCount() {
            return getParamsFieldInternal().size();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FeatureState();
                case NEW_BUILDER:
                    return new FeatureStateBuilder(null);
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "enabled_", "params_", ParamsDefaults.PARAMS_DEFAULT_ENTRY};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u1007\u0000\u00022", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<FeatureState> parser = PARSER;
                    if (parser == null) {
                        synchronized (FeatureState.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        @Override
        public boolean containsParams(String key) {
            key.getClass();
            return getParamsFieldInternal().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, ByteString> getParams() {
            return getParamsMap();
        }

        @Override
        public Map<String, ByteString> getParamsMap() {
            return Collections.unmodifiableMap(getParamsFieldInternal());
        }

        @Override
        public ByteString getParamsOrDefault(String key, ByteString defaultValue) {
            MapFieldLite<String, ByteString> paramsFieldInternal;
            key.getClass();
            paramsFieldInternal = getParamsFieldInternal();
            if (paramsFieldInternal.containsKey(key)) {
                return paramsFieldInternal.get(key);
            }
            return defaultValue;
        }

        @Override
        public ByteString getParam(String key) {
            key.getClass();
            MapFieldLite<String, ByteString> paramsFieldInternal = getParamsFieldInternal();
            if (paramsFieldInternal.containsKey(key)) {
                return paramsFieldInternal.get(key);
            }
            throw new IllegalArgumentException();
        }

        public static final class FeatureStateBuilder extends GeneratedMessageLite.Builder<FeatureState, FeatureStateBuilder> implements FeatureStateOrBuilder {
            public FeatureStateBuilder(ConstructorMarker marker) {
                this();
            }

            public FeatureStateBuilder() {
                super(FeatureState.getDefaultInstance());
            }

            @Override
            public boolean hasEnabled() {
                return this.instance.hasEnabled();
            }

            public FeatureStateBuilder setEnabled(boolean value) {
                copyOnWrite();
                this.instance.setEnabled(value);
                return this;
            }

            @Override
            public int getParamsCount() {
                return this.instance.getParamsMap().size();
            }

            @Override
            public ByteString getParamsOrDefault(String key, ByteString defaultValue) {
                key.getClass();
                Map<String, ByteString> paramsMap = this.instance.getParamsMap();
                if (paramsMap.containsKey(key)) {
                    return paramsMap.get(key);
                }
                return defaultValue;
            }

            @Override
            public boolean containsParams(String key) {
                key.getClass();
                return this.instance.getParamsMap().containsKey(key);
            }

            @Override
            public ByteString getParam(String key) {
                key.getClass();
                Map<String, ByteString> paramsMap = this.instance.getParamsMap();
                if (paramsMap.containsKey(key)) {
                    return paramsMap.get(key);
                }
                throw new IllegalArgumentException();
            }

            @Override
            @Deprecated
            public Map<String, ByteString> getParams() {
                return getParamsMap();
            }

            @Override
            public Map<String, ByteString> getParamsMap() {
                return Collections.unmodifiableMap(this.instance.getParamsMap());
            }

            public FeatureStateBuilder putParams(String key, ByteString value) {
                key.getClass();
                value.getClass();
                copyOnWrite();
                this.instance.getMutableParams().put(key, value);
                return this;
            }

            public FeatureStateBuilder putAllParams(Map<String, ByteString> values) {
                copyOnWrite();
                this.instance.getMutableParams().putAll(values);
                return this;
            }

            public FeatureStateBuilder removeParams(String key) {
                key.getClass();
                copyOnWrite();
                this.instance.getMutableParams().remove(key);
                return this;
            }

            public FeatureStateBuilder clearParams() {
                copyOnWrite();
                this.instance.getMutableParams().clear();
                return this;
            }

            @Override
            public boolean getEnabled() {
                return this.instance.getEnabled();
            }

            public FeatureStateBuilder clearEnabled() {
                copyOnWrite();
                this.instance.clearEnabled();
                return this;
            }
        }

        // Default entry for the params map.
        public static final class ParamsDefaults {
            public static final MapEntryLite<String, ByteString> PARAMS_DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING,
                    "", WireFormat.FieldType.BYTES, ByteString.EMPTY);
        }
    }
}
