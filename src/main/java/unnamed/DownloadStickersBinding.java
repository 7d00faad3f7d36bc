/*
 * Binds the download progress layout, a FrameLayout root holding a ContentLoadingProgressBar and a
 * TextView. inflate creates the tree and passes it to bind. bind finds the two children by id,
 * throws on the first missing one, and casts the root. Callers then update the progress views
 * through the public fields.
 */
package unnamed;

import android.widget.TextView;
import androidx.core.widget.ContentLoadingProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/**
 * View binding of res/layout/download_stickers.xml.
 */
public final class DownloadStickersBinding implements ViewBinding {
    /**
     * The root itself, returned by getRoot; bind casts it rather than looking it up by id.
     */
    @NonNull
    public final FrameLayout flDownloadStickers;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final TextView tvProgress;

    public DownloadStickersBinding(@NonNull FrameLayout flDownloadStickers, @NonNull ContentLoadingProgressBar progressBar, @NonNull TextView tvProgress) {
        this.flDownloadStickers = flDownloadStickers;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return flDownloadStickers;
    }

    @NonNull
    public static DownloadStickersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadStickersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if any, lends layout params only; the addView that follows needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.download_stickers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadStickersBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.progressBar;
        // The progress bar is checked before the text, so a layout missing both reports the
        // progress bar's id.
        ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tvProgress;
        TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
        if (tvProgress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        return new DownloadStickersBinding((FrameLayout) rootView, progressBar, tvProgress);
    }
}
