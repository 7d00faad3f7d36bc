/*
 * Wraps MediaStore and direct File operations to look up, insert, delete and rename media entries,
 * choosing between them with the ApiLevels checks. Most instance methods read the context field,
 * so setContext should run first; when it is null they mostly report failure or return null.
 * Results go back through Kotlin function callbacks: MediaStore paths call them on the caller's
 * thread, while file-deletion paths wait for MediaScannerConnection and then post to the main
 * looper. When MediaStore refuses a delete with SecurityException, a system delete request goes
 * out through the supplied ActivityResultLauncher and no callback is made.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.activity.result.IntentSenderRequest;

import com.dorvetor.familyphotoframe.application.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class MediaStoreHelper {

    public static final Companion Companion = new Companion(null);

    /**
     * The one helper the screens share; they set its context before each use.
     */
    public static final MediaStoreHelper instance = Companion.create();
    /**
     * Set through setContext and may be null; most methods fall back to a failure result when it
     * is.
     */
    public Context context;

    public static MediaStoreHelper getInstance() {
        return instance;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final MediaStoreHelper create() {
            return new MediaStoreHelper();
        }

        /**
         * Finds the external-images row whose _data column equals the absolute path and returns
         * the collection URI with the row id appended, so id 42 gives the collection URI followed
         * by /42. It returns null when the query gives no cursor or no rows, and only the first
         * match is used.
         */
        public final Uri getMediaUri(Context context, String path) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(path, "path");
            String[] projection = {"_id"};
            Uri contentUri = MediaStore.Images.Media.getContentUri("external");
            Cursor cursor = context.getContentResolver().query(contentUri, projection, "_data = ?", new String[]{path}, null);
            if (cursor != null) {
                cursor.moveToFirst();
                // The count check keeps an empty result from reading a column on a cursor with no
                // current row.
                if (cursor.getCount() > 0) {
                    long id = cursor.getLong(cursor.getColumnIndex(projection[0]));
                    cursor.close();
                    return Uri.parse(contentUri + "/" + id);
                }
                cursor.close();
            }
            return null;
        }
    }

    /**
     * Completion hook for the single-file scan. It ignores the scanned path and URI and posts the
     * delete flag to the main looper, so the callback runs on the main thread wherever the scanner
     * reports.
     */
    public static final void postScanResult(final Function1 callback, final boolean deleted, String filePath, Uri uri) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                MediaStoreHelper.invokeCallback(callback, deleted);
            }
        };
        handler.post(runnable);
    }

    public static final void invokeCallback(Function1 callback, boolean deleted) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.invoke(Boolean.valueOf(deleted));
    }

    /**
     * Runs once per scanned file. The shared counter lets only the call that brings it to total
     * post the list, so the batch callback fires once. With 3 deleted paths, the first two calls
     * raise the count to 1 and 2 and return; the third reaches 3 and posts the list.
     */
    public static final void scanBatchCompleted(AtomicInteger scannedCount, int total, final Function1 callback, final List<String> deleteSuccessList, String filePath, Uri uri) {
        Intrinsics.checkNotNullParameter(scannedCount, "$count");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(deleteSuccessList, "$deleteSuccessList");
        if (scannedCount.addAndGet(1) == total) {
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable runnable = new Runnable() {
                @Override
                public final void run() {
                    MediaStoreHelper.invokeBatchCallback(callback, deleteSuccessList);
                }
            };
            handler.post(runnable);
        }
    }

    public static final void invokeBatchCallback(Function1 callback, List deleteSuccessList) {
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(deleteSuccessList, "$deleteSuccessList");
        callback.invoke(deleteSuccessList);
    }

    public static final void onMediaScanned(String filePath, Uri uri) {
    }

    /**
     * Creates a row in the collection that AlbumRepository.instance supplies, holding name, MIME
     * type and modification time, and returns its URI. It returns null when context is unset or
     * the insert gives null.
     */
    public final Uri insertMediaUri(String directory, String filename, long dateModified, String mimetype) {
        Intrinsics.checkNotNullParameter(directory, "directory");
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(mimetype, "mimetype");
        ContentResolver contentResolver = null;
        Context context = this.context;
        if (context != null) {
            contentResolver = context.getContentResolver();
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", filename);
        contentValues.put("mime_type", mimetype);
        contentValues.put("date_modified", Long.valueOf(dateModified));
        // Below the API-29 check, directory is not stored at all.
        if (ApiLevels.isApi29OrLater()) {
            contentValues.put("relative_path", directory);
        }
        return contentResolver != null ? contentResolver.insert(AlbumRepository.instance.getExternalContentUri(), contentValues) : null;
    }

    /**
     * Calls back true when the delete removed at least one row, and false when it removed none or
     * no resolver was available.
     */
    public final void deleteUri(ActivityResultLauncher deleteRequestLauncher, Uri uri, Function1 callback) {
        ContentResolver contentResolver;
        Context ctx = this.context;
        if (ctx != null) {
            contentResolver = ctx.getContentResolver();
        } else {
            contentResolver = null;
        }
        try {
            Unit result = null;
            if (contentResolver != null) {
                boolean isSuccess = contentResolver.delete(uri, null, null) > 0;

                callback.invoke(isSuccess);
                result = Unit.INSTANCE;
            }
            if (result == null) {

                callback.invoke(false);
            }
        } catch (SecurityException securityException) {
            PendingIntent intent = null;
            if (ApiLevels.isApi30OrLater()) {
                ArrayList<Uri> uris = new ArrayList<>();
                uris.add(uri);
                if (contentResolver != null) {
                    intent = MediaStore.createDeleteRequest(contentResolver, uris);
                }
            } else if (ApiLevels.isApi29OrLater() && (securityException instanceof RecoverableSecurityException)) {
                intent = ((RecoverableSecurityException) securityException).getUserAction().getActionIntent();
            }
            if (intent != null) {
                IntentSender intentSender = intent.getIntentSender();
                Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
                IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();
                if (deleteRequestLauncher != null) {
                    deleteRequestLauncher.launch(request);
                }
            }
        }
    }

    /**
     * Under the API-29 check, this resolves the path to a MediaStore URI and hands it to
     * deleteUri, answering false when no row matches. Otherwise it deletes the file directly and,
     * on success, rescans the path and reports true on the main thread once the scan completes. A
     * failed delete answers false at once.
     */
    public final void deleteMediaFile(Context context, ActivityResultLauncher deleteRequestLauncher, String path, Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Unit result = null;
        if (ApiLevels.isApi29OrLater()) {
            Uri mediaUri = Companion.getMediaUri(context, path);
            if (mediaUri != null) {
                // App-open ads are switched off through MyApplication before the delete, and this
                // class never switches them back on.
                MyApplication.Companion.getInstance().setAppOpenAdEnabled(false);
                deleteUri(deleteRequestLauncher, mediaUri, callback);

                result = Unit.INSTANCE;
            }
            if (result == null) {
                callback.invoke(false);
            }
            return;
        }
        boolean deleted = new File(path).delete();
        if (deleted) {
            final Function1 callback2 = callback;
            final boolean deletedFlag = deleted;
            MediaScannerConnection.scanFile(context, new String[]{path}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public final void onScanCompleted(String scannedPath, Uri uri) {
                            MediaStoreHelper.postScanResult(callback2, deletedFlag, scannedPath, uri);
                        }
                    });
        } else {
            callback.invoke(false);
        }
    }

    /**
     * Calls back with the subset of paths actually removed. Under the API-29 check, paths with no
     * MediaStore row are skipped, and uris and foundPaths grow together so index i maps each URI
     * back to its path. For example, if the second found URI deletes rows, foundPaths.get(1) is
     * reported.
     */
    public final void deleteMediaFiles(ActivityResultLauncher launcher, List<String> deletePathList, Function1 callback) {
        Intrinsics.checkNotNullParameter(launcher, "launcher");
        Intrinsics.checkNotNullParameter(deletePathList, "deletePathList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Context context = this.context;
        Object unit = null;
        if (context != null) {
            ContentResolver contentResolver = context.getContentResolver();
            ArrayList uris = new ArrayList();
            ArrayList foundPaths = new ArrayList();
            ArrayList deletedPaths = new ArrayList();
            PendingIntent pendingIntent = null;
            try {
                if (ApiLevels.isApi29OrLater()) {
                    for (String path : deletePathList) {
                        Uri mediaUri = Companion.getMediaUri(context, path);
                        if (mediaUri != null) {
                            uris.add(mediaUri);
                            foundPaths.add(path);
                        }
                    }
                    MyApplication.Companion.getInstance().setAppOpenAdEnabled(false);
                    int i = 0;
                    for (Object obj : uris) {
                        int next = i + 1;
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        if (contentResolver.delete((Uri) obj, null, null) > 0) {
                            deletedPaths.add(foundPaths.get(i));
                        }
                        i = next;
                    }
                    callback.invoke(deletedPaths);
                } else {
                    // deletedPaths collects only the paths whose File.delete returned true.
                    for (String path : deletePathList) {
                        if (new File(path).delete()) {
                            deletedPaths.add(path);
                        }
                    }
                    AtomicInteger scannedCount = new AtomicInteger(0);
                    final int size = deletedPaths.size();
                    final Function1 batchCallback = callback;
                    // With nothing deleted, no scan would ever complete, so the empty list is
                    // returned at once. Otherwise the callback waits until every deleted path has
                    // been scanned.
                    if (size == 0) {
                        batchCallback.invoke(deletedPaths);
                    } else {
                        MediaScannerConnection.scanFile(context, (String[]) deletedPaths.toArray(new String[0]), null, new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public final void onScanCompleted(String scannedPath, Uri uri) {
                                scanBatchCompleted(scannedCount, size, batchCallback, deletedPaths, scannedPath, uri);
                            }
                        });
                    }
                }
            } catch (SecurityException securityException) {
                if (ApiLevels.isApi30OrLater()) {
                    pendingIntent = MediaStore.createDeleteRequest(contentResolver, uris);
                    unit = pendingIntent;
                } else if (ApiLevels.isApi29OrLater() && (securityException instanceof RecoverableSecurityException)) {
                    pendingIntent = ((RecoverableSecurityException) securityException).getUserAction().getActionIntent();
                    unit = pendingIntent;
                }
                if (unit != null) {
                    IntentSender intentSender = pendingIntent.getIntentSender();
                    Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
                    launcher.launch(new IntentSenderRequest.Builder(intentSender).build());
                }
            }
            // Any call with a context sets unit here, so the empty-list fallback below fires only
            // when context was null.
            unit = Unit.INSTANCE;
        }
        if (unit == null) {

            callback.invoke(new ArrayList());
        }
    }

    /**
     * Returns the _data column of the first row the URI yields. The result is null when context,
     * resolver or cursor is missing or the cursor is empty, and an empty string when the column
     * holds null. getColumnIndexOrThrow throws if the row has no _data column.
     */
    public final String getFilePath(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        String data = null;
        Context context = this.context;
        Cursor cursor = null;
        if (context != null) {
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver != null) {
                cursor = contentResolver.query(uri, null, null, null, null);
            }
        }
        if (cursor != null) {
            if (cursor.moveToNext()) {
                String value = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                data = value == null ? "" : value;
            }
            cursor.close();
        }
        return data;
    }

    /**
     * Under the API-30 check, this renames through MediaStore by updating the display name, then
     * reads back the row's file path, so the callback gets the success flag and that path, or an
     * empty path if the lookup fails. Otherwise it moves the file to target/rename, starts a scan
     * of the new path and calls back true with the absolute path without waiting for the scan. A
     * null target or a failed renameTo gives false with an empty path.
     */
    public final void renameMedia(String path, String rename, File target, Function2 callback) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(rename, "rename");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Unit unit = null;
        if (ApiLevels.isApi30OrLater()) {
            Context context = this.context;
            if (context != null) {
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null) {
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "contentResolver");
                    Uri uri = Companion.getMediaUri(context, path);
                    if (uri != null) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", rename);
                        // renamed is true when at least one row changed; the path is read after
                        // the update so it reflects the stored name.
                        boolean renamed = contentResolver.update(uri, contentValues, null) > 0;
                        String filePath = getFilePath(uri);
                        if (filePath == null) {
                            filePath = "";
                        }


                        callback.invoke(Boolean.valueOf(renamed), filePath);
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {

                        callback.invoke(Boolean.FALSE, "");
                    }
                } else {

                    callback.invoke(Boolean.FALSE, "");
                }
            } else {

                callback.invoke(Boolean.FALSE, "");
            }
            return;
        }
        if (target != null) {
            File file = new File(target, rename);
            if (new File(path).renameTo(file)) {
                MediaScannerConnection.scanFile(this.context, new String[]{file.getAbsolutePath()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {

                            @Override
                            public final void onScanCompleted(String scannedPath, Uri uri) {
                                MediaStoreHelper.onMediaScanned(scannedPath, uri);
                            }
                        });
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "newFile.absolutePath");


                callback.invoke(true, absolutePath);
            } else {

                callback.invoke(false, "");
            }
            // Both outcomes of the file rename have already called back, so only a null target
            // reaches the false callback below.
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            callback.invoke(false, "");
        }
    }

    /**
     * Returns this so the context can be set and the next call chained in one expression.
     */
    public final MediaStoreHelper setContext(Context context) {
        this.context = context;
        return this;
    }
}
