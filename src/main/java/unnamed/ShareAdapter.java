/*
 * Shows share targets as a list of cells built in code rather than from XML: onCreateViewHolder
 * makes each cell a vertical LinearLayout with the icon over the title, and onBindViewHolder fills
 * it from the item's icon and title resources and sends a tap to onClick with the item and the
 * holder's current position.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The share panel's row of targets: each item its icon over its title, itemWidth wide; a tap
 * reports the target and its position.
 */
public final class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {
    private final Context context;
    private final List<ShareModel> items;
    /**
     * Width in pixels given to every cell through RecyclerView.LayoutParams; the cell's height
     * wraps the icon and title.
     */
    private final int itemWidth;
    private final Function2<ShareModel, Integer, kotlin.Unit> onClick;

    public ShareAdapter(Context context, List<ShareModel> items, int itemWidth, Function2<ShareModel, Integer, kotlin.Unit> onClick) {
        this.context = context;
        this.items = items;
        this.itemWidth = itemWidth;
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        AppCompatImageView icon = new AppCompatImageView(context);
        // 48 dp converted to pixels by screen density, so at a density of 2.0 the icon is 96 px
        // square; the cast drops any fraction.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        layout.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        layout.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ShareViewHolder(layout, icon, title);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareViewHolder holder, int position) {
        ShareModel item = items.get(position);
        holder.icon.setImageResource(item.getIconRes());
        holder.title.setText(item.getTitleRes());
        // Reads the position when tapped instead of capturing position, which can be stale after
        // the list changes; it is RecyclerView.NO_POSITION (-1) if the holder has just been
        // removed.
        holder.itemView.setOnClickListener(v -> onClick.invoke(item, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // The list is used as given, so changes to it show only once the adapter is notified.
        return items.size();
    }

    public static final class ShareViewHolder extends RecyclerView.ViewHolder {
        final AppCompatImageView icon;
        final TextView title;

        ShareViewHolder(LinearLayout itemView, AppCompatImageView icon, TextView title) {
            super(itemView);
            this.icon = icon;
            this.title = title;
        }
    }
}
