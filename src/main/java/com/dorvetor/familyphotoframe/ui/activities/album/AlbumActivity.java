/*
 * Shows the device's saved photos as a grid, grouped under date header rows with native-ad rows
 * mixed in, and lets the user open a slideshow or select photos to delete. Data flows from
 * PhotoListViewModel's album LiveData into the shared items list, which observeData refills before
 * it refreshes PhotoListAdapter. Selection state is kept on each ImageItem and mirrored in the
 * counter text, the select-all checkbox and the delete panel, which clearSelection resets
 * together. The slideshow and delete launchers both reload images and clear selection when they
 * return RESULT_OK. The native ad can load before or after the list, so both paths attach it to
 * every AdItem.
 */
package com.dorvetor.familyphotoframe.ui.activities.album;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.application.MyApplication;
import com.dorvetor.familyphotoframe.ui.activities.base.activity.BaseActivity;
import com.dorvetor.familyphotoframe.ui.activities.slideshow.SlideShowActivity;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;
import com.unity3d.services.banners.BannerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityAlbumBinding;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.AdItem;
import unnamed.PresetManager;
import unnamed.AlbumRepository;
import unnamed.BannerAds;
import unnamed.ConfirmDialog;
import unnamed.FileUtils;
import unnamed.ImageItem;
import unnamed.InterstitialAdManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemListener2;
import com.google.android.gms.ads.nativead.NativeAd;
import unnamed.NativeAdLoader;
import unnamed.PhotoListAdapter;
import unnamed.PhotoListViewModel;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ScreenTracker;
import unnamed.ToastUtils;
import kotlin.Unit;
import unnamed.ViewAnimations;

/**
 * BaseActivity calls inflateBinding, setupViews, observeData and bindListeners; setupViews must
 * create photoAdapter before the other callbacks touch it.
 */
public final class AlbumActivity extends BaseActivity<PhotoListViewModel, ActivityAlbumBinding> {

    /**
     * Kept so a second save-path dialog can replace the first and so onDestroy can dismiss
     * whichever one is showing.
     */
    public AlertDialog saveDialog;
    public ConfirmDialog deleteDialog;
    public PhotoListAdapter photoAdapter;
    /**
     * Last loaded native ad, kept so that AdItems created by a later list reload receive it too,
     * and so it can be destroyed in onDestroy.
     */
    public NativeAd nativeAd;
    /**
     * Holds ImageItem, AdItem and other row types in display order. observeData clears and
     * refills this list in place; it is never reassigned.
     */
    public List<Object> items = new ArrayList<>();
    /**
     * Opens SlideShowActivity; its result handler is the only place the EXTRA_GO_HOME flag is
     * read.
     */
    public ActivityResultLauncher<Intent> slideShowLauncher;
    public CustomToolbar toolbar;

    /**
     * Passed to the view model's deleteImages, which can launch a system IntentSender, for example
     * a delete-permission prompt; a RESULT_OK reloads the list.
     */
    public final ActivityResultLauncher<androidx.activity.result.IntentSenderRequest> deleteLauncher;

