/*
 * Checked exception type that carries only a message, which it passes to Exception.
 */
package com.google.android.gms.internal.appset;

import common.Keep;

@Keep
final class zzk extends Exception {
    public zzk(String message) {
        super(message);
    }
}
