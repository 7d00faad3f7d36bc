package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a mutable list of items. Subclasses give the view type of a
 * position, create the row view for a type and bind it; notifyItemsChanged redraws after the list
 * was changed in place.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseListAdapter.ViewHolder> {
    private final List items;
    public final boolean flag;

    public BaseListAdapter(List items, boolean flag) {
        this.items = items;
        this.flag = flag;
    }

    public final List getItems() {
        return this.items;
    }

    public abstract int getViewType(int position);

    public abstract View createView(int code, ViewGroup viewGroup, int position);

    public abstract void onBindView(View convertView, int position, int type);

    public final void notifyItemsChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(createView(viewType, parent, 0));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        onBindView(holder.itemView, position, holder.getItemViewType());
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
