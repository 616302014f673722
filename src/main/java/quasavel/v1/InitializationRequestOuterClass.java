package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

/**
 * Lite message classes for quasavel/v1 initialization_request.proto, written in the form protoc's
 * lite generator gives them, for this schema (the part the DSL in QuickCapabilitiesKt names):
 *
 * <pre>
 * syntax = "proto3";
 * package quasavel.v1;
 * message QuickCapabilities {
 *   message Android {
 *     enum Capability {
 *       CAPABILITY_UNSPECIFIED = 0;
 *       CAPABILITY_WORK_MANAGER = 1;
 *       CAPABILITY_WORK_MANAGER_DATABASE_IMPL = 2;
 *       CAPABILITY_ANDROIDX_STARTUP_PROVIDER = 3;
 *     }
 *     repeated Capability capabilities = 1;
 *   }
 *   message Ios {}
 *   oneof platform_specific {
 *     Android android = 1;
 *     Ios ios = 2;
 *   }
 * }
 * </pre>
 */
public final class InitializationRequestOuterClass {
  private InitializationRequestOuterClass() {}

  public interface QuickCapabilitiesOrBuilder extends MessageLiteOrBuilder {
    boolean hasAndroid();

    QuickCapabilities.Android getAndroid();

    boolean hasIos();

    QuickCapabilities.Ios getIos();

    QuickCapabilities.PlatformSpecificCase getPlatformSpecificCase();
  }

  public static final class QuickCapabilities
      extends GeneratedMessageLite<QuickCapabilities, QuickCapabilities.Builder>
      implements QuickCapabilitiesOrBuilder {
    public static final int ANDROID_FIELD_NUMBER = 1;
    public static final int IOS_FIELD_NUMBER = 2;
    private static final QuickCapabilities DEFAULT_INSTANCE;
    private static volatile Parser<QuickCapabilities> PARSER;
    private int platformSpecificCase_ = 0;
    private Object platformSpecific_;

    private QuickCapabilities() {}

    public interface AndroidOrBuilder extends MessageLiteOrBuilder {
      List<Android.Capability> getCapabilitiesList();

      int getCapabilitiesCount();

      Android.Capability getCapabilities(int index);
    }

    public static final class Android extends GeneratedMessageLite<Android, Android.Builder>
        implements AndroidOrBuilder {
      public static final int CAPABILITIES_FIELD_NUMBER = 1;
      private static final Android DEFAULT_INSTANCE;
      private static volatile Parser<Android> PARSER;
      private static final Internal.ListAdapter.Converter<Integer, Capability> capabilities_converter_ =
          new Internal.ListAdapter.Converter<Integer, Capability>() {
            @Override
            public Capability convert(Integer from) {
              Capability result = Capability.forNumber(from);
              return result == null ? Capability.UNRECOGNIZED : result;
            }
          };
      private Internal.IntList capabilities_ = emptyIntList();

      private Android() {}

      public enum Capability implements Internal.EnumLite {
        CAPABILITY_UNSPECIFIED(0),
        CAPABILITY_WORK_MANAGER(1),
        CAPABILITY_WORK_MANAGER_DATABASE_IMPL(2),
        CAPABILITY_ANDROIDX_STARTUP_PROVIDER(3),
        UNRECOGNIZED(-1);

        private final int value;

        Capability(int value) {
          this.value = value;
        }

        @Override
        public final int getNumber() {
          if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
          }
          return value;
        }

        public static Capability forNumber(int value) {
          switch (value) {
            case 0: return CAPABILITY_UNSPECIFIED;
            case 1: return CAPABILITY_WORK_MANAGER;
            case 2: return CAPABILITY_WORK_MANAGER_DATABASE_IMPL;
            case 3: return CAPABILITY_ANDROIDX_STARTUP_PROVIDER;
            default: return null;
          }
        }
      }

      @Override
      public List<Capability> getCapabilitiesList() {
        return new Internal.ListAdapter<Integer, Capability>(capabilities_, capabilities_converter_);
      }

      @Override
      public int getCapabilitiesCount() {
        return capabilities_.size();
      }

      @Override
      public Capability getCapabilities(int index) {
        return capabilities_converter_.convert(capabilities_.getInt(index));
      }

      private void ensureCapabilitiesIsMutable() {
        if (!capabilities_.isModifiable()) {
          capabilities_ = mutableCopy(capabilities_);
        }
      }

      private void setCapabilities(int index, Capability value) {
        ensureCapabilitiesIsMutable();
        capabilities_.setInt(index, value.getNumber());
      }

      private void addCapabilities(Capability value) {
        ensureCapabilitiesIsMutable();
        capabilities_.addInt(value.getNumber());
      }

      private void addAllCapabilities(Iterable<? extends Capability> values) {
        ensureCapabilitiesIsMutable();
        for (Capability value : values) {
          capabilities_.addInt(value.getNumber());
        }
      }

      private void clearCapabilities() {
        capabilities_ = emptyIntList();
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(Android prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static Android parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<Android, Builder>
          implements AndroidOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        @Override
        public List<Capability> getCapabilitiesList() {
          return instance.getCapabilitiesList();
        }

        @Override
        public int getCapabilitiesCount() {
          return instance.getCapabilitiesCount();
        }

        @Override
        public Capability getCapabilities(int index) {
          return instance.getCapabilities(index);
        }

        public Builder setCapabilities(int index, Capability value) {
          copyOnWrite();
          instance.setCapabilities(index, value);
          return this;
        }

        public Builder addCapabilities(Capability value) {
          copyOnWrite();
          instance.addCapabilities(value);
          return this;
        }

        public Builder addAllCapabilities(Iterable<? extends Capability> values) {
          copyOnWrite();
          instance.addAllCapabilities(values);
          return this;
        }

        public Builder clearCapabilities() {
          copyOnWrite();
          instance.clearCapabilities();
          return this;
        }
      }

      @Override
      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new Android();
          case NEW_BUILDER:
            return new Builder();
          case BUILD_MESSAGE_INFO:
            return newMessageInfo(DEFAULT_INSTANCE,
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001,",
                new Object[] {"capabilities_"});
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER:
            Parser<Android> parser = PARSER;
            if (parser == null) {
              synchronized (Android.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new DefaultInstanceBasedParser<Android>(DEFAULT_INSTANCE);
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
        Android defaultInstance = new Android();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(Android.class, defaultInstance);
      }

      public static Android getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }
    }

    public interface IosOrBuilder extends MessageLiteOrBuilder {}

    public static final class Ios extends GeneratedMessageLite<Ios, Ios.Builder> implements IosOrBuilder {
      private static final Ios DEFAULT_INSTANCE;
      private static volatile Parser<Ios> PARSER;

      private Ios() {}

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
      }

      public static Builder newBuilder(Ios prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<Ios, Builder> implements IosOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }
      }

