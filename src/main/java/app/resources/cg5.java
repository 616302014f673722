package app.resources;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * protobuf-lite's GeneratedMessageLite under the names FileNameMessage calls it by: the statics,
 * the builder, the method enum and the parser forward to the real runtime.
 */
public abstract class cg5<M extends cg5<M, B>, B extends cg5.oo1KlV2Fqt9<M, B>> extends GeneratedMessageLite<M, B> {

    /** GeneratedMessageLite.MethodToInvoke, constant for constant. */
    public enum pnuvrY {
        GET_MEMOIZED_IS_INITIALIZED,
        SET_MEMOIZED_IS_INITIALIZED,
        BUILD_MESSAGE_INFO,
        NEW_MUTABLE_INSTANCE,
        NEW_BUILDER,
        GET_DEFAULT_INSTANCE,
        GET_PARSER
    }

    /** The builder; xpuo43Fo is its instance, kept in step whenever the runtime copies it. */
    public abstract static class oo1KlV2Fqt9<M extends cg5<M, B>, B extends oo1KlV2Fqt9<M, B>> extends GeneratedMessageLite.Builder<M, B> {
        protected M xpuo43Fo;

        protected oo1KlV2Fqt9(M defaultInstance) {
            super(defaultInstance);
            this.xpuo43Fo = this.instance;
        }

        /** copyOnWrite */
        protected final void bSSHCen() {
            copyOnWrite();
        }

        @Override
        protected void copyOnWriteInternal() {
            super.copyOnWriteInternal();
            this.xpuo43Fo = this.instance;
        }
    }

    /** The default-instance parser. */
    public static class pHBjUJ4jp1F<M extends cg5<M, ?>> extends GeneratedMessageLite.DefaultInstanceBasedParser<M> implements wvb<M> {
        public pHBjUJ4jp1F(M defaultInstance) {
            super(defaultInstance);
        }
    }

    /** dynamicMethod */
    protected abstract Object aTHXIL4RS(pnuvrY method, Object arg0, Object arg1);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return aTHXIL4RS(pnuvrY.valueOf(method.name()), arg0, arg1);
    }

    /** createBuilder() */
    @SuppressWarnings("unchecked")
    protected final B zDocWHwCW9() {
        return (B) createBuilder();
    }

    /** createBuilder(prototype) */
    @SuppressWarnings("unchecked")
    protected final B t2iC3A5Qf(M prototype) {
        return (B) createBuilder(prototype);
    }

    /** newMessageInfo */
    protected static Object cJ5QPw2(MessageLite defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    /** registerDefaultInstance */
    protected static <T extends cg5<T, ?>> void nQEsNdqghASH(Class<T> clazz, T defaultInstance) {
        registerDefaultInstance(clazz, defaultInstance);
    }

    private static p67 wrap(InvalidProtocolBufferException e) {
        p67 failure = new p67(e.getMessage(), e);
        failure.setUnfinishedMessage(e.getUnfinishedMessage());
        return failure;
    }

    /** parseFrom(ByteBuffer) */
    protected static <T extends cg5<T, ?>> T eLv6GPuxeF(T defaultInstance, ByteBuffer data) throws p67 {
        try {
            return parseFrom(defaultInstance, data);
        } catch (InvalidProtocolBufferException e) {
            throw wrap(e);
        }
    }

    /** parseFrom(ByteBuffer, ExtensionRegistryLite) */
    protected static <T extends cg5<T, ?>> T vCaXjhR(T defaultInstance, ByteBuffer data, fv3 registry) throws p67 {
        try {
            return parseFrom(defaultInstance, data, registry.registry);
        } catch (InvalidProtocolBufferException e) {
            throw wrap(e);
        }
    }

    /** parseFrom(ByteString) */
    protected static <T extends cg5<T, ?>> T cQ3qkTypFs(T defaultInstance, xj data) throws p67 {
        try {
            return parseFrom(defaultInstance, data.bytes);
        } catch (InvalidProtocolBufferException e) {
            throw wrap(e);
        }
    }

    /** parseFrom(ByteString, ExtensionRegistryLite) */
    protected static <T extends cg5<T, ?>> T fvZ8I0(T defaultInstance, xj data, fv3 registry) throws p67 {
        try {
            return parseFrom(defaultInstance, data.bytes, registry.registry);
        } catch (InvalidProtocolBufferException e) {
            throw wrap(e);
        }
    }

    /** parseFrom(byte[]) */
    protected static <T extends cg5<T, ?>> T drvINjGJ(T defaultInstance, byte[] data) throws p67 {
        try {
            return parseFrom(defaultInstance, data);
        } catch (InvalidProtocolBufferException e) {
            throw wrap(e);
        }
    }

    /** parseFrom(byte[], ExtensionRegistryLite) */
    protected static <T extends cg5<T, ?>> T kP1l2q(T defaultInstance, byte[] data, fv3 registry) throws p67 {
        try {
            return parseFrom(defaultInstance, data, registry.registry);
        } catch (InvalidProtocolBufferException e) {
            throw wrap(e);
        }
    }

    /** parseFrom(InputStream) */
    protected static <T extends cg5<T, ?>> T vfTiWGo0f(T defaultInstance, InputStream input) throws IOException {
        try {
            return parseFrom(defaultInstance, input);
        } catch (InvalidProtocolBufferException e) {
            throw wrap(e);
        }
    }

    /** parseFrom(InputStream, ExtensionRegistryLite) */
    protected static <T extends cg5<T, ?>> T lXECQm(T defaultInstance, InputStream input, fv3 registry) throws IOException {
        try {
            return parseFrom(defaultInstance, input, registry.registry);
        } catch (InvalidProtocolBufferException e) {
            throw wrap(e);
        }
    }

    /** parseDelimitedFrom(InputStream) */
    protected static <T extends cg5<T, ?>> T j1dQZWobp(T defaultInstance, InputStream input) throws IOException {
        try {
            return parseDelimitedFrom(defaultInstance, input);
        } catch (InvalidProtocolBufferException e) {
            throw wrap(e);
        }
    }

    /** parseDelimitedFrom(InputStream, ExtensionRegistryLite) */
    protected static <T extends cg5<T, ?>> T sV9aZMch4Fm(T defaultInstance, InputStream input, fv3 registry) throws IOException {
        try {
            return parseDelimitedFrom(defaultInstance, input, registry.registry);
        } catch (InvalidProtocolBufferException e) {
            throw wrap(e);
        }
    }

    /** parseFrom(CodedInputStream) */
    protected static <T extends cg5<T, ?>> T eaDxIxLHX(T defaultInstance, ui0 input) throws IOException {
        try {
            return parseFrom(defaultInstance, input.input);
        } catch (InvalidProtocolBufferException e) {
            throw wrap(e);
        }
    }

    /** parseFrom(CodedInputStream, ExtensionRegistryLite) */
    protected static <T extends cg5<T, ?>> T xaCH1h7g7m(T defaultInstance, ui0 input, fv3 registry) throws IOException {
        try {
            return parseFrom(defaultInstance, input.input, registry.registry);
        } catch (InvalidProtocolBufferException e) {
            throw wrap(e);
        }
    }
}
