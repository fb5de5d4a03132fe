/*
 * Serves a static table of file rows under the media authority, so code that queries MediaStore
 * reads what the test added. Rows live in static lists shared by every instance, so install clears
 * them before it registers the provider. A delete request through call only records its URIs.
 * confirmDelete then drops the matching rows by id and answers the requesting activity with
 * RESULT_OK, while a plain delete removes its row at once.
 */
package com.solnelia.file;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore.Files.FileColumns;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The system's MediaStore for a test: the files that the test puts in, their scan and their delete. */
public class MediaStoreProvider extends ContentProvider {
    /**
     * Each row holds its values in COLUMNS order: index 2 is the display name and index 7 the id
     * as a string.
     */
    private static final List<Object[]> rows = new ArrayList<>();
    private static final List<Uri> toDelete = new ArrayList<>();
    private static final String[] COLUMNS = {FileColumns.MIME_TYPE, FileColumns.MEDIA_TYPE, FileColumns.DISPLAY_NAME,
            FileColumns.SIZE, FileColumns.OWNER_PACKAGE_NAME, FileColumns.DATE_MODIFIED, FileColumns.DATA, FileColumns._ID};

    public static void install() {
        rows.clear();
        toDelete.clear();
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** Adds a file: its id is the next row number. */
    public static String add(String name, String mimeType, int mediaType, long size, String owner) {
        // Ids count from 1 by the table's size, so the first add gets 1 and the second 2. A URI's
        // last segment is matched to them as text.
        String id = String.valueOf(rows.size() + 1);
        rows.add(new Object[]{mimeType, mediaType, name, size, owner, 1700000000L, "/storage/emulated/0/" + name, id});
        return id;
    }

    public static List<String> names() {
        List<String> names = new ArrayList<>();
        for (Object[] row : rows) {
            names.add((String) row[2]);
        }
        return names;
    }

    /** What the app last asked the user to confirm the deletion of (MediaStore.createDeleteRequest). */
    public static List<Uri> toDelete() {
        return toDelete;
    }

    /** The user confirms in the system's dialog: the files go, and the app hears RESULT_OK. */
    public static void confirmDelete(Activity requester) {
        for (Uri uri : toDelete) {
            rows.removeIf(row -> row[7].equals(uri.getLastPathSegment()));
        }
        toDelete.clear();
        // Answers with the request code of the requester's last intent sender request.
        shadowOf(requester).callOnActivityResult(shadowOf(requester).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
    }

    /** MediaStore.createDeleteRequest: the system's confirmation, as a PendingIntent. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"create_delete_request".equals(method)) {
            throw new UnsupportedOperationException(method);
        }
        // The URIs to delete arrive as the ClipData items under clip_data, and each one is added
        // to toDelete while every row stays in place.
        ClipData uris = extras.getParcelable("clip_data");
        for (int i = 0; i < uris.getItemCount(); i++) {
            toDelete.add(uris.getItemAt(i).getUri());
        }
        Bundle result = new Bundle();
        // The confirmation is a PendingIntent for the CONFIRM_DELETE action, returned under
        // result.
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0,
                new Intent("android.provider.action.CONFIRM_DELETE"), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Projection, selection and sort order are ignored: every query returns all rows, in
        // insertion order and with every column, whichever collection the URI names.
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (Object[] row : rows) {
            cursor.addRow(row);
        }
        return cursor;
    }

    /** A delete by id, in any of MediaStore's collections. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Reports 1 when any row had the URI's last segment as its id, else 0.
        return rows.removeIf(row -> row[7].equals(uri.getLastPathSegment())) ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
