/*
 * Uses a ContentProvider as a startup hook. When Android creates the provider, onCreate hands the
 * provider's Context to IntegrityInitializer. Every data method only checks that its uri is
 * non-null and then returns null or zero, so the provider serves and stores no data.
 */
package com.syvora.engine.security;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.resources.GeneratedMarker;
import common.IntegrityInitializer;
import app.resources.NonNull;
import app.resources.Nullable;
import app.resources.Preconditions2;

@GeneratedMarker(parameters = 0)
public final class IntegrityProvider extends ContentProvider {
    public static final int $stable = 8;

    @Override
    @Nullable
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Preconditions2.checkNotNull(uri, "uri");
        return null;
    }

    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        Preconditions2.checkNotNull(uri, "uri");
        return null;
    }

    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues ignored) {
        Preconditions2.checkNotNull(uri, "uri");
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        Preconditions2.checkNotNull(uri, "uri");
        // Always reports zero rows affected, because nothing is stored that delete or update could
        // change.
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues ignored, @Nullable String selection, @Nullable String[] selectionArgs) {
        Preconditions2.checkNotNull(uri, "uri");
        return 0;
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        // getContext() is null while the provider is not attached. Returning false reports a
        // failed start and skips initialization.
        if (context == null) {
            return false;
        }
        // ContentProvider.onCreate runs on the main thread, so this initialization runs there too,
        // during the provider's creation.
        IntegrityInitializer.INSTANCE.initialize(context);
        return true;
    }
}
