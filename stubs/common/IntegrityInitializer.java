// Stand-in for the integrity service's initialiser: keeps the application context it is started with and logs it.
package common;

import android.content.Context;
import android.util.Log;

public final class IntegrityInitializer {
    public static final IntegrityInitializer INSTANCE = new IntegrityInitializer();

    private Context appContext;

    private IntegrityInitializer() {
    }

    public synchronized void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Log.i("Integrity", "initialized for " + appContext.getPackageName());
    }
}
