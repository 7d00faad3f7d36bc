package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The colour swatches of the brush module's pens. A tap reports the colour and its position; a
 * colour chosen from outside (setSelectedColor, selectColor) is marked and scrolled to.
 */
public final class TextColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    private final Context context;
    private final Function2 onColorClick;
    private final Function1 onScrollTo;
    private final List<TextStyleColor> colors = new ArrayList<>();
    private String selectedColor;

    public TextColorAdapter(Context context, Function2 onColorClick, Function1 onScrollTo) {
        this.context = context;
        this.onColorClick = onColorClick;
        this.onScrollTo = onScrollTo;
    }

    /** Shows another pen's colours. */
    public void setItems(List<TextStyleColor> items) {
        colors.clear();
        colors.addAll(items);
        notifyDataSetChanged();
    }

    /** Marks the colour (a "#RRGGBB" string) and scrolls to it. */
    public void setSelectedColor(String color) {
        selectedColor = color;
        notifyDataSetChanged();
        for (int i = 0; i < colors.size(); i++) {
            if (TextUtils.equals(colors.get(i).getColor(), color)) {
                onScrollTo.invoke(i);
                return;
            }
        }
    }

    /** Marks the colour without scrolling (the user's own tap). */
    public void selectColor(String color) {
        selectedColor = color;
        notifyDataSetChanged();
    }

    @Override
    public ColorAdapter.ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorAdapter.ColorViewHolder(ItemColorBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(ColorAdapter.ColorViewHolder holder, int position) {
        TextStyleColor color = colors.get(position);
        holder.binding.viewColor.setBackgroundColor(ColorParser.parseColor(color.getColor()));
        holder.binding.getRoot().setSelected(TextUtils.equals(color.getColor(), selectedColor));
        holder.binding.getRoot().setOnClickListener(view -> {
            int index = holder.getBindingAdapterPosition();
            onColorClick.invoke(color, index);
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }
}
