package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row of colour swatches (PatternItem colours). A tap selects one colour (at most one is
 * selected) and reports it through onSelected.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    protected final Context context;
    protected final List<PatternItem> items;
    protected final Function1<? super PatternItem, Unit> onSelected;
    protected PatternItem selectedItem;

    public ColorAdapter(Context context, List<PatternItem> items, Function1<? super PatternItem, Unit> onSelected) {
        this.context = context;
        this.items = items;
        this.onSelected = onSelected;
    }

    public final PatternItem getSelectedItem() {
        return selectedItem;
    }

    /** Selects the colour at position and reports it to callback (not to onSelected). */
    public final void selectItem(int position, Function1<? super PatternItem, Unit> callback) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        select(items.get(position));
        callback.invoke(selectedItem);
    }

    /** selectItem under the name the background panel uses. */
    public final void selectAt(int position, Function1<? super PatternItem, Unit> callback) {
        selectItem(position, callback);
    }

    /** Selects the first colour equal to color; none when no colour of the list matches. */
    public final void setSelectedColor(int color) {
        PatternItem match = null;
        for (PatternItem item : items) {
            if (ColorParser.parseColor(item.getColor()) == color) {
                match = item;
                break;
            }
        }
        select(match);
        if (match != null) {
            onSelectedShown(items.indexOf(match));
        }
    }

    public final void clearSelection() {
        select(null);
    }

    /** Called with the position of a colour selected from outside; scrolling hosts override. */
    protected void onSelectedShown(int position) {
    }

    private void select(PatternItem item) {
        if (selectedItem != null) {
            selectedItem.setSelected(false);
        }
        selectedItem = item;
        if (item != null) {
            item.setSelected(true);
        }
        notifyDataSetChanged();
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorViewHolder(ItemColorBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        PatternItem item = items.get(position);
        holder.binding.viewColor.setBackgroundColor(ColorParser.parseColor(item.getColor()));
        holder.binding.getRoot().setSelected(item.isSelected());
        holder.binding.getRoot().setOnClickListener(view -> {
            select(item);
            onSelected.invoke(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public final ItemColorBinding binding;

        public ColorViewHolder(ItemColorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
