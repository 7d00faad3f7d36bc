/*
 * Lists photos as centre-cropped thumbnails loaded with Glide and keeps at most one of them
 * selected. Each selection change clears the old item's flag, sets the new one's, rebinds every
 * row so the root views show the new state, then reports the item. A tap reports through the
 * constructor's onSelected, selectItem through its own callback, and clearSelection reports
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The photos of BlurBackgroundLibView's list. A tap selects the photo (one at most) and reports it
 * through onSelected; selectItem selects by position and reports to the callback it is given.
 */
public final class BlurBackgroundAdapter extends RecyclerView.Adapter<BlurBackgroundAdapter.BlurViewHolder> {
    private final Context context;
    private final List<BlurItem> items;
    private final Function1 onSelected;
    /**
     * The one item whose flag is set, or null; kept so the next change can clear its flag.
     */
    private BlurItem selectedItem;

    public BlurBackgroundAdapter(Context context, List<BlurItem> items, Function1 onSelected) {
        this.context = context;
        this.items = items;
        this.onSelected = onSelected;
    }

    public BlurItem getSelectedItem() {
        return selectedItem;
    }

    /** Selects the item at position (none when out of range) and reports it to callback. */
    public void selectItem(int position, Function1 callback) {
        // A position outside 0..size-1, for example -1, clears the selection and the callback
        // receives null.
        BlurItem item = position >= 0 && position < items.size() ? items.get(position) : null;
        setSelected(item);
        notifyDataSetChanged();
        callback.invoke(item);
    }

    public void clearSelection() {
        setSelected(null);
        notifyDataSetChanged();
    }

    private void setSelected(BlurItem item) {
        if (selectedItem != null) {
            selectedItem.setSelected(false);
        }
        // Clearing the old flag first keeps a single flagged item, even when the same item is
        // chosen again.
        selectedItem = item;
        if (item != null) {
            item.setSelected(true);
        }
    }

    @Override
    public BlurViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BlurViewHolder(ItemBlurBackgroundBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(BlurViewHolder holder, int position) {
        BlurItem item = items.get(position);
        holder.binding.getRoot().setSelected(item.isSelected());
        Glide.with(context).load(item.getPath()).centerCrop().into(holder.binding.imageBlur);
        // The listener captures the item bound here, so a tap selects that item.
        holder.binding.getRoot().setOnClickListener(view -> {
            setSelected(item);
            notifyDataSetChanged();
            onSelected.invoke(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class BlurViewHolder extends RecyclerView.ViewHolder {
        public final ItemBlurBackgroundBinding binding;

        public BlurViewHolder(ItemBlurBackgroundBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