      @Override
      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new Ios();
          case NEW_BUILDER:
            return new Builder();
          case BUILD_MESSAGE_INFO:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER:
            Parser<Ios> parser = PARSER;
            if (parser == null) {
              synchronized (Ios.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new DefaultInstanceBasedParser<Ios>(DEFAULT_INSTANCE);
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
        Ios defaultInstance = new Ios();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(Ios.class, defaultInstance);
      }

      public static Ios getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }
    }

    public enum PlatformSpecificCase {
      ANDROID(1),
      IOS(2),
      PLATFORMSPECIFIC_NOT_SET(0);

      private final int value;

      PlatformSpecificCase(int value) {
        this.value = value;
      }

      public static PlatformSpecificCase forNumber(int value) {
        switch (value) {
          case 1: return ANDROID;
          case 2: return IOS;
          case 0: return PLATFORMSPECIFIC_NOT_SET;
          default: return null;
        }
      }

      public int getNumber() {
        return value;
      }
    }

    @Override
    public PlatformSpecificCase getPlatformSpecificCase() {
      return PlatformSpecificCase.forNumber(platformSpecificCase_);
    }

    private void clearPlatformSpecific() {
      platformSpecificCase_ = 0;
      platformSpecific_ = null;
    }

    @Override
    public boolean hasAndroid() {
      return platformSpecificCase_ == 1;
    }

    @Override
    public Android getAndroid() {
      return platformSpecificCase_ == 1 ? (Android) platformSpecific_ : Android.getDefaultInstance();
    }

    private void setAndroid(Android value) {
      value.getClass();
      platformSpecific_ = value;
      platformSpecificCase_ = 1;
    }

    private void clearAndroid() {
      if (platformSpecificCase_ == 1) {
        clearPlatformSpecific();
      }
    }

    @Override
    public boolean hasIos() {
      return platformSpecificCase_ == 2;
    }

    @Override
    public Ios getIos() {
      return platformSpecificCase_ == 2 ? (Ios) platformSpecific_ : Ios.getDefaultInstance();
    }

    private void setIos(Ios value) {
      value.getClass();
      platformSpecific_ = value;
      platformSpecificCase_ = 2;
    }

    private void clearIos() {
      if (platformSpecificCase_ == 2) {
        clearPlatformSpecific();
      }
    }

    public static QuickCapabilities parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(QuickCapabilities prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<QuickCapabilities, Builder>
        implements QuickCapabilitiesOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public PlatformSpecificCase getPlatformSpecificCase() {
        return instance.getPlatformSpecificCase();
      }

      public Builder clearPlatformSpecific() {
        copyOnWrite();
        instance.clearPlatformSpecific();
        return this;
      }

      @Override
      public boolean hasAndroid() {
        return instance.hasAndroid();
      }

      @Override
      public Android getAndroid() {
        return instance.getAndroid();
      }

      public Builder setAndroid(Android value) {
        copyOnWrite();
        instance.setAndroid(value);
        return this;
      }

      public Builder clearAndroid() {
        copyOnWrite();
        instance.clearAndroid();
        return this;
      }

      @Override
      public boolean hasIos() {
        return instance.hasIos();
      }

      @Override
      public Ios getIos() {
        return instance.getIos();
      }

      public Builder setIos(Ios value) {
        copyOnWrite();
        instance.setIos(value);
        return this;
      }

      public Builder clearIos() {
        copyOnWrite();
        instance.clearIos();
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new QuickCapabilities();
        case NEW_BUILDER:
          return new Builder();
        case BUILD_MESSAGE_INFO:
          return newMessageInfo(DEFAULT_INSTANCE,
              "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000",
              new Object[] {"platformSpecific_", "platformSpecificCase_", Android.class, Ios.class});
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          Parser<QuickCapabilities> parser = PARSER;
          if (parser == null) {
            synchronized (QuickCapabilities.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<QuickCapabilities>(DEFAULT_INSTANCE);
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
      QuickCapabilities defaultInstance = new QuickCapabilities();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(QuickCapabilities.class, defaultInstance);
    }

    public static QuickCapabilities getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  }
}
