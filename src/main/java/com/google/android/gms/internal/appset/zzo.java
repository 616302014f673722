/*
 * Completes a TaskCompletionSource from a callback's Status and an optional zzc. When a zzc is
 * given, it is converted to an AppSetIdInfo built from its zzb() and zza() values.
 */
package com.google.android.gms.internal.appset;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

import common.RecentlyNullable;

final class zzo extends zze {
    final TaskCompletionSource zza;

    public zzo(zzp appSetClient, TaskCompletionSource taskCompletionSource) {
        this.zza = taskCompletionSource;
    }

    @Override
    public final void zzb(Status status, @RecentlyNullable zzc appSetIdInfoHolder) {
        AppSetIdInfo appSetIdInfo = null;
        // Without a zzc the result stays null, even when the status succeeds.
        if (appSetIdInfoHolder != null) {
            appSetIdInfo = new AppSetIdInfo(appSetIdInfoHolder.zzb(), appSetIdInfoHolder.zza());
        }
        // Sets the result when the status is successful; otherwise fails the task with an
        // ApiException.
        TaskUtil.setResultOrApiException(status, appSetIdInfo, this.zza);
    }
}
