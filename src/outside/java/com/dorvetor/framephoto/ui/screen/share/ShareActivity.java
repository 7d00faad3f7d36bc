/*
 * Shows the frame photo that was just composed, has the view model save it, and then offers
 * delete, preview, wallpaper and share actions on the saved file. initData displays the bitmap
 * held by MainApplication, registers a PhotoSavedObserver on the view model's save state and
 * starts saveBitmap; each state that arrives goes to savePhoto, which renames the temporary file,
 * asks the media scanner to index it and calls setupViews. photoPath starts empty and is assigned
 * only in setupViews, so every share, preview, wallpaper and delete action works on the path of
 * the last finalized save. Views are looked up through findViewWithCache, which memoizes
 * findViewById results by id.
 */
package com.dorvetor.framephoto.ui.screen.share;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.ParametersBuilder;
import com.dorvetor.familyphotoframe.R;
import com.dorvetor.framephoto.MainApplication;
import com.dorvetor.framephoto.ViewIds;
import com.dorvetor.framephoto.core.activity.BaseActivity2;
import com.dorvetor.framephoto.core.dialog.helper.DialogHelper;
import com.dorvetor.framephoto.databinding.ShareBinding;
import com.dorvetor.framephoto.ui.customview.TextViewCustom;
import com.dorvetor.framephoto.ui.screen.MainActivity;
import com.dorvetor.framephoto.ui.screen.album.ImagePreviewActivity;
import com.dorvetor.framephoto.ui.widgets.cn.pedant.SweetAlert.SweetAlertDialog;
import com.dorvetor.framephoto.utils.BannerAds;
import com.dorvetor.framephoto.utils.ads.AdsManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.HashMap;

public final class ShareActivity extends BaseActivity2<ShareBinding, ShareActivityViewModel> implements View.OnClickListener {
    /**
     * Layout resource returned by getLayoutId, fixed at construction to activity_share.
     */
    private final int layoutRes;
    /**
     * Holds the view model lazily; getViewModel resolves it on first access through
     * ViewModelInitializer.
     */
    private final Lazy viewModelLazy;
    /**
     * Created on the first findViewWithCache call; maps a view id to the View found, and a stored
     * null is treated as a miss, so that id is searched again next time.
     */
    private HashMap viewCache;
    /**
     * Absolute path of the finalized photo; empty until setupViews runs after a save, and read at
     * click time by every share, preview and delete action.
     */
    private String photoPath;
    /**
     * Native ad view delivered by AdsManager in initViews; destroyed and cleared in onDestroy.
     */
    private UnifiedNativeAdView adView;
    /**
     * Simple class name, logged as the screen name in trackScreenView.
     */
    private final String tagName;

