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

public final class FileNameMessage extends GeneratedMessageLite<FileNameMessage, FileNameMessage.Builder> implements FileNameMessageOrBuilder {
    private static final FileNameMessage DEFAULT_INSTANCE;
    public static final int FILE_NAME_FIELD_NUMBER = 1;
    private static volatile Parser<FileNameMessage> PARSER;
    private String fileName_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<FileNameMessage, Builder> implements FileNameMessageOrBuilder {
        public Builder() {
            super(FileNameMessage.getDefaultInstance());
        }

        public Builder setFileName(String str) {
            copyOnWrite();
            FileNameMessage.setFileNameOf(this.instance, str);
            return this;
        }

        @Override
        public String getFileName() {
            return this.instance.getFileName();
        }

        @Override
        public ByteString getFileNameBytes() {
            return this.instance.getFileNameBytes();
        }

        public Builder setFileNameBytes(ByteString value) {
            copyOnWrite();
            FileNameMessage.setFileNameBytesOf(this.instance, value);
            return this;
        }

        public Builder clearFileName() {
            copyOnWrite();
            FileNameMessage.clearFileNameOf(this.instance);
            return this;
        }
    }

    public final void setFileNameBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.fileName_ = value.toStringUtf8();
    }

    public final void setFileName(String value) {
        value.getClass();
        this.fileName_ = value;
    }

    @Override
    public String getFileName() {
        return this.fileName_;
    }

    @Override
    public ByteString getFileNameBytes() {
        return ByteString.copyFromUtf8(this.fileName_);
    }

    public static FileNameMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FileNameMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FileNameMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FileNameMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FileNameMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FileNameMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FileNameMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FileNameMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FileNameMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FileNameMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FileNameMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FileNameMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FileNameMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FileNameMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new FileNameMessage();
            case BUILD_MESSAGE_INFO:
                Object[] fields = {"fileName_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", fields);
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FileNameMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FileNameMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        FileNameMessage defaultInstance = new FileNameMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FileNameMessage.class, defaultInstance);
    }

    public static FileNameMessage getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FileNameMessage> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setFileNameBytesOf(FileNameMessage instance, ByteString value) {
        instance.setFileNameBytes(value);
    }

    public final void clearFileName() {
        this.fileName_ = getSharedDefaultInstance().getFileName();
    }

    public static void clearFileNameOf(FileNameMessage instance) {
        instance.clearFileName();
    }

    public static void setFileNameOf(FileNameMessage instance, String value) {
        instance.setFileName(value);
    }
}