    /**
     * Both launchers are registered while the activity is being constructed, because AndroidX only
     * allows registerForActivityResult before the activity reaches STARTED.
     */
    public AlbumActivity() {
        ActivityResultLauncher<Intent> registerForActivityResult = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResult result) -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                PhotoListViewModel photoListViewModel = this.getViewModel();
                photoListViewModel.loadImages();
                clearSelection();
                Intent intent = result.getData();
                if (intent != null) {
                    // When the slideshow asks to go home, the album runs its own back logic as
                    // well, so the user leaves both screens.
                    if (intent.getBooleanExtra("EXTRA_GO_HOME", false)) {
                        onBackPressed2();
                    }
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026        }\n        }\n    }");
        this.slideShowLauncher = registerForActivityResult;

        ActivityResultLauncher<androidx.activity.result.IntentSenderRequest> registerForActivityResult2 = this.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), (ActivityResult result) -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                getViewModel().loadImages();
                clearSelection();
            }
        });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResul\u2026lDelete()\n        }\n    }");
        this.deleteLauncher = registerForActivityResult2;
    }

    @Override
    public void onBackPressed2() {
        ConstraintLayout clDelete = ((ActivityAlbumBinding) this.getBindingView()).clDelete;
        Intrinsics.checkNotNullExpressionValue(clDelete, "bindingView.clDelete");
        // A value of 0 is View.VISIBLE: while the delete panel is showing, back only leaves
        // selection mode and the activity stays open.
        if (clDelete.getVisibility() == 0) {
            this.clearSelection();
        } else {
            // The flag is set and the interstitial requested before super.onBackPressed2 closes
            // the screen; the premium flag is passed along with the request.
            MyApplication.Companion.getInstance().setBackFromAlbum(true);
            InterstitialAdManager.Companion.getInstance().showInterstitialAd(this, PresetManager.getPresetStore(this).isPremium());
            super.onBackPressed2();
        }
    }

    @Override
    public CustomToolbar getToolbar() {
        return this.toolbar;
    }

    public final int calculateSpanCount() {
        // Uses the whole screen's metrics, not the window's: portrait (width below height) gives 4
        // columns, otherwise 5. For example, 1080x2340 gives 4 and 2340x1080 gives 5.
        int numCol = Resources.getSystem().getDisplayMetrics().widthPixels < Resources.getSystem().getDisplayMetrics().heightPixels ? 4 : 5;
        return numCol;
    }

    @Override
    public ActivityAlbumBinding inflateBinding() {
        ActivityAlbumBinding activityAlbumBinding = ActivityAlbumBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(activityAlbumBinding, "inflate(layoutInflater)");
        return activityAlbumBinding;
    }

    /**
     * Premium users get no native ad, so AdItems keep no ad set.
     */
    public final void loadNativeAd() {
        if (PresetManager.getPresetStore(this).isPremium()) {
            return;
        }
        NativeAdLoader adLoader = new NativeAdLoader.Builder(this, getString(R.string.native_id))
                .forNativeAd((NativeAd ad) -> {
                    Intrinsics.checkNotNullParameter(ad, "it");
                    // The loaded ad is stored first, so a list that arrives later in observeData
                    // can reuse it.
                    this.nativeAd = ad;
                    if (ad != null) {
                        // AdItems are collected into a separate list first and then given the ad,
                        // so each ad row in the current items shows the same NativeAd.
                        ArrayList nativeAdItems = new ArrayList();
                        for (Object element : items) {
                            if (element instanceof AdItem) {
                                nativeAdItems.add(element);
                            }
                        }
                        Iterator iterator = nativeAdItems.iterator();
                        while (iterator.hasNext()) {
                            AdItem nativeAdItem = (AdItem) iterator.next();
                            nativeAdItem.setNativeAd(ad);
                        }
                        // A full refresh is used because ad rows can sit at any position in the
                        // grid.
                        RecyclerView.Adapter adapter = this.photoAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            adapter = null;
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }).build();
        // The ad request gives up after 5000 ms.
        adLoader.loadAd(new AdRequest.Builder().setHttpTimeoutMillis(5000).build());
    }

    /**
     * Resets every piece of selection UI together: ImageItem flags, counter, select-all checkbox,
     * delete panel and the adapter's selection mode. Unchecking the checkbox fires
     * onSelectAllChanged(false) only if it was checked, because CompoundButton notifies only on a
     * change of state.
     */
    public final void clearSelection() {
        for (Object element : items) {
            ImageItem imageItem = element instanceof ImageItem ? (ImageItem) element : null;
            if (imageItem == null) {
                continue;
            }
            imageItem.setSelected(false);
        }
        ((ActivityAlbumBinding) this.getBindingView()).tvNumber.setText((CharSequence) "0");
        ((ActivityAlbumBinding) this.getBindingView()).checkboxDeleteAll.setChecked(false);
        ConstraintLayout clDelete = ((ActivityAlbumBinding) this.getBindingView()).clDelete;
        Intrinsics.checkNotNullExpressionValue(clDelete, "bindingView.clDelete");
        ViewAnimations.hide(clDelete, false, 0L, 0, null, 15, null);
        PhotoListAdapter adapter = this.photoAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        } else {
            adapter.setSelectionMode(false);
        }
    }

    /**
     * Any earlier dialog is dismissed first, so repeated toolbar taps never stack dialogs. The new
     * one is stored for onDestroy.
     */
    public final void showSavePathDialog() {
        Dialog dialog = this.saveDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.save_path).setMessage(this.getString(R.string.txt_current_path)).setPositiveButton(R.string.alert_dialog_ok, null);
        AlertDialog alertDialog = builder.create();
        this.saveDialog = alertDialog;
        if (alertDialog != null) {
            alertDialog.show();
        }
    }

    @Override
    public Class getViewModelClass() {
        return PhotoListViewModel.class;
    }

    /**
     * Dialogs are closed before the window goes away, and the native ad is destroyed and cleared
     * so that it is not used after the activity ends.
     */
    @Override
    public void onDestroy() {
        Dialog dialog = this.saveDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        ConfirmDialog deleteDialog2 = this.deleteDialog;
        if (deleteDialog2 != null) {
            deleteDialog2.cancel();
        }
        NativeAd cachedAd = this.nativeAd;
        if (cachedAd != null) {
            cachedAd.destroy();
            this.nativeAd = null;
        }
        super.onDestroy();
    }

    @Override
    public void setupViews() {
        FrameLayout frameLayout = ((ActivityAlbumBinding) this.getBindingView()).flBannerAds;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "bindingView.flBannerAds");
        boolean isPremiumVersion = PresetManager.getPresetStore(this).isPremium();
        // The two callbacks handle whichever banner type BannerAds ends up loading, either an
        // AdMob AdView or a Unity BannerView.
        BannerAds.loadBanner(BannerAds.INSTANCE, this, frameLayout, isPremiumVersion, true, true, null, adView -> {
            Intrinsics.checkNotNullParameter(adView, "adView");
            onAdViewLoaded((AdView) adView);
            return Unit.INSTANCE;

        }, bannerView -> {
            Intrinsics.checkNotNullParameter(bannerView, "bannerView");
            onBannerViewLoaded((BannerView) bannerView);
            return Unit.INSTANCE;
        }, 32, null);

        // The adapter receives the items list and two listeners: one for taps and selection
        // changes, and one for the long press that enters selection mode.
        photoAdapter = new PhotoListAdapter(this, items, new ItemListener2() {

            @Override
            public void onSelectionChanged(ImageItem photo) {
                PhotoListViewModel photoListViewModel = AlbumActivity.this.getViewModel();
                // The view model remembers the photo that changed last, so onSelectAllChanged can
                // tell a single deselect apart from a full uncheck.
                photoListViewModel.setSelectedItem(photo);
                TextView textView = ((ActivityAlbumBinding) AlbumActivity.this.getBindingView()).tvNumber;
                PhotoListAdapter adapter = AlbumActivity.this.photoAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    adapter = null;
                }
                textView.setText(String.valueOf(adapter.getSelectedCount()));
                CompoundButton compoundButton = ((ActivityAlbumBinding) AlbumActivity.this.getBindingView()).checkboxDeleteAll;
                PhotoListAdapter adapter2 = AlbumActivity.this.photoAdapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    adapter2 = null;
                }
                int n = adapter2.getSelectedCount();
                PhotoListAdapter adapter3 = AlbumActivity.this.photoAdapter;
                if (adapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    adapter3 = null;
                }
                // Select-all is checked only when every image is selected. For example, 3 of 3
                // checks it, and that fires onSelectAllChanged(true). Dropping to 2 of 3 unchecks
                // it, which fires onSelectAllChanged(false) with this photo as the selected item.
                compoundButton.setChecked(n == adapter3.getImageCount());
            }

            @Override
            public void onImageClick(String date, String imagePath) {
                // A tap on a path whose file is missing does nothing.
                boolean fileExists = FileUtils.checkFileExists(FileUtils.INSTANCE, AlbumActivity.this, imagePath, false, 4, null);
                if (!fileExists) {
                    return;
                }
                AlbumRepository instance = AlbumRepository.instance;
                AlbumActivity activity = AlbumActivity.this;
                String imagesPath = activity.getString(R.string.image_path);
                Intrinsics.checkNotNullExpressionValue(imagesPath, "getString(R.string.image_path)");
                // The slideshow list is rebuilt from the folder on disk rather than from items. It
                // keeps only images whose last-modified day, formatted as dd/MM/yyyy, equals the
                // tapped photo's date header.
                List images = instance.listImagesInFolder(activity, imagesPath);
                DateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                ArrayList filteredList = new ArrayList();
                Iterator iterator = images.iterator();

                Object element;
                AlbumRepository.ImageData imageData;
                while (iterator.hasNext()) {
                    element = iterator.next();
                    imageData = (AlbumRepository.ImageData) element;
                    String formattedDate = format.format(new Date(imageData.lastModified));
                    if (TextUtils.equals((CharSequence) date, (CharSequence) formattedDate)) {
                        filteredList.add(element);
                    }
                }

                ArrayList<String> imageList = new ArrayList<>();
                Iterator filteredIterator = filteredList.iterator();
                while (filteredIterator.hasNext()) {
                    element = filteredIterator.next();
                    imageData = (AlbumRepository.ImageData) element;
                    imageList.add(imageData.getPath());
                }

                // Scans from the last index down to 0 and overwrites position on each match, so
                // the lowest matching index wins. For paths [a, b, a] and a tap on a, i=2 sets 2,
                // then i=0 sets 0. No match leaves position 0.
                int max = imageList.size() - 1;
                int position = 0;
                if (max >= 0) {
                    do {
                        int i = max;
                        max = i - 1;
                        String p = imageList.get(i);
                        if (Intrinsics.areEqual(imagePath, p)) {
                            position = i;
                        }
                    } while (max >= 0);
                }

                Intent intent = new Intent(AlbumActivity.this, SlideShowActivity.class);
                intent.putExtra("KEY_POSITION", position);
                intent.putStringArrayListExtra("KEY_IMAGE_LIST", imageList);
                slideShowLauncher.launch(intent);
            }

        }, new PhotoListAdapter.OnLongClickListener() {

            @Override
            public void onImageSelected(ImageItem imageItem) {
                Intrinsics.checkNotNullParameter(imageItem, "imageItem");
                ConstraintLayout clDelete = ((ActivityAlbumBinding) AlbumActivity.this.getBindingView()).clDelete;
                Intrinsics.checkNotNullExpressionValue(clDelete, "bindingView.clDelete");
                // A long press shows the delete panel and switches the adapter into selection
                // mode. Back and the cancel button undo this through clearSelection.
                ViewAnimations.show(clDelete, null, false, 3, null);
                PhotoListAdapter adapter = AlbumActivity.this.photoAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    adapter = null;
                }
                adapter.setSelectionMode(true);
            }
        });
        GridLayoutManager manager = new GridLayoutManager(this, this.calculateSpanCount());
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            // Date headers and ad rows take a full row, whether that is 4 or 5 columns; each photo
            // takes one cell.
            @Override
            public int getSpanSize(int position) {
                PhotoListAdapter adapter = AlbumActivity.this.photoAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    adapter = null;
                }
                boolean isHeader = adapter.isDateHeader(position);
                if (isHeader) {
                    return calculateSpanCount();
                } else {
                    adapter = AlbumActivity.this.photoAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        adapter = null;
                    }
                    boolean isAd = adapter.isAdItem(position);
                    return isAd ? calculateSpanCount() : 1;
                }
            }
        });

        ((ActivityAlbumBinding) this.getBindingView()).rvLibrary.setLayoutManager(manager);
        RecyclerView recyclerView = ((ActivityAlbumBinding) this.getBindingView()).rvLibrary;
        PhotoListAdapter adapter = photoAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            adapter = null;
        }
        recyclerView.setAdapter(adapter);
        this.loadNativeAd();
    }

    /**
     * Checked marks every ImageItem and clears the view model's selected item. Unchecked with no
     * selected item deselects all. Unchecked with a selected item, which happens when
     * onSelectionChanged unchecks the box after one photo is deselected, deselects only that photo
     * and clears it, so the other selections survive.
     */
    private final void onSelectAllChanged(CompoundButton buttonView, boolean isChecked) {
        RecyclerView.Adapter adapter = this.photoAdapter;
        RecyclerView.Adapter adapter2;
        if (isChecked) {
            for (Object element : items) {
                ImageItem imageItem = element instanceof ImageItem ? (ImageItem) element : null;
                if (imageItem != null) {
                    imageItem.setSelected(true);
                }
            }
            PhotoListViewModel photoListViewModel = getViewModel();
            photoListViewModel.setSelectedItem(null);
        } else {
            ImageItem item = getViewModel().getSelectedItem();
            if (item == null) {
                for (Object element : items) {
                    ImageItem imageItem = element instanceof ImageItem ? (ImageItem) element : null;
                    if (imageItem != null) {
                        imageItem.setSelected(false);
                    }
                }

            } else {
                for (Object element : items) {
                    ImageItem imageItem = element instanceof ImageItem ? (ImageItem) element : null;
                    if (imageItem != null) {
                        ImageItem selectedItem = getViewModel().getSelectedItem();
                        if (selectedItem != null && selectedItem.equals(imageItem)) {
                            imageItem.setSelected(false);
                            getViewModel().setSelectedItem(null);
                        }
                    }
                }
            }
        }

        TextView textView = ((ActivityAlbumBinding) this.getBindingView()).tvNumber;
        PhotoListAdapter adapter1 = this.photoAdapter;
        if (adapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            adapter1 = null;
        }
        // The counter is refreshed from the adapter's count after the flags change, and the whole
        // grid is then redrawn to show the new check states.
        textView.setText(String.valueOf(adapter1.getSelectedCount()));
        adapter2 = this.photoAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        } else {
            adapter2 = (PhotoListAdapter) adapter;
            adapter2.notifyDataSetChanged();
        }
    }

    private final void onCancelSelection(View view) {
        this.clearSelection();
    }

    private final void onDeleteClick(View view) {
        PhotoListAdapter adapter = this.photoAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            adapter = null;
        }
        // Deleting with nothing selected only shows a toast; no dialog is built.
        if (adapter.getSelectedCount() == 0) {
            ToastUtils.showToast(this, R.string.noti_min_photo, 2);
        } else {
            (this.deleteDialog = new ConfirmDialog(this, 3)).setTitleText(this.getString(R.string.are_you_sure));
            ConfirmDialog confirmDialog = this.deleteDialog;
            if (confirmDialog != null) {
                confirmDialog.setMessageText(this.getString(R.string.message_content));
            }

            confirmDialog = this.deleteDialog;
            if (confirmDialog != null) {
                confirmDialog.setConfirmText(this.getString(R.string.confirm_delete));
            }

            confirmDialog = this.deleteDialog;
            if (confirmDialog != null) {
                // Confirming in the dialog calls deleteSelected; the new dialog is stored in
                // deleteDialog so onDestroy can cancel it.
                Dialog dialog = confirmDialog.createDialog(confirm -> deleteSelected(confirm));
                if (dialog != null) {
                    dialog.show();
                }
            }
        }
    }

    /**
     * Only ImageItems whose selected flag is set are collected; header and ad rows are skipped.
     */
    public final void deleteSelected(ConfirmDialog it) {
        ArrayList deletedImageList = new ArrayList();

        for (Object element : items) {
            ImageItem imageItem = element instanceof ImageItem ? (ImageItem) element : null;
            if (imageItem != null && imageItem.isSelected()) {
                deletedImageList.add(imageItem);
            }
        }

        PhotoListViewModel photoListViewModel = getViewModel();
        // The actual delete, and any system prompt it needs, goes through deleteLauncher. The list
        // reloads when that launcher returns RESULT_OK, not when this call returns.
        photoListViewModel.deleteImages(deleteLauncher, deletedImageList);
        Dialog dialog = this.deleteDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The view model must be initialised before loadImages. The observer is tied to this
     * activity's lifecycle and fires on each new album list.
     */
    @Override
    public void observeData() {
        ScreenTracker.Companion.track(this);
        PhotoListViewModel photoListViewModel = getViewModel();
        photoListViewModel.init();
        photoListViewModel.loadImages();
        photoListViewModel.getAlbumItems().observe(this, new FunctionObserver(result -> {
            Intrinsics.checkNotNullParameter(result, "it");
            // The list is refilled in place rather than replaced, so the adapter built in
            // setupViews keeps working with the same object.
            items.clear();
            items.addAll((Collection) result);

            AppCompatImageView imageEmpty = ((ActivityAlbumBinding) this.getBindingView()).imageEmpty;
            Intrinsics.checkNotNullExpressionValue(imageEmpty, "bindingView.imageEmpty");
            // An empty result shows the empty image and text and hides the grid; any result with
            // items does the reverse.
            boolean isVisible = items.isEmpty();
            ViewAnimations.setVisible(imageEmpty, isVisible);

            TextView txtEmpty = ((ActivityAlbumBinding) this.getBindingView()).txtEmpty;
            Intrinsics.checkNotNullExpressionValue(txtEmpty, "bindingView.txtEmpty");
            isVisible = items.isEmpty();
            ViewAnimations.setVisible(txtEmpty, isVisible);

            RecyclerView rvLibrary = ((ActivityAlbumBinding) this.getBindingView()).rvLibrary;
            Intrinsics.checkNotNullExpressionValue(rvLibrary, "bindingView.rvLibrary");
            isVisible = !items.isEmpty();
            ViewAnimations.setVisible(rvLibrary, isVisible);
            // A reload creates new AdItems, so an ad that loaded earlier is attached to them again
            // here. If the ad arrives later, loadNativeAd's own callback does this instead.
            if (this.nativeAd != null) {
                NativeAd ad = this.nativeAd;
                ArrayList nativeAdItems = new ArrayList();
                Iterator iterator = items.iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (element instanceof AdItem) {
                        nativeAdItems.add(element);
                    }
                }

                iterator = nativeAdItems.iterator();

                while (iterator.hasNext()) {
                    AdItem nativeAdItem = (AdItem) iterator.next();
                    nativeAdItem.setNativeAd(ad);
                }
            }
            // Any old selection is dropped on each reload, since the selected items may have been
            // deleted or replaced.
            this.clearSelection();
            RecyclerView.Adapter adapter = this.photoAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            } else {
                adapter.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        }));
    }

    /**
     * Wires the toolbar (info action and back), the select-all checkbox, cancel and delete. The
     * two remaining toolbar callbacks use the interface's default behaviour.
     */
    @Override
    public void bindListeners() {
        ((ActivityAlbumBinding) this.getBindingView()).toolbar
                .setOnToolbarListener(new CustomToolbar.OnToolbarListener() {

                    @Override
                    public void onAction(View view) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        showSavePathDialog();
                    }

                    @Override
                    public void onBack() {
                        onBackPressed2();
                    }

                    @Override
                    public void onUpDown(boolean upOrDown) {
                        CustomToolbar.OnToolbarListener.DefaultImpls.onUpDown(this, upOrDown);
                    }

                    @Override
                    public void onTvAction() {
                        CustomToolbar.OnToolbarListener.DefaultImpls.onTvAction(this);
                    }
                });
        ((ActivityAlbumBinding) this.getBindingView())
                .checkboxDeleteAll
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    onSelectAllChanged(buttonView, isChecked);
                });
        ((ActivityAlbumBinding) this.getBindingView())
                .tvCancel.setOnClickListener((View it) -> {
                    onCancelSelection(it);
                });
        ((ActivityAlbumBinding) this.getBindingView())
                .imageDelete.setOnClickListener((View it) -> {
                    onDeleteClick(it);
                });
    }

}
