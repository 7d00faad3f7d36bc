package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvetor.familyphotoframe.api.model.framecollage.FrameCollage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The frame overlays of one category (FrameCollageFragment2's grid). A tap reports the frame; a
 * frame not yet downloaded shows the download mark, and its progress while it downloads.
 */
public final class FrameCollageAdapter extends RecyclerView.Adapter<FrameCollageAdapter.FrameViewHolder> {
    private final Context context;
    private final Function1 onFrameClick;
    private final List<FrameCollage> frames = new ArrayList<>();

    public FrameCollageAdapter(Context context, Function1 onFrameClick) {
        this.context = context;
        this.onFrameClick = onFrameClick;
    }

    public boolean isEmpty() {
        return frames.isEmpty();
    }

    public int getDataCount() {
        return frames.size();
    }

    public void setData(List<FrameCollage> list) {
        frames.clear();
        frames.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        frames.clear();
        notifyDataSetChanged();
    }

    /**
     * Shows a download's progress on the frame with this id; when it is finished the frame counts
     * as downloaded. onUpdated runs (at once) only when the frame is in this grid.
     */
    public void updateDownloadProgress(int progress, String id, boolean paused, boolean finished, Function0 onUpdated) {
        for (int i = 0; i < frames.size(); i++) {
            FrameCollage frame = frames.get(i);
            if (TextUtils.equals(frame.getId(), id)) {
                frame.setProgress(progress);
                frame.setDownloading(!finished && !paused);
                if (finished) {
                    frame.setDownloaded(true);
                }
                notifyItemChanged(i);
                onUpdated.invoke();
                return;
            }
        }
    }

    /** Marks the frame in use (by id, in its category); every other frame is unmarked. */
    public void updateSelectedFrame(String frameId, String categoryId) {
        for (FrameCollage frame : frames) {
            frame.setSelected(TextUtils.equals(frame.getId(), frameId)
                    && TextUtils.equals(frame.getFrameCollageCategoryId(), categoryId));
        }
        notifyDataSetChanged();
    }

    @Override
    public FrameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FrameViewHolder(ItemFrameCollageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(FrameViewHolder holder, int position) {
        FrameCollage frame = frames.get(position);
        String thumb = TextUtils.isEmpty(frame.getImageThumbUrl()) ? frame.getThumb() : frame.getImageThumbUrl();
        Glide.with(context).load(thumb).into(holder.binding.imageThumb);
        holder.binding.getRoot().setSelected(frame.isSelected());
        holder.binding.imageDownload.setVisibility(frame.isDownloaded() || frame.isDownloading() ? View.GONE : View.VISIBLE);
        holder.binding.progressBar.setVisibility(frame.isDownloading() ? View.VISIBLE : View.GONE);
        holder.binding.progressBar.setProgress(frame.getProgress());
        holder.binding.getRoot().setOnClickListener(view -> onFrameClick.invoke(frame));
    }

    @Override
    public int getItemCount() {
        return frames.size();
    }

    public static final class FrameViewHolder extends RecyclerView.ViewHolder {
        public final ItemFrameCollageBinding binding;

        public FrameViewHolder(ItemFrameCollageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
