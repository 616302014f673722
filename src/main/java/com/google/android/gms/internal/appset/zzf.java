/*
 * Declares a one-method IInterface callback that receives a Status and a possibly null zzc, and
 * may throw RemoteException.
 */
package com.google.android.gms.internal.appset;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

import common.RecentlyNullable;

public interface zzf extends IInterface {
    void zzb(Status status, @RecentlyNullable zzc appSetIdInfoHolder) throws RemoteException;
}
