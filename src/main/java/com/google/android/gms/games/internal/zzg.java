package com.google.android.gms.games.internal;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** The games library's SafeParcelable base (play-services-games-v2 is not served). */
public abstract class zzg extends AbstractSafeParcelable {
}
