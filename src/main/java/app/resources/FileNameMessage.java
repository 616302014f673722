package app.resources;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import app.resources.cg5;
import app.resources.fv3;
import app.resources.i3kaJ82GF;
import app.resources.p67;
import app.resources.ui0;
import app.resources.wvb;
import app.resources.xj;

public final class FileNameMessage extends cg5<FileNameMessage, FileNameMessage.Builder> implements FileNameMessageOrBuilder {
    private static final FileNameMessage DEFAULT_INSTANCE;
    public static final int FILE_NAME_FIELD_NUMBER = 1;
    private static volatile wvb<FileNameMessage> PARSER;
    private String fileName_ = "";

    public static final class Builder extends cg5.oo1KlV2Fqt9<FileNameMessage, Builder> implements FileNameMessageOrBuilder {
        public Builder() {
            super(FileNameMessage.getDefaultInstance());
        }

        public Builder setFileName(String str) {
            bSSHCen();
            FileNameMessage.setFileNameOf(this.xpuo43Fo, str);
            return this;
        }

        @Override
        public String getFileName() {
            return this.xpuo43Fo.getFileName();
        }

        @Override
        public xj getFileNameBytes() {
            return this.xpuo43Fo.getFileNameBytes();
        }

        public Builder setFileNameBytes(xj value) {
            bSSHCen();
            FileNameMessage.setFileNameBytesOf(this.xpuo43Fo, value);
            return this;
        }

        public Builder clearFileName() {
            bSSHCen();
            FileNameMessage.clearFileNameOf(this.xpuo43Fo);
            return this;
        }
    }

    public final void setFileNameBytes(xj value) {
        i3kaJ82GF.nz2nmQgu(value);
        this.fileName_ = value.aUuZCn4ya();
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
    public xj getFileNameBytes() {
        return xj.swpEkG(this.fileName_);
    }

    public static FileNameMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FileNameMessage parseFrom(ByteBuffer data) throws p67 {
        return cg5.eLv6GPuxeF(DEFAULT_INSTANCE, data);
    }

    public static FileNameMessage parseFrom(ByteBuffer data, fv3 extensionRegistry) throws p67 {
        return cg5.vCaXjhR(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FileNameMessage parseFrom(xj data) throws p67 {
        return cg5.cQ3qkTypFs(DEFAULT_INSTANCE, data);
    }

    public static FileNameMessage parseFrom(xj data, fv3 extensionRegistry) throws p67 {
        return cg5.fvZ8I0(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FileNameMessage parseFrom(byte[] data) throws p67 {
        return cg5.drvINjGJ(DEFAULT_INSTANCE, data);
    }

    public static FileNameMessage parseFrom(byte[] data, fv3 extensionRegistry) throws p67 {
        return cg5.kP1l2q(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FileNameMessage parseFrom(InputStream input) throws IOException {
        return cg5.vfTiWGo0f(DEFAULT_INSTANCE, input);
    }

    public static FileNameMessage parseFrom(InputStream input, fv3 extensionRegistry) throws IOException {
        return cg5.lXECQm(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FileNameMessage parseDelimitedFrom(InputStream input) throws IOException {
        return cg5.j1dQZWobp(DEFAULT_INSTANCE, input);
    }

    public static FileNameMessage parseDelimitedFrom(InputStream input, fv3 extensionRegistry) throws IOException {
        return cg5.sV9aZMch4Fm(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FileNameMessage parseFrom(ui0 input) throws IOException {
        return cg5.eaDxIxLHX(DEFAULT_INSTANCE, input);
    }

    public static FileNameMessage parseFrom(ui0 input, fv3 extensionRegistry) throws IOException {
        return cg5.xaCH1h7g7m(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.zDocWHwCW9();
    }

    public static Builder newBuilder(FileNameMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.t2iC3A5Qf(prototype);
    }

    @Override
    public final Object aTHXIL4RS(cg5.pnuvrY method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case NEW_MUTABLE_INSTANCE:
                return new FileNameMessage();
            case BUILD_MESSAGE_INFO:
                Object[] fields = {"fileName_"};
                return cg5.cJ5QPw2(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", fields);
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                wvb<FileNameMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (FileNameMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new cg5.pHBjUJ4jp1F<>(DEFAULT_INSTANCE);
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
        cg5.nQEsNdqghASH(FileNameMessage.class, defaultInstance);
    }

    public static FileNameMessage getSharedDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static wvb<FileNameMessage> getParser() {
        return (wvb<FileNameMessage>) DEFAULT_INSTANCE.getParserForType();
    }

    public static void setFileNameBytesOf(FileNameMessage instance, xj value) {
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
