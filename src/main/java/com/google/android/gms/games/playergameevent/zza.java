/*
 * Rebuilds a PlayDuration from a SafeParcelable parcel. Validating the object header gives the
 * position where the object ends, and field headers are read until that position. Field 1 is kept
 * as seconds and field 2 as nanos; any other id is skipped. Fields missing from the parcel stay
 * zero.
 */
package com.google.android.gms.games.playergameevent;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** PlayDuration's parcel creator: reads the fields PlayDuration.writeToParcel writes (1 seconds, 2 nanos). */
public final class zza implements Parcelable.Creator<PlayDuration> {
    @Override
    public PlayDuration createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long seconds = 0;
        int nanos = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    seconds = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    nanos = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets parcels that carry extra fields still be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PlayDuration(seconds, nanos);
    }

    @Override
    public PlayDuration[] newArray(int size) {
        return new PlayDuration[size];
    }
}
