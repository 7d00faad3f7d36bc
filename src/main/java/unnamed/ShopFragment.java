/*
 * Shop screen that forwards unlock and VIP taps to a shared ShopViewModel and redraws its two
 * unlock panels from two LiveData streams. initListeners binds each button to a click handler. The
 * unlock clicks blank labels and show spinners, and the observers set up in initViews later
 * restore the labels, hide the spinners and fill the previews. The frame-result observer chooses
 * what to show from the integer in the pair's first slot; for the layout case it reads an SVG
 * asset, recolors it with backgroundColor and renders it to a bitmap. The toggle observer switches
 * both panels into a retry state.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.bumptech.glide.Glide;
import com.dorvetor.familyphotoframe.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class ShopFragment extends PermissionFragment<ShopViewModel, ShopBinding> {

    /**
     * Static factory holder; create returns a new fragment carrying an empty argument Bundle.
     */
    public static final class Companion {

        public final ShopFragment create() {
            Bundle args = new Bundle();
            ShopFragment fragment = new ShopFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * Fill color used when the layout SVG is recolored in initViews. It starts as the parsed grey
     * "#D8D8D8"; the field is public and not final, so other code can replace it before a layout
     * result arrives.
     */
    public int backgroundColor = ColorUtils.parseColor$default(ColorUtils.INSTANCE, "#D8D8D8", 0, 2, null);

    /**
     * Renders SVG text to a new ARGB_8888 bitmap sized to the Picture that SvgLoader produces. A
     * picture with zero width or height makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public final Bitmap renderSvgToBitmap(String svgContent) {
        Picture picture = SvgLoader.load(svgContent)
                .renderToPicture();

        Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        picture.draw(canvas);

        return bitmap;
    }

    /**
     * Colors are swapped by plain text replacement over the whole SVG string, so every occurrence
     * matches, including ones inside attribute values or longer words. Example: newColorInt
     * 0xFF336699 loses its alpha byte under the mask, leaving 0x336699, which formats as "#336699"
     * and replaces each "white". Only after all the replacements is the text rendered.
     */
    public final Bitmap recolorSvgBitmap(String originalSvgString, int newColorInt) {
        // The grey placeholders become plain white first
        String recoloredSvg = originalSvgString.replace("#D9D9D9", "#ffffff").replace("#D8D8D8", "#ffffff");

        // Hex form of the color without its alpha channel
        String colorHex = String.format("#%06X", (0xFFFFFF & newColorInt));

        // The literal "white" takes the requested color
        recoloredSvg = recoloredSvg.replace("white", colorHex);

        return renderSvgToBitmap(recoloredSvg);
    }

    @Override
    public Class getViewModelClass() {
        return ShopViewModel.class;
    }

    /**
     * Builds the screen's ShopBinding from this fragment's layout inflater; every handler below
     * reads the views through getBinding cast to ShopBinding.
     */
    @Override
    public final ShopBinding inflateBinding() {
        ShopBinding binding = ShopBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Back and close taps have the same effect: they only ask the shared view model to hide its
     * progress, and do nothing when there is no view model.
     */
    public final void onBackClick(View view) {
        ShopViewModel viewModel = getSharedViewModel();
        if (viewModel != null) viewModel.hideProgress();
    }

    public final void onCloseClick(View view) {
        ShopViewModel viewModel = getSharedViewModel();
        if (viewModel != null) viewModel.hideProgress();
    }

    /**
     * Starts an ADS unlock from the download panel. It then blanks the button title, sets icon
     * resource 0 and fades in the spinner. The frame-result and toggle observers put the title and
     * icon back. These view changes happen even when no view model is present.
     */
    public final void onUnlockClick(View view) {
        ShopViewModel viewModel = getSharedViewModel();
        if (viewModel != null)
            viewModel.onTypeUnlock(ProductType.ADS);
        ((ShopBinding) getBinding()).tvUnlock.setTextTitle("");
        ((ShopBinding) getBinding()).tvUnlock.setResIcon(0);
        ContentLoadingProgressBar contentLoadingProgressBar = ((ShopBinding) getBinding()).progressBarUnlock;
        ViewAnimations.show(contentLoadingProgressBar, null, false, 3, null);
    }

    /**
     * Requests a VIP unlock; no views change here.
     */
    public final void onVipClick(View view) {
        ShopViewModel viewModel = getSharedViewModel();
        if (viewModel != null)
            viewModel.onTypeUnlock(ProductType.VIP);
    }

    /**
     * Starts an ADS unlock from the layout panel. It hides the ads label, the message text and the
     * retry icon, and shows the layout spinner. The toggle observer, or a type 6 frame result,
     * hides that spinner again.
     */
    public final void onAdsClick(View view) {
        ShopViewModel viewModel = getSharedViewModel();
        if (viewModel != null)
            viewModel.onTypeUnlock(ProductType.ADS);
        AppCompatTextView appCompatTextView = ((ShopBinding) getBinding()).tvViewAds;
        ViewAnimations.setInvisible(appCompatTextView);
        AppCompatTextView appCompatTextView2 = ((ShopBinding) getBinding()).tvMessageUnlockLayout;
        ViewAnimations.setInvisible(appCompatTextView2);
        AppCompatImageView appCompatImageView = ((ShopBinding) getBinding()).imageRetry;
        ViewAnimations.hide(appCompatImageView, false, 0L, 0, null, 15, null);
        ContentLoadingProgressBar contentLoadingProgressBar = ((ShopBinding) getBinding()).progressBarUnlockLayout;
        ViewAnimations.show(contentLoadingProgressBar, null, false, 3, null);
    }

    /**
     * Same request as onVipClick, sent from the layout panel's VIP button.
     */
    public final void onVipLayoutClick(View view) {
        ShopViewModel viewModel = getSharedViewModel();
        if (viewModel != null)
            viewModel.onTypeUnlock(ProductType.VIP);
    }

    /**
     * Wires each of the six buttons to its handler; call only after the binding exists, since
     * every line reads getBinding.
     */
    @Override
    public void initListeners() {
        ((ShopBinding) getBinding()).backButton.setOnClickListener(view -> onBackClick(view));
        ((ShopBinding) getBinding()).closeButton.setOnClickListener(view -> onCloseClick(view));
        ((ShopBinding) getBinding()).unlockButton.setOnClickListener(view -> onUnlockClick(view));
        ((ShopBinding) getBinding()).vipButton.setOnClickListener(view -> onVipClick(view));
        ((ShopBinding) getBinding()).layoutAdsButton.setOnClickListener(view -> onAdsClick(view));
        ((ShopBinding) getBinding()).layoutVipButton.setOnClickListener(view -> onVipLayoutClick(view));
    }

    /**
     * Registers two observers with the view lifecycle owner, so updates stop when the fragment's
     * view is destroyed. Each registration is skipped when the shared view model or its LiveData
     * is null.
     */
    @Override
    public void initViews() {
        LiveData liveData;
        LiveData liveData2;
        ShopViewModel viewModel = getSharedViewModel();
        if (viewModel != null && (liveData2 = viewModel.getFrameResultLiveData()) != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

            // Each result is a pair: the first value is a content type and the second a URL or
            // asset path. Before the type-specific part, the common steps restore the unlock title
            // and video icon, show the download panel, and hide the layout panel and the unlock
            // spinner.
            Function1 action = value -> {
                AddressPartition typeDownload = (AddressPartition) value;
                ((ShopBinding) getBinding()).tvUnlock.setTextTitle(getString(R.string.text_unlock));
                ((ShopBinding) getBinding()).tvUnlock.setResIcon(R.drawable.selector_ic_video);
                LinearLayout linearLayout = ((ShopBinding) getBinding()).llUnlockDownload;
                ViewAnimations.show(linearLayout, null, false, 3, null);
                ConstraintLayout constraintLayout = ((ShopBinding) getBinding()).clUnlockLayout;
                ViewAnimations.hide(constraintLayout, false, 0L, 0, null, 15, null);
                ContentLoadingProgressBar contentLoadingProgressBar = ((ShopBinding) getBinding()).progressBarUnlock;
                ViewAnimations.hide(contentLoadingProgressBar, false, 0L, 0, null, 15, null);
                // Without a context the type-specific part is skipped, but the common view changes
                // above have already been applied.
                Context context = getContext();
                if (context != null) {
                    // Types 0, 2 and 3 each set a download title, and type 6 switches to the
                    // layout panel. Any other value, e.g. 1, only loads the preview, hides the
                    // frame image and keeps whatever title was there before.
                    switch (((Number) typeDownload.getFirst()).intValue()) {
                        // Sticker category: preview only, with the frame image hidden.
                        case 0:
                            Glide.with(context).load((String) typeDownload.getSecond())
                                    .into(((ShopBinding) getBinding()).imagePreview);
                            AppCompatImageView appCompatImageView = ((ShopBinding) getBinding()).imageFrame;
                            ViewAnimations.hide(appCompatImageView, false, 0L, 0, null, 15, null);
                            ((ShopBinding) getBinding()).tvDownloadTitle.setText(R.string.text_download_sticker_category);
                            break;
                        // Background category: handled like 0, with a different title.
                        case 2:
                            Glide.with(context).load((String) typeDownload.getSecond())
                                    .into(((ShopBinding) getBinding()).imagePreview);
                            AppCompatImageView imageView = ((ShopBinding) getBinding()).imageFrame;
                            ViewAnimations.hide(imageView, false, 0L, 0, null, 15, null);
                            ((ShopBinding) getBinding()).tvDownloadTitle.setText(R.string.text_download_background_category);
                            break;
                        // Frame: the same URL fills both the preview and the frame image, and the
                        // frame image is shown.
                        case 3:
                            Glide.with(context).load((String) typeDownload.getSecond())
                                    .into(((ShopBinding) getBinding()).imagePreview);
                            Glide.with(context).load((String) typeDownload.getSecond())
                                    .into(((ShopBinding) getBinding()).imageFrame);
                            AppCompatImageView appCompatImageView2 = ((ShopBinding) getBinding()).imageFrame;
                            ViewAnimations.show(appCompatImageView2, null, false, 3, null);
                            ((ShopBinding) getBinding()).tvDownloadTitle.setText(R.string.text_download_frame);
                            break;
                        // Layout: sets the ad texts, swaps the download panel for the layout
                        // panel, shows the ad label and message, and hides the retry icon and the
                        // layout spinner.
                        case 6:
                            ((ShopBinding) getBinding()).tvViewAds.setText(R.string.text_view_ads);
                            ((ShopBinding) getBinding()).tvMessageUnlockLayout.setText(R.string.text_unlock_layout);
                            LinearLayout llUnlockDownload = ((ShopBinding) getBinding()).llUnlockDownload;
                            ViewAnimations.hide(llUnlockDownload, false, 0L, 0, null, 15, null);
                            ConstraintLayout clUnlock = ((ShopBinding) getBinding()).clUnlockLayout;
                            ViewAnimations.show(clUnlock, null, false, 3, null);
                            AppCompatTextView tvViewAds = ((ShopBinding) getBinding()).tvViewAds;
                            ViewAnimations.show(tvViewAds, null, false, 3, null);
                            AppCompatTextView tvMessageUnlockLayout = ((ShopBinding) getBinding()).tvMessageUnlockLayout;
                            ViewAnimations.show(tvMessageUnlockLayout, null, false, 3, null);
                            AppCompatImageView imageRetry = ((ShopBinding) getBinding()).imageRetry;
                            ViewAnimations.hide(imageRetry, false, 0L, 0, null, 15, null);
                            ContentLoadingProgressBar progressBarUnlockLayout = ((ShopBinding) getBinding()).progressBarUnlockLayout;
                            ViewAnimations.hide(progressBarUnlockLayout, false, 0L, 0, null, 15, null);

                            // The path names an SVG asset that is recolored before it is shown
                            String assetPath = (String) typeDownload.getSecond();
                            // A null path, or an asset that cannot be read, leaves imageLayout
                            // showing its previous image.
                            if (assetPath != null) {
                                String recoloredSvgString = readAsset(context.getAssets(), assetPath);

                                if (recoloredSvgString != null) {
                                    // Uses the value backgroundColor holds at the moment this
                                    // result arrives.
                                    Bitmap recoloredBitmap = recolorSvgBitmap(recoloredSvgString, backgroundColor);
                                    ((ShopBinding) getBinding()).imageLayout.setImageBitmap(recoloredBitmap);
                                }
                            }
                            break;
                        default:
                            Glide.with(context).load((String) typeDownload.getSecond())
                                    .into(((ShopBinding) getBinding()).imagePreview);
                            AppCompatImageView defaultFrame = ((ShopBinding) getBinding()).imageFrame;
                            ViewAnimations.hide(defaultFrame, false, 0L, 0, null, 15, null);
                            break;
                    }
                }
                return Unit.INSTANCE;
            };
            liveData2.observe(viewLifecycleOwner, new FunctionObserver(action));
        }
        // Same null checks as above, applied to the toggle stream.
        ShopViewModel viewModel2 = getSharedViewModel();
        if (viewModel2 != null && (liveData = viewModel2.getToggleLiveData()) != null) {
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();

            // Puts both panels into a retry state. The unlock button title and the ads label read
            // the retry text, the message is hidden, the retry icon shows and both spinners hide.
            // A true value also shows a network toast; false only changes the views.
            Function1 action2 = value -> {
                // Unboxing throws NullPointerException if the LiveData emits null.
                boolean showNetworkError = (Boolean) value;
                String retryText = getString(R.string.text_retry);
                ((ShopBinding) getBinding()).tvUnlock.setTextTitle(retryText);
                ((ShopBinding) getBinding()).tvUnlock.setResIcon(R.drawable.selector_ic_video);
                ((ShopBinding) getBinding()).tvViewAds.setText(retryText);
                AppCompatTextView tvViewAds2 = ((ShopBinding) getBinding()).tvViewAds;
                ViewAnimations.show(tvViewAds2, null, false, 3, null);
                AppCompatTextView tvMessageUnlockLayout2 = ((ShopBinding) getBinding()).tvMessageUnlockLayout;
                ViewAnimations.setInvisible(tvMessageUnlockLayout2);
                AppCompatImageView imageRetry2 = ((ShopBinding) getBinding()).imageRetry;
                ViewAnimations.show(imageRetry2, null, false, 3, null);
                ContentLoadingProgressBar progressBarUnlock = ((ShopBinding) getBinding()).progressBarUnlock;
                ViewAnimations.hide(progressBarUnlock, false, 0L, 0, null, 15, null);
                ContentLoadingProgressBar progressBarUnlockLayout2 = ((ShopBinding) getBinding()).progressBarUnlockLayout;
                ViewAnimations.hide(progressBarUnlockLayout2, false, 0L, 0, null, 15, null);
                if (showNetworkError) {
                    Context context2 = getContext();
                    if (context2 != null)
                        ToastUtils.showToast(context2, R.string.check_network_connection, 2);
                }
                return Unit.INSTANCE;
            };
            liveData.observe(viewLifecycleOwner2, new FunctionObserver(action2));
        }
    }

    /**
     * Reads a whole asset as text in the platform default charset, adding a newline after every
     * line, the last one included. For example, a file "a\nb" yields "a\nb\n" and an empty file
     * yields "". When opening or reading throws IOException, the stack trace is printed and null
     * is returned. Try-with-resources closes the reader in both cases.
     */
    public final String readAsset(AssetManager assetManager, String fileName) {
        String content = null;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open(fileName)))) {

            StringBuilder stringBuilder = new StringBuilder();
            String line;
            // Lines are joined with line breaks
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line).append('\n');
            }
            content = stringBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return content;
    }
}
