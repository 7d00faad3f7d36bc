package com.dorvetor.familyphotoframe.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * STAND-IN for the device's media store (the MediaStore images provider, authority "media"),
 * which Robolectric lacks. Not a rebuilt product: a small ContentProvider over a folder of image
 * files (by default the external storage root; setRoot changes it), answering the app's
 * MediaStore.Images queries with the real columns (_id, _data, _display_name, bucket_id,
 * bucket_display_name, date_modified, date_added, _size, mime_type, relative_path). Each file's
 * album (bucket) is its folder, with Android's bucket id (the folder path's lower-case hash).
 * Before each call the index (an in-memory SQLite table, so selections and sort orders are real
 * SQL) is brought in line with the files on disk. Inserts create the file (under relative_path,
 * written through openFile), deletes remove it, an update of _display_name renames it.
 * Registered by the tests and the start command:
 * Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStoreStandIn.AUTHORITY).
 */
public final class MediaStoreStandIn extends ContentProvider {
    public static final String AUTHORITY = "media";
    private static final String TABLE = "images";
    private static final String[] EXTENSIONS = {"jpg", "jpeg", "png", "heic", "webp", "gif", "bmp"};

    private static File root;
    private SQLiteDatabase db;

    /** The folder whose images the stand-in serves; null goes back to the external storage root. */
    public static void setRoot(File folder) {
        root = folder;
    }

    public static File getRoot() {
        return root != null ? root : Environment.getExternalStorageDirectory();
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE,"
                + " _display_name TEXT, bucket_id INTEGER, bucket_display_name TEXT, relative_path TEXT,"
                + " date_modified INTEGER, date_added INTEGER, _size INTEGER, mime_type TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        sync();
        String where = selection;
        String[] args = selectionArgs;
        long id = idOf(uri);
        if (id >= 0) {
            where = concat("_id = ?", selection);
            args = prepend(String.valueOf(id), selectionArgs);
        }
        return db.query(TABLE, projection, where, args, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        long id = idOf(uri);
        if (id < 0) {
            return "vnd.android.cursor.dir/image";
        }
        try (Cursor cursor = db.query(TABLE, new String[]{"mime_type"}, "_id = ?",
                new String[]{String.valueOf(id)}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String name = values.getAsString("_display_name");
        if (name == null) {
            return null;
        }
        String relativePath = values.getAsString("relative_path");
        if (relativePath == null) {
            relativePath = Environment.DIRECTORY_PICTURES + "/";
        }
        File folder = new File(getRoot(), relativePath);
        folder.mkdirs();
        File file = new File(folder, name);
        try {
            file.createNewFile();
        } catch (IOException e) {
            return null;
        }
        ContentValues row = rowOf(file);
        if (values.containsKey("date_modified")) {
            row.put("date_modified", values.getAsLong("date_modified"));
        }
        if (values.containsKey("mime_type")) {
            row.put("mime_type", values.getAsString("mime_type"));
        }
        long id = db.insertWithOnConflict(TABLE, null, row, SQLiteDatabase.CONFLICT_REPLACE);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        sync();
        String where = selection;
        String[] args = selectionArgs;
        long id = idOf(uri);
        if (id >= 0) {
            where = concat("_id = ?", selection);
            args = prepend(String.valueOf(id), selectionArgs);
        }
        int count = 0;
        try (Cursor cursor = db.query(TABLE, new String[]{"_id", "_data"}, where, args, null, null, null)) {
            while (cursor.moveToNext()) {
                File file = new File(cursor.getString(1));
                if (!file.exists() || file.delete()) {
                    db.delete(TABLE, "_id = ?", new String[]{cursor.getString(0)});
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        sync();
        long id = idOf(uri);
        if (id < 0 || !values.containsKey("_display_name")) {
            return 0;
        }
        try (Cursor cursor = db.query(TABLE, new String[]{"_data"}, "_id = ?",
                new String[]{String.valueOf(id)}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return 0;
            }
            File file = new File(cursor.getString(0));
            File renamed = new File(file.getParentFile(), values.getAsString("_display_name"));
            if (!file.renameTo(renamed)) {
                return 0;
            }
            ContentValues row = rowOf(renamed);
            return db.update(TABLE, row, "_id = ?", new String[]{String.valueOf(id)});
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = idOf(uri);
        try (Cursor cursor = db.query(TABLE, new String[]{"_data"}, "_id = ?",
                new String[]{String.valueOf(id)}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            File file = new File(cursor.getString(0));
            // The size is read again from the file on the next call, once the writer is done.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }

    /** Brings the index in line with the image files under the root: new, changed and gone files. */
    private void sync() {
        Set<String> onDisk = new HashSet<>();
        scan(getRoot(), onDisk, 0);
        try (Cursor cursor = db.query(TABLE, new String[]{"_id", "_data"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                if (!onDisk.contains(cursor.getString(1))) {
                    db.delete(TABLE, "_id = ?", new String[]{cursor.getString(0)});
                }
            }
        }
    }

    private void scan(File folder, Set<String> onDisk, int depth) {
        File[] files = folder.listFiles();
        if (files == null || depth > 8) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // As on a device, apps' private folders (Android/data...) are not indexed.
                if (!(depth == 0 && file.getName().equals("Android"))) {
                    scan(file, onDisk, depth + 1);
                }
            } else if (isImage(file.getName())) {
                String path = file.getAbsolutePath();
                onDisk.add(path);
                ContentValues row = rowOf(file);
                if (db.update(TABLE, row, "_data = ?", new String[]{path}) == 0) {
                    row.put("date_added", row.getAsLong("date_modified"));
                    db.insert(TABLE, null, row);
                }
            }
        }
    }

    private ContentValues rowOf(File file) {
        File folder = file.getParentFile();
        String rootPath = getRoot().getAbsolutePath();
        String folderPath = folder.getAbsolutePath();
        String relative = folderPath.startsWith(rootPath) ? folderPath.substring(rootPath.length()) : folderPath;
        if (relative.startsWith("/")) {
            relative = relative.substring(1);
        }
        ContentValues row = new ContentValues();
        row.put("_data", file.getAbsolutePath());
        row.put("_display_name", file.getName());
        row.put("bucket_id", folderPath.toLowerCase(Locale.ROOT).hashCode());
        row.put("bucket_display_name", folder.getName());
        row.put("relative_path", relative.isEmpty() ? "" : relative + "/");
        row.put("date_modified", file.lastModified() / 1000);
        row.put("_size", file.length());
        row.put("mime_type", mimeOf(file.getName()));
        return row;
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String extension : EXTENSIONS) {
            if (lower.endsWith("." + extension)) {
                return true;
            }
        }
        return false;
    }

    private static String mimeOf(String name) {
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (type == null) {
            type = "jpg".equals(extension) || "jpeg".equals(extension) ? "image/jpeg" : "image/" + extension;
        }
        return type;
    }

    /** The row id at the end of content://media/external/images/media/ID, or -1. */
    private static long idOf(Uri uri) {
        String last = uri.getLastPathSegment();
        if (last == null || !last.matches("\\d+")) {
            return -1;
        }
        return Long.parseLong(last);
    }

    private static String concat(String clause, String selection) {
        return selection == null || selection.isEmpty() ? clause : clause + " AND (" + selection + ")";
    }

    private static String[] prepend(String first, String[] rest) {
        int n = rest == null ? 0 : rest.length;
        String[] all = new String[n + 1];
        all[0] = first;
        if (n > 0) {
            System.arraycopy(rest, 0, all, 1, n);
        }
        return all;
    }
}
