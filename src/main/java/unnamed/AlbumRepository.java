/*
 * Reads image rows from the platform media store, groups them into albums by bucket id, and loads
 * the photos of one album or the images under a folder path. Every query shares one filter built
 * by buildSelection and getFolderLikeArgs. These two must stay paired: one LIKE placeholder per
 * image extension, filled in the same order, with any extra conditions and arguments appended
 * after them. loadAlbums builds the album list, marks the stored selection, and hands that album's
 * photos to its callback through loadAlbumDetail. Queries sort newest first by date_modified.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.dorvetor.familyphotoframe.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlbumRepository {

   public static final AlbumRepository instance = new AlbumRepository();

   /**
    * Absolute path of the DCIM Camera folder. loadAlbums compares it to a photo's parent directory
    * as an exact string, so photos in subfolders of it do not match.
    */
   public static String cameraDirectory =
      Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() +
         File.separator +
         "Camera";

   public static final Uri externalContentUri;

   static {
      // Set external content uri
      Uri uri;
      // From API 29 the images collection is looked up by the "external" volume name; earlier
      // releases use the fixed constant.
      if (DeviceUtils.isApi29OrLater()) {
         uri = MediaStore.Images.Media.getContentUri("external");
      } else {
         uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
      }

      externalContentUri = uri;
   }

   /**
    * Looks up the row whose _data equals photoPath exactly and builds an album from its bucket id
    * and name, keeping photoPath in the item. If several rows match, the newest wins. Returns null
    * when there is no resolver, no cursor or no row, or when reading fails, since read errors are
    * printed and swallowed.
    */
   @Nullable
   public final AlbumItem findAlbumByPath(@NotNull Context context, @NotNull String photoPath) {
      var projection = new String[]{"bucket_id", "bucket_display_name"};

      var selectionArgs = new String[]{photoPath};
      String sortOrder = "date_modified DESC";
      AlbumItem albumItem = null;

      ContentResolver resolver = context.getContentResolver();
      if (resolver != null) {
         Cursor cursor = resolver.query(
            getExternalContentUri(), projection, "_data = ?", selectionArgs, sortOrder
         );

         if (cursor != null) {
            try {
               try {
                  if (cursor.moveToFirst()) {
                     int columnBucketId = cursor.getColumnIndexOrThrow("bucket_id");
                     int columnDisplayName = cursor.getColumnIndexOrThrow("bucket_display_name");
                     String albumId = cursor.getString(columnBucketId);
                     String albumName = cursor.getString(columnDisplayName);
                     albumItem =
                        new AlbumItem(albumId, albumName, photoPath, 0, false, 0, true, false, 184, null);
                  }

                  cursor.close();
               } catch (Exception exception) {
                  exception.printStackTrace();
               }
            } catch (Throwable exception) {
               try {
                  throw exception;
               } finally {
                  CloseableKt.closeFinally(cursor, exception);
               }
            }
            CloseableKt.closeFinally(cursor, null);
         }
      }
      return albumItem;

   }

   /**
    * Scans the matching rows once, newest first. The first row of each bucket creates an album,
    * and later rows add to its count. A recent entry with no id takes the newest photo and counts
    * each row read without error. The result is ordered recent, camera album, the permission-gated
    * fixed entry, then the other albums by name; for example, buckets Zoo and beach plus the
    * camera folder give recent, camera, beach, Zoo.
    */
   @NotNull
   public final List<AlbumItem> loadAlbums(@NotNull Context context,
      @NotNull Function1<AlbumDetail, Unit> callback) {
      List<AlbumItem> albums = new ArrayList<>();
      // Setup col
      var projection = new String[]{"bucket_display_name", "bucket_id", "_data"};

      String selection = buildSelection();
      List<String> selectionArgs = getFolderLikeArgs();

      // Bucket ids already seen; add returning false marks a later row of a known bucket. Null ids
      // become "" below, so all id-less rows share one bucket.
      HashSet<String> bucketIds = new HashSet<>();
      String recentName = context.getString(R.string.text_recent);
      AlbumItem recentAlbum = new AlbumItem(null, recentName, null, 0, false, 0, false, false, 221, null);

      // Album of the device's own DCIM camera folder, kept out of the sorted list
      AlbumItem cameraAlbum = null;
      ContentResolver resolver = context.getContentResolver();
      Cursor cursor;
      if (resolver != null && (cursor = resolver.query(
         getExternalContentUri(), projection, selection, selectionArgs.toArray(new String[0]), "date_modified DESC"
      )) != null) {
         try {
            int columnDisplayName = cursor.getColumnIndexOrThrow("bucket_display_name");
            int columnBucketId = cursor.getColumnIndexOrThrow("bucket_id");
            int columnIndexData = cursor.getColumnIndexOrThrow("_data");

            while (cursor.moveToNext()) {
               try {
                  String displayName = cursor.getString(columnDisplayName);
                  if (displayName == null) {
                     displayName = "";
                  }

                  String bucketId = cursor.getString(columnBucketId);
                  if (bucketId == null) {
                     bucketId = "";
                  }

                  String photoPath = cursor.getString(columnIndexData);
                  if (photoPath == null) {
                     photoPath = "";
                  }

                  // A repeated bucket only updates counts. A bucket named Camera is split by
                  // folder: rows outside cameraDirectory count against the listed album with that
                  // id, and rows inside it count against the separate camera album when one
                  // exists.
                  if (!bucketIds.add(bucketId)) {
                     if (TextUtils.equals(displayName, "Camera")) {
                        if (!TextUtils.equals(new File(photoPath).getParent(), cameraDirectory)) {
                           AlbumItem matched = null;
                           for (AlbumItem item : albums) {
                              if (Intrinsics.areEqual(item.getAlbumId(), bucketId)) {
                                 matched = item;
                                 break;
                              }
                           }
                           if (matched != null) {
                              matched.setPhotoCount(matched.getPhotoCount() + 1);
                           }
                        } else if (cameraAlbum != null) {
                           cameraAlbum.setPhotoCount(cameraAlbum.getPhotoCount() + 1);
                        }
                     } else {
                        AlbumItem matched = null;
                        for (AlbumItem item : albums) {
                           if (Intrinsics.areEqual(item.getAlbumId(), bucketId)) {
                              matched = item;
                              break;
                           }
                        }
                        if (matched != null) {
                           matched.setPhotoCount(matched.getPhotoCount() + 1);
                        }
                     }
                  } else {
                     // The first and newest row of a bucket creates its album with that row's
                     // path; an empty display name becomes "No Name".
                     AlbumItem album = new AlbumItem(bucketId, null, photoPath, 0, false, 0, false, false, 250, null);
                     if (TextUtils.isEmpty(displayName)) {
                        album.setAlbumName("No Name");
                     } else {
                        album.setAlbumName(displayName);
                     }
                     // Only a Camera bucket whose first row sits directly in cameraDirectory
                     // becomes the camera album, which is held outside the list so the sort cannot
                     // move it.
                     if (TextUtils.equals(displayName, "Camera")) {
                        if (TextUtils.equals(new File(photoPath).getParent(), cameraDirectory)) {
                           album.setCameraAlbum(true);
                           cameraAlbum = album;
                        } else {
                           albums.add(album);
                        }
                     } else {
                        albums.add(album);
                     }
                  }

                  // Rows arrive newest first, so the first row with a non-empty path sets the
                  // recent cover.
                  if (TextUtils.isEmpty(recentAlbum.getCoverPath())) {
                     recentAlbum.setCoverPath(photoPath);
                  }

                  recentAlbum.setPhotoCount(recentAlbum.getPhotoCount() + 1);
               } catch (Exception exception) {
                  // A failing row is printed and skipped, so it neither ends the scan nor adds to
                  // the recent count.
                  exception.printStackTrace();
               }
            }

            cursor.close();
         } catch (Throwable exception) {
            // Errors outside the per-row handler, such as a missing column, close the cursor and
            // propagate to the caller.
            try {
               throw exception;
            } finally {
               CloseableKt.closeFinally(cursor, exception);
            }
         }
         CloseableKt.closeFinally(cursor, null);
      }

      // The sort runs before the fixed entries are inserted, so only bucket albums are ordered by
      // name.
      if (albums.size() > 0) {
         Function2 comparator = AlbumNameComparator.instance;
         CollectionsKt.sortWith(albums, (first, second) -> ((Number) comparator.invoke(first, second)).intValue());
      }

      // Both branches put the entry at the front, and each later block inserts ahead of it, which
      // leaves recent first, then camera, then this entry.
      if (PresetManager.hasPermission$default(PresetManager.INSTANCE, context, 0, true, 1, null)) {
         AlbumItem googlePhotosAlbum = new AlbumItem(null, "Google Photos", null, R.drawable.ic_google_photos, false, 0, false, true, 85, null);
         if (!albums.isEmpty()) {
            albums.add(0, googlePhotosAlbum);
         } else {
            albums.add(googlePhotosAlbum);
         }
      }

      if (cameraAlbum != null) {
         if (!albums.isEmpty()) {
            albums.add(0, cameraAlbum);
         } else {
            albums.add(cameraAlbum);
         }
      }

      // The recent entry is added unconditionally, so the returned list is never empty.
      if (!albums.isEmpty()) {
         albums.add(0, recentAlbum);
      } else {
         albums.add(recentAlbum);
      }

      if (!albums.isEmpty()) {
         // With no stored selection, the first entry's id is stored, which is the recent entry's
         // null id.
         if (TextUtils.isEmpty(PresetManager.INSTANCE.getPresetStore(context).getSelectedAlbumId())) {
            PresetManager.INSTANCE.getPresetStore(context).setSelectedAlbumId(albums.get(0).getAlbumId());
         }

         // TextUtils.equals treats null and "" as different. When nothing matches, indexOf(null)
         // is -1, so the stored id is reset to "" and the first entry is selected.
         AlbumItem selectedAlbum = null;
         for (AlbumItem item : albums) {
            if (TextUtils.equals(item.getAlbumId(), PresetManager.INSTANCE.getPresetStore(context).getSelectedAlbumId())) {
               selectedAlbum = item;
               break;
            }
         }
         int indexOf = CollectionsKt.indexOf(albums, selectedAlbum);
         if (indexOf == -1) {
            PresetManager.INSTANCE.getPresetStore(context).setSelectedAlbumId("");
            indexOf = 0;
         }

         albums.get(indexOf).setSelected(true);
         // The chosen album's photos are loaded and passed to callback on the calling thread
         // before the list is returned; the recent entry's null id loads all images.
         AlbumDetail albumDetail = loadAlbumDetail(
            context, albums.get(indexOf).getAlbumId(), albums.get(indexOf).getAlbumName(), false
         );

         callback.invoke(albumDetail);
         return albums;
      }

      return albums;
   }

   @NotNull
   public final String getCameraDirectory() {
      return cameraDirectory;
   }

   /**
    * An empty albumId loads every image that passes the shared filter. Otherwise "bucket_id =?" is
    * appended and albumId is added after the extension arguments, so placeholders and arguments
    * line up. Each photo gets a content Uri built from its _id, so _id 42 gives the collection Uri
    * followed by /42. A failing row aborts the whole load and the error propagates.
    */
   @NotNull
   public final AlbumDetail loadAlbumDetail(@NotNull Context context, @NotNull String albumId,
      @NotNull String albumName, boolean reload) {
      List<PhotoItem> photos = new ArrayList<>();
      // Setup col
      var projection = new String[]{"_data", "_id"};

      String selection;
      if (TextUtils.isEmpty(albumId)) {
         selection = buildSelection();
      } else {
         selection = buildSelection() + " AND bucket_id =? ";
      }

      List<String> selectionArgs;
      if (TextUtils.isEmpty(albumId)) {
         selectionArgs = getFolderLikeArgs();
      } else {
         selectionArgs = getFolderLikeArgs();
         selectionArgs.add(albumId);
      }

      ContentResolver resolver = context.getContentResolver();
      if (resolver != null) {
         Cursor cursor = resolver.query(
            getExternalContentUri(), projection, selection, selectionArgs.toArray(new String[0]), "date_modified DESC"
         );
         if (cursor != null) {
            try {
               while (cursor.moveToNext()) {
                  int columnIndexData = cursor.getColumnIndexOrThrow("_data");
                  int columnId = cursor.getColumnIndexOrThrow("_id");
                  String photoPathUri = cursor.getString(columnIndexData);
                  if (photoPathUri == null) {
                     photoPathUri = "";
                  }

                  long id = cursor.getLong(columnId);
                  Uri contentUri = ContentUris.withAppendedId(getExternalContentUri(), id);
                  photos.add(new PhotoItem(photoPathUri, contentUri, id));
               }

               cursor.close();
            } catch (Throwable exception) {
               try {
                  throw exception;
               } finally {
                  CloseableKt.closeFinally(cursor, exception);
               }
            }
            CloseableKt.closeFinally(cursor, null);
         }
      }

      return new AlbumDetail(albumName, reload, photos);
   }

   @NotNull
   public final Uri getExternalContentUri() {
      return externalContentUri;
   }

   /**
    * Returns a new mutable list with one "%"+extension pattern per extension, in buildSelection's
    * placeholder order, so callers can append their own arguments. An extension x gives %x, which
    * matches paths ending in x.
    */
   @NotNull
   public final List<String> getFolderLikeArgs() {
      List<String> args = new ArrayList<>();
      String[] extensions = ImagePathFilter.INSTANCE.getImageExtensions();
      int count = extensions.length;

      for (int index = 0; index < count; ++index) {
         String extension = extensions[index];
         StringBuilder builder = new StringBuilder();
         args.add(builder.append('%').append(extension).toString());
      }

      return args;
   }

   /**
    * Joins one "_data LIKE ?" per extension with OR inside parentheses and requires a positive
    * size. Two extensions give (_data LIKE ? OR _data LIKE ?) AND _size  > 0. The parentheses stop
    * conditions that callers append with AND from binding only to the last LIKE.
    */
   @NotNull
   public final String buildSelection() {
      int mediaExtensionsCount = ImagePathFilter.INSTANCE.getImageExtensions().length;
      String[] extensions = ImagePathFilter.INSTANCE.getImageExtensions();
      String selection = "(";

      for (int index = 0; index < extensions.length; ++index) {
         selection = selection + "_data LIKE ?";
         if (index < mediaExtensionsCount - 1) {
            selection = selection + " OR ";
         }
      }

      selection = selection + ")";
      return selection + " AND _size  > 0";
   }

   /**
    * The images whose path contains folderPath, newest first (the album screen's name for
    * listImagesInFolder).
    */
   @NotNull
   public final List<AlbumRepository.ImageData> getImages(@NotNull Context context, @NotNull String folderPath) {
      return listImagesInFolder(context, folderPath);
   }

   /**
    * Matches folderPath anywhere in _data, so /a/b also matches /a/bc/x and /x/a/b/y, and any % or
    * _ in folderPath acts as a wildcard. Rows that fail to read are printed and skipped.
    */
   @NotNull
   public final List<AlbumRepository.ImageData> listImagesInFolder(@NotNull Context context,
      @NotNull String folderPath) {
      List<AlbumRepository.ImageData> images = new ArrayList<>();
      var projection = new String[]{"_data", "date_modified"};

      String selection = buildSelection() + " AND _data like ? ";
      List<String> selectionArgs = getFolderLikeArgs();

      selectionArgs.add("%" + folderPath + "%");

      ContentResolver resolver = context.getContentResolver();
      if (resolver != null) {
         Cursor cursor = resolver.query(
            getExternalContentUri(), projection, selection,
            selectionArgs.toArray(new String[0]), "date_modified DESC"
         );

         if (cursor != null) {
            try {
               while (cursor.moveToNext()) {
                  try {
                     int columnIndexData = cursor.getColumnIndexOrThrow("_data");
                     int columnDateModified = cursor.getColumnIndexOrThrow("date_modified");
                     String path = cursor.getString(columnIndexData);
                     if (path == null) {
                        path = "";
                     }

                     // date_modified is stored in seconds
                     long lastModified = cursor.getLong(columnDateModified) * 1000;
                     // lastModified is in milliseconds, so a stored 1,500 becomes 1,500,000.
                     images.add(new AlbumRepository.ImageData(path, lastModified));
                  } catch (Exception exception) {
                     exception.printStackTrace();
                  }
               }

               cursor.close();
            } catch (Throwable exception) {
               try {
                  throw exception;
               } finally {
                  CloseableKt.closeFinally(cursor, exception);
               }
            }
            CloseableKt.closeFinally(cursor, null);
         }
      }

      return images;
   }

   /**
    * Result of loadAlbumDetail: the name and reload flag as passed in, plus the photos newest
    * first. Equality and hash use all three fields, and the photo lists are compared through List
    * equality.
    */
   public static final class AlbumDetail {
      public final String albumName;
      public final boolean reload;
      public final List<PhotoItem> detailList;

      public AlbumDetail(@NotNull String albumName, boolean reload, @NotNull List<PhotoItem> detailList) {
         this.albumName = albumName;
         this.reload = reload;
         this.detailList = detailList;
      }

      @NotNull
      public final String getAlbumName() {
         return albumName;
      }

      @NotNull
      public final List<PhotoItem> getDetailList() {
         return detailList;
      }

      public final boolean getReload() {
         return reload;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof AlbumDetail)) {
            return false;
         }
         AlbumDetail detail = (AlbumDetail) other;
         if (!Intrinsics.areEqual(albumName, detail.albumName)) {
            return false;
         }
         if (reload != detail.reload) {
            return false;
         }
         return Intrinsics.areEqual(detailList, detail.detailList);
      }

      @Override
      public int hashCode() {
         // Computed as (31·name + reload)·31 + list hash, with reload counted as 1 or 0; name hash
         // 2, true and list hash 5 give (62+1)·31+5 = 1958.
         int result = albumName.hashCode() * 31;
         int reloadHash = reload ? 1 : 0;
         return (result + reloadHash) * 31 + detailList.hashCode();
      }

      @Override
      public String toString() {
         return "AlbumDetail(albumName=" + albumName + ", reload=" + reload + ", detailList=" + detailList + ")";
      }
   }

   /**
    * An image path and its modification time in milliseconds, as built by listImagesInFolder;
    * equality and hash use both fields.
    */
   public static final class ImageData {
      public final String path;
      public final long lastModified;

      public ImageData(@NotNull String path, long lastModified) {
         this.path = path;
         this.lastModified = lastModified;
      }

      public final long getLastModified() {
         return lastModified;
      }

      @NotNull
      public final String getPath() {
         return path;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof ImageData)) {
            return false;
         }
         ImageData data = (ImageData) other;
         if (!Intrinsics.areEqual(path, data.path)) {
            return false;
         }
         return lastModified == data.lastModified;
      }

      @Override
      public int hashCode() {
         return path.hashCode() * 31 + Long.hashCode(lastModified);
      }

      @Override
      public String toString() {
         return "ImageData(path=" + path + ", lastModified=" + lastModified + ")";
      }
   }
}
