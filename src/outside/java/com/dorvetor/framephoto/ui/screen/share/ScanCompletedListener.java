/*
 * Provides one shared scan-completion callback that ignores its path and URI; ShareActivity passes
 * it to MediaScannerConnection.scanFile after finalizing a saved photo.
 */
package com.dorvetor.framephoto.ui.screen.share;

import android.media.MediaScannerConnection;
import android.net.Uri;

final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    public static final ScanCompletedListener INSTANCE = new ScanCompletedListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }

    ScanCompletedListener() {
    }
}
