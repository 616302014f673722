/*
 * Drives a status callback with a success status and then an error status, and reads the
 * TaskCompletionSource it is given. Also writes a PlayDuration to a Parcel, reads it back and
 * checks that its constructor rejects an out-of-range value.
 */
package com.google.android.gms.internal.appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.playergameevent.PlayDuration;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Play services copies run on the served parts: the AppSet callback completes its task, PlayDuration parcels. */
@RunWith(RobolectricTestRunner.class)
public class PlayServicesPartsTest {
    @Test
    public void appSetCallbackCompletesTheTask() {
        TaskCompletionSource<AppSetIdInfo> done = new TaskCompletionSource<>();
        // With a success status and a result, the task completes carrying that result's id and
        // scope.
        new zzo(null, done).zzb(Status.RESULT_SUCCESS, new zzc("app-set-id", AppSetIdInfo.SCOPE_DEVELOPER));
        assertEquals("app-set-id", done.getTask().getResult().getId());
        assertEquals(AppSetIdInfo.SCOPE_DEVELOPER, done.getTask().getResult().getScope());

        TaskCompletionSource<AppSetIdInfo> failed = new TaskCompletionSource<>();
        // With an error status and a null result, the task fails with an ApiException instead of
        // succeeding.
        new zzo(null, failed).zzb(new Status(CommonStatusCodes.INTERNAL_ERROR), null);
        assertFalse(failed.getTask().isSuccessful());
        assertTrue(failed.getTask().getException() instanceof ApiException);
    }

    @Test
    public void playDurationParcelsAndChecksItsRange() {
        Parcel parcel = Parcel.obtain();
        // The read position must be rewound to 0 after writing, or createFromParcel would start
        // reading after the written data.
        new PlayDuration(5, 7).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PlayDuration read = PlayDuration.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The copy read back equals a fresh PlayDuration(5, 7), and its text shows seconds=5.
        assertEquals(new PlayDuration(5, 7), read);
        assertTrue(read.toString().contains("seconds=5"));
        try {
            // 1_000_000_000 nanoseconds is a whole second, outside the nanos range, so
            // construction must throw IllegalArgumentException.
            new PlayDuration(1, 1_000_000_000);
            throw new AssertionError("nanos out of range accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
