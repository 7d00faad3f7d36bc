/*
 * Draws each control from its icon, title and selected flag, and reacts to taps. A tap first tries
 * to move the selection, then always passes the tapped control to onClick. The selection lives in
 * the TextControl objects themselves, so the list passed in is changed in place.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.familyphotoframe.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The text editor's bottom bar (keyboard, font, style, preset, add), each item itemWidth wide.
 * A tap on an item that can stay selected moves the selection to it; every tap goes to onClick.
 */
public final class TextControlAdapter extends RecyclerView.Adapter<TextControlAdapter.ViewHolder> {

    private final Context context;
    private final List<TextControl> controls;
    /**
     * Applied to every new item view's layout params, so all items get the same width whatever the
     * layout file says.
     */
    private final int itemWidth;
    private final Function1 onClick;

    public TextControlAdapter(Context context, List<TextControl> controls, int itemWidth, Function1 onClick) {
        this.context = context;
        this.controls = controls;
        this.itemWidth = itemWidth;
        this.onClick = onClick;
    }

    /** Selects the control at position (if it can be selected) and clears the others. */
    public void setSelectedPosition(int position) {
        // An out-of-range position, or a control that can't stay selected, leaves every flag as it
        // was. For example, position -1 or controls.size() changes nothing.
        if (position < 0 || position >= controls.size() || !controls.get(position).isCanSelected()) {
            return;
        }
        // Exactly one flag ends up true, so only one control shows as selected after this call.
        for (int i = 0; i < controls.size(); i++) {
            controls.get(i).setSelected(i == position);
        }
        // Refreshes the whole list, because both the old and the new selected rows change.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_control, parent, false);
        // Works because inflating with a parent gives the view layout params. Without the parent,
        // getLayoutParams would return null here.
        view.getLayoutParams().width = itemWidth;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextControl control = controls.get(position);
        holder.icon.setImageResource(control.getIconRes());
        holder.title.setText(control.getTextRes());
        holder.itemView.setSelected(control.isSelected());
        holder.icon.setSelected(control.isSelected());
        holder.title.setSelected(control.isSelected());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured, because the holder may have
            // moved since it was bound. NO_POSITION means the holder is no longer bound to an
            // item, so the tap is dropped.
            int index = holder.getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            setSelectedPosition(index);
            // Runs after setSelectedPosition, so onClick sees the control with its updated flag.
            onClick.invoke(controls.get(index));
        });
    }

    @Override
    public int getItemCount() {
        return controls.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;

        ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.imageTextControl);
            title = view.findViewById(R.id.tvTextControl);
        }
    }
}
