/*
 * Runs content-resolver queries and reads cursor columns by name: queryRows hands every row of the
 * result, in order, to a callback, which can use the two readers on the cursor it receives, and
 * closes the cursor afterwards.
 */
package app.helpers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CursorUtils {
    public static final long getLongValue(Cursor cursor, String columnName) {
        Intrinsics.checkNotNullParameter(cursor, "<this>");
        return cursor.getLong(cursor.getColumnIndex(columnName));
    }

    public static final String getStringValue(Cursor cursor, String columnName) {
        Intrinsics.checkNotNullParameter(cursor, "<this>");
        return cursor.getString(cursor.getColumnIndex(columnName));
    }

    public static final void queryRows(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, Function1 rowCallback) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(projection, "projection");
        // A null cursor returns at once, and any Exception from the query, the callback or closing
        // is swallowed by the outer catch, so the caller only sees what the callback already did;
        // for example, a failure on the third row keeps the first two rows' effects and still
        // closes the cursor.
        try {
            Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
            if (cursor == null) {
                return;
            }
            try {
                // moveToFirst is false for an empty result, so the callback is never invoked then.
                if (cursor.moveToFirst()) {
                    do {
                        rowCallback.invoke(cursor);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(cursor, error);
                }
            }
            CloseableKt.closeFinally(cursor, null);
        } catch (Exception unused) {
        }
    }
}