    public ShareActivity() {
        // ViewModelInitializer gets this activity as lifecycle owner with null qualifier and
        // parameters; nothing is created until getViewModel is first called.
        this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer(this, null, null));
        this.layoutRes = R.layout.activity_share;
        this.photoPath = "";
        this.tagName = ShareActivity.class.getSimpleName();
    }

    /**
     * Static bridge that lets PhotoSavedObserver reach the private savePhoto.
     */
    public static final void savePhotoFor(ShareActivity activity, String path, File file, String name) {
        activity.savePhoto(path, file, name);
    }

    /**
     * Finalizes a saved photo: bumps the save counter, renames "<name>saving" to "<name>" inside
     * the given directory, asks for a media scan, then wires the UI to the absolute path. Example:
     * name "a.jpg" turns "a.jpgsaving" into "a.jpg". Nothing happens while the activity is
     * finishing, and any exception is printed and swallowed, so the remaining steps of the block
     * are skipped.
     */
    private void savePhoto(String path, File file, String name) {
        try {
            if (!this.isFinishing()) {
                this.incrementSaveCount();
                if (file == null) {
                    // When no directory File is given, the directory named by path is created; a
                    // null path becomes the empty string.
                    new File(path == null ? "" : path).mkdirs();
                }

                // Rename the temporary "saving" file to its final name
                final File savingDirectory = new File(file, name + "saving");
                final File finalDirectory = new File(file, name);
                // The boolean from moveFile is not checked, so scanning and setupViews run on the
                // final name whether or not the rename happened.
                this.moveFile(savingDirectory, finalDirectory);

                // Requests media indexing of the final file with no MIME types given; the
                // completion callback does nothing.
                MediaScannerConnection.scanFile(this, new String[]{finalDirectory.toString()}, null, ScanCompletedListener.INSTANCE);

                String absolutePath = finalDirectory.getAbsolutePath();
                if (absolutePath == null) {
                    absolutePath = "";
                }

                this.setupViews(absolutePath);
                this.updateAdsVisibility();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Create view click listener
    private void setupViews(final String photoPath) {
        // Stored before any listener is attached, because each click handler reads photoPath when
        // it fires.
        this.photoPath = photoPath;
        // Each action button is routed to this activity's onClick, which switches on the view id;
        // the main image gets its own listener that opens the preview.
        this.findViewWithCache(ViewIds.iv_delete).setOnClickListener(this);
        this.findViewWithCache(ViewIds.iv_share_wallpaper).setOnClickListener(this);
        this.findViewWithCache(ViewIds.iv_share_messsage).setOnClickListener(this);
        this.findViewWithCache(ViewIds.iv_share_email).setOnClickListener(this);
        this.findViewWithCache(ViewIds.iv_share_instagram).setOnClickListener(this);
        this.findViewWithCache(R.id.iv_share_other).setOnClickListener(this);
        ImageView imageView = (ImageView) this.findViewWithCache(ViewIds.iv_share_main);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                openPreview();
            }
        });

        // Sét tên ảnh
        TextViewCustom tv_photo_name = (TextViewCustom) this.findViewWithCache(ViewIds.tv_photo_name);
        tv_photo_name.setText(g.f0.f_2.W(this.photoPath, "/", null, 2, null));
        this.updateAdsVisibility();
    }

    /**
     * Existence checks short-circuit, so renameTo is attempted only when both the source and its
     * parent directory exist; returns false if either is missing or the rename fails.
     */
    private boolean moveFile(File directorya, File directoryb) {
        return directorya.getParentFile().exists() && directorya.exists() && directorya.renameTo(directoryb);
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    protected void trackScreenView() {
        // Logs a screen_view event carrying the class's simple name when an analytics instance is
        // available; otherwise nothing is logged.
        FirebaseAnalytics analytics = this.getFirebaseAnalytics();
        if (analytics != null) {
            ParametersBuilder builder = new ParametersBuilder();
            builder.param(FirebaseAnalytics.Param.SCREEN_NAME, this.tagName);
            analytics.logEvent("screen_view", builder.getBundle());
        }

    }

    @Override
    protected void initViews() {
        // The toolbar becomes the support action bar with its title hidden, so onCreateOptionsMenu
        // and onOptionsItemSelected act on it.
        this.setSupportActionBar((Toolbar) this.findViewWithCache(ViewIds.toolbar));
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        this.getSharedPreferences("com.dorvetor.familyphotoframe", 0);
        AdsManager adsManager = AdsManager.INSTANCE;
        FrameLayout flAds = (FrameLayout) findViewWithCache(ViewIds.flAds);
        // The native ad is loaded into flAds; only a successful load stores the view so onDestroy
        // can release it, and a failure leaves adView null.
        adsManager.loadNativeAd(this, flAds, new AdsManager.AdListener() {
            @Override
            public void onAdLoaded(UnifiedNativeAdView view) {
                ShareActivity.this.adView = view;
            }

            @Override
            public void onAdFailed() {

            }
        });
    }

    @Override
    protected void initData() {
        // The bitmap comes from MainApplication's shared holder; it is shown first and then the
        // same instance is handed to saveBitmap.
        Bitmap bitmap = MainApplication.Companion.getOldBitmap().getCurrentBitmap();
        ImageView iv_share_main = (ImageView) this.findViewWithCache(ViewIds.iv_share_main);
        iv_share_main.setImageBitmap(bitmap);
        Log.d("TRACE", "SHOW: 1");
        final ShareActivityViewModel viewModel = this.getViewModel();
        // Registering with this activity as owner ties delivery to its lifecycle; each SaveState
        // posted triggers savePhotoFor with that state's values.
        viewModel.getSaveState().observe(this, new PhotoSavedObserver<>(viewModel, this));
        this.getViewModel().saveBitmap(bitmap, this);
    }

    /**
     * Picks state 0 when BannerAds reports a count of at least 1 and ads are enabled, otherwise 2;
     * state 0 calls setAdVisible(true) and state 2 matches neither branch, so nothing changes.
     * Example: a count of 0 gives state 2 and no call.
     */
    public final void updateAdsVisibility() {
        int count = BannerAds.getCount(this);
        int state = 2;
        if (count >= 1 && BannerAds.isEnabled(this)) {
            state = 0;
        }

        if (state == 0) {
            this.setAdVisible(true);
        } else if (state == 1) {
            this.setAdVisible(false);
        }
    }

    private void setAdVisible(boolean visible) {
    }

    /**
     * Builds the confirmation dialog from four string resources; DeletePhotoAction is passed
     * alongside the confirm text and the shared NoOpAction alongside the cancel text.
     */
    public void showDeleteConfirm() {
        String title = this.getString(R.string.are_you_sure);
        String message = this.getString(R.string.message_content);
        String confirmText = this.getString(R.string.alert_delete_ok);
        String cancelText = this.getString(R.string.btn_cancel);

        DialogHelper.showDialog(this, message, confirmText, new DeletePhotoAction(), false, cancelText, NoOpAction.INSTANCE, true, false, false, false, title, 0.0F, true, 2696, null);
    }

    /**
     * Opens ImagePreviewActivity on a one-item list holding photoPath, starting at position 0.
     */
    public void openPreview() {
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("pos", 0);
        intent.putStringArrayListExtra("images", CollectionsKt.arrayListOf(this.photoPath));
        intent.putExtra("IS_TAB", 0);
        this.startActivity(intent);
    }

    /**
     * Read-modify-write of IS_SAVE_NUMBER: a stored 4 becomes 5, and a missing key counts as 0, so
     * the first save stores 1; apply writes asynchronously.
     */
    public void incrementSaveCount() {
        SharedPreferences preferences = this.getSharedPreferences("com.dorvetor.familyphotoframe", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("IS_SAVE_NUMBER", preferences.getInt("IS_SAVE_NUMBER", 0) + 1);
        editor.apply();
    }

    /**
     * Sends an ATTACH_DATA chooser for photoPath typed image/jpeg. From API 24 the file is exposed
     * through the app's FileProvider authority, since plain file URIs cannot be handed to other
     * apps there; older versions pass a file URI directly.
     */
    public final void setAsWallpaper() {
        Intent intent = new Intent("android.intent.action.ATTACH_DATA");
        intent.addCategory("android.intent.category.DEFAULT");
        String path = this.photoPath;
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(1);
            uri = FileProvider.getUriForFile(this, "com.dorvetor.familyphotoframe.provider", new File(path));
        } else {
            uri = Uri.fromFile(new File(path));
        }

        intent.setDataAndType(uri, "image/jpeg");
        intent.putExtra("mimeType", "image/jpeg");
        this.startActivity(Intent.createChooser(intent, this.getString(R.string.txt_set_as_wallpaper) + " :"));
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; each branch plays the click animation on its button before acting
        // on photoPath.
        int id = view.getId();
        switch (id) {
            case R.id.iv_delete:
                ((AppCompatTextView) this.findViewWithCache(ViewIds.iv_delete)).startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_img_animation));
                this.showDeleteConfirm();
                break;
            case R.id.iv_share_email:
                ((TextViewCustom) this.findViewWithCache(ViewIds.iv_share_email)).startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_img_animation));
                ShareHelper.shareViaEmail(this, this.photoPath);
                break;
            case R.id.iv_share_instagram:
                ((TextViewCustom) this.findViewWithCache(ViewIds.iv_share_instagram)).startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_img_animation));
                ShareHelper.shareToApp(this, "com.instagram.android", this.photoPath);
                break;
            case R.id.iv_share_messsage:
                ((TextViewCustom) this.findViewWithCache(ViewIds.iv_share_messsage)).startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_img_animation));
                ShareHelper.shareViaMessage(this, this.photoPath);
                break;
            // Generic share: sends photoPath as an image stream through a chooser, using a
            // FileProvider URI with read permission granted from API 24 and a file URI before
            // that; beforeShare runs just before the chooser starts, and any failure is only
            // logged.
            case R.id.iv_share_other:
                view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_img_animation));
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    Uri shareUri;
                    if (Build.VERSION.SDK_INT >= 24) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareUri = FileProvider.getUriForFile(this, "com.dorvetor.familyphotoframe.provider", new File(this.photoPath));
                    } else {
                        shareUri = Uri.fromFile(new File(this.photoPath));
                    }
                    intent.putExtra("android.intent.extra.STREAM", shareUri);
                    this.beforeShare();
                    this.startActivity(Intent.createChooser(intent, this.getResources().getString(R.string.share_with)));
                } catch (Exception e) {
                    Log.v("FreeCollageFragment", "Error sharing photo");
                }
                break;
            case R.id.iv_share_wallpaper:
                ((AppCompatTextView) this.findViewWithCache(ViewIds.iv_share_wallpaper)).startAnimation(AnimationUtils.loadAnimation(this, R.anim.click_img_animation));
                this.setAsWallpaper();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Releases the native ad after base cleanup and drops the reference to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UnifiedNativeAdView nativeAdView = this.adView;
        if (nativeAdView != null) {
            nativeAdView.destroy();
        }

        this.adView = null;
    }

    /**
     * Up finishes this screen; action_home starts MainActivity with the home extra set to true.
     * Both paths continue to the base handler, whose result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                this.finish();
                break;
            case R.id.action_home:
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(67108864);
                intent.putExtra(MainActivity.Companion.getHomeExtraKey(), true);
                this.startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.setupOnResume();
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                onDelayedResume();
            }
        }, 1500L);
        Log.d("TRACE", "onResume: 0");
    }

    /**
     * The first call runs ViewModelInitializer; later calls get the same instance back from the
     * Lazy.
     */
    @Override
    public ShareActivityViewModel getViewModel() {
        Lazy lazy = this.viewModelLazy;
        return (ShareActivityViewModel) lazy.getValue();
    }

    public View findViewWithCache(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Example: two lookups of the toolbar id call findViewById once, and the second returns
        // the cached View.
        View cached = (View) this.viewCache.get(id);
        View view = cached;
        if (cached == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Runs when the delete confirmation is accepted: deletes photoPath, broadcasts a media scan
     * for that file, sets result code -1 with the incoming intent, then shows a SweetAlertDialog
     * with one listener that returns to MainActivity with the home extra and the shared no-op
     * SweetAlertConfirmListener.
     */
    final class DeletePhotoAction extends Lambda implements Function0 {
        public final void deletePhoto() {
            (new File(ShareActivity.this.photoPath)).delete();
            ShareActivity.this.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(ShareActivity.this.photoPath))));
            ShareActivity.this.setResult(-1, ShareActivity.this.getIntent());
            SweetAlertDialog dialog = new SweetAlertDialog(ShareActivity.this, 3);
            dialog.q(ShareActivity.this.getString(R.string.deleted));
            dialog.o(ShareActivity.this.getString(R.string.noti_content_delete));
            dialog.n(ShareActivity.this.getString(R.string.ok));
            dialog.m(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public final void onClick(SweetAlertDialog it) {
                    Intent intent = new Intent(ShareActivity.this, MainActivity.class);
                    intent.setFlags(67108864);
                    intent.putExtra(MainActivity.Companion.getHomeExtraKey(), true);
                    ShareActivity.this.startActivity(intent);
                }
            });
            dialog.k(SweetAlertConfirmListener.INSTANCE);
            dialog.e(2);
            dialog.show();
        }

        @Override
        public Object invoke() {
            this.deletePhoto();
            return Unit.INSTANCE;
        }

        DeletePhotoAction() {
            super(0);
        }
    }
}
