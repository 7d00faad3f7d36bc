/*
 * Reacts to each SaveState the view model publishes: it hides the loading indicator, then hands
 * the state's directory path, directory and file name to ShareActivity so the saved photo can be
 * finalized.
 */
package com.dorvetor.framephoto.ui.screen.share;

import android.util.Log;

import androidx.lifecycle.Observer;

final class PhotoSavedObserver<T> implements Observer<SaveState> {

    final ShareActivityViewModel viewModel;
    final ShareActivity activity;

    PhotoSavedObserver(ShareActivityViewModel viewModel, ShareActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final void onChanged(SaveState it) {
        if (it instanceof SaveState) {
            viewModel.hideLoading();
            Log.d("TRACE", "HIDE: 1");
            ShareActivity.savePhotoFor(activity, it.getDirPath(), it.getDir(), it.getFileName());
        }
    }
}
