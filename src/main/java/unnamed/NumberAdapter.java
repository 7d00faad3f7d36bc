/*
 * Shows the frame filter's photo counts as tappable text cells backed by the caller's own list,
 * held by reference rather than copied. Binding reads each NumberItem's number and selected flag;
 * a tap flips that flag on the shared item, redraws its row and passes the item to onChanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows the photo counts of the frame filter. Each tap ticks or unticks that count on its own, so
 * several can be ticked at once; every change is reported through the callback.
 */
public final class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.NumberViewHolder> {

    public final Function1<NumberItem, Unit> onChanged;
    public final List<NumberItem> numbers;
    public final LayoutInflater inflater;

    public NumberAdapter(Context context, List<NumberItem> numberList, Function1<NumberItem, Unit> callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(numberList, "numberList");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.numbers = numberList;
        this.onChanged = callback;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public NumberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new NumberViewHolder(ItemNumberBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(NumberViewHolder holder, int position) {
        // The item is captured here so the click listener acts on this object even if the row is
        // later rebound to another position.
        final NumberItem numberItem = numbers.get(position);
        holder.getNumberText().setText(String.valueOf(numberItem.getNumber()));
        // The selected state drives the cell's selected look, so a ticked count renders
        // differently.
        holder.getNumberText().setSelected(numberItem.isSelected());
        holder.getNumberText().setOnClickListener(view -> {
            numberItem.setSelected(!numberItem.isSelected());
            // The index is looked up at tap time instead of using the bound position, which may be
            // stale; indexOf finds this same object because NumberItem does not override equals.
            notifyItemChanged(numbers.indexOf(numberItem));
            onChanged.invoke(numberItem);
        });
    }

    @Override
    public int getItemCount() {
        return numbers.size();
    }

    public static final class NumberViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView numberText;

        public NumberViewHolder(ItemNumberBinding itemNumberBinding) {
            super(itemNumberBinding.getRoot());
            this.numberText = itemNumberBinding.tvNumber;
        }

        public final AppCompatTextView getNumberText() {
            return numberText;
        }
    }
}
