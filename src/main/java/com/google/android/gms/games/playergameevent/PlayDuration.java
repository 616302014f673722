/*
 * Holds an immutable duration as whole seconds plus a nanosecond part, checked when constructed.
 * Equality and hashing use both fields. writeToParcel stores seconds under field id 1 and nanos
 * under id 2, the same ids the constructor parameters are annotated with, so the creator can
 * rebuild the object from the parcel.
 */
package com.google.android.gms.games.playergameevent;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.games.internal.zzg;

import common.Range;
import common.RecentlyNonNull;
import common.RecentlyNullable;

@SafeParcelable.Class(creator = "PlayDurationCreator")
public final class PlayDuration extends zzg {
    @RecentlyNonNull
    public static final Parcelable.Creator<PlayDuration> CREATOR = new zza();
    @SafeParcelable.Field(getter = "getSeconds", id = 1)
    private final long zza;
    @SafeParcelable.Field(getter = "getNanos", id = 2)
    private final int zzb;

    /**
     * Preconditions.checkArgument throws IllegalArgumentException when a check fails, so an
     * out-of-range value never reaches the fields.
     */
    @SafeParcelable.Constructor
    public PlayDuration(@SafeParcelable.Param(id = 1) @Range(from = 0) long seconds, @SafeParcelable.Param(id = 2) @Range(from = 0, to = 999999999) int nanos) {
        Preconditions.checkArgument(seconds >= 0, "seconds must be non-negative");
        // Values are not normalized here. For example, 1.5 seconds must be passed as seconds=1,
        // nanos=500000000, and nanos=1000000000 is rejected.
        Preconditions.checkArgument(nanos >= 0 && nanos <= 999999999, "nanos must be between 0 and 999,999,999");
        this.zza = seconds;
        this.zzb = nanos;
    }

    @Override
    public final boolean equals(@RecentlyNullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayDuration)) {
            return false;
        }
        PlayDuration playDuration = (PlayDuration) obj;
        return this.zza == playDuration.zza && this.zzb == playDuration.zzb;
    }

    @Range(from = 0, to = 999999999)
    public final int getNanos() {
        return this.zzb;
    }

    @Range(from = 0)
    public final long getSeconds() {
        return this.zza;
    }

    @Override
    public final int hashCode() {
        long seconds = this.zza;
        // Folds the long's high 32 bits into its low bits by XOR, then computes 31 times that plus
        // nanos. For seconds=1, nanos=5 this gives 1*31+5 = 36.
        return (((int) (seconds ^ (seconds >>> 32))) * 31) + this.zzb;
    }

    @Override
    @RecentlyNonNull
    public final String toString() {
        return Objects.toStringHelper(this).add("seconds", this.zza).add("nanos", this.zzb).toString();
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // The returned position lets finishObjectHeader write the object's length, so both field
        // writes must come between these two calls.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, getSeconds());
        SafeParcelWriter.writeInt(parcel, 2, getNanos());
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
