/*
 * Declares a DataInput whose read methods declare no checked exceptions, so callers can read
 * primitives, strings and raw bytes without catching IOException. Most of the read methods let the
 * caller ignore the result, so a call can serve only to step past a value.
 */
package app.resources;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.DataInput;

import javax.annotation.CheckForNull;

@J2ktIncompatible
@GwtIncompatible
@ElementTypesAreNonnullByDefault
public interface ExtendedDataInput extends DataInput {
    @Override // java.io.DataInput
    @CanIgnoreReturnValue
    boolean readBoolean();

    @Override // java.io.DataInput
    @CanIgnoreReturnValue
    byte readByte();

    @Override // java.io.DataInput
    @CanIgnoreReturnValue
    char readChar();

    @Override // java.io.DataInput
    @CanIgnoreReturnValue
    double readDouble();

    @Override // java.io.DataInput
    @CanIgnoreReturnValue
    float readFloat();

    @Override // java.io.DataInput
    void readFully(byte[] buffer);

    /**
     * Fills length bytes of buffer starting at offset, rather than the whole array as the
     * one-argument form does.
     */
    @Override // java.io.DataInput
    void readFully(byte[] buffer, int offset, int length);

    @Override // java.io.DataInput
    @CanIgnoreReturnValue
    int readInt();

    /**
     * Can return null, as DataInput.readLine does when input has ended, so callers must check the
     * result before using it.
     */
    @Override // java.io.DataInput
    @CheckForNull
    @CanIgnoreReturnValue
    String readLine();

    @Override // java.io.DataInput
    @CanIgnoreReturnValue
    long readLong();

    @Override // java.io.DataInput
    @CanIgnoreReturnValue
    short readShort();

    @Override // java.io.DataInput
    @CanIgnoreReturnValue
    String readUTF();

    @Override // java.io.DataInput
    @CanIgnoreReturnValue
    int readUnsignedByte();

    @Override // java.io.DataInput
    @CanIgnoreReturnValue
    int readUnsignedShort();

    /**
     * Its result is not marked as ignorable because it gives the number of bytes actually skipped,
     * which can be fewer than count.
     */
    @Override // java.io.DataInput
    int skipBytes(int count);
}
