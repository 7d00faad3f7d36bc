/*
 * Shows a mixed list where each LanguageModel entry gets a row with flag, name and selected tick,
 * and every other entry gets an empty full-width view of zero height. The list object is held, not
 * copied, and read on every bind and click. A tap on a row marks that language as the only
 * selected one, redraws all rows and then calls onSelect with it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The language screen's list: LanguageModel rows (flag, name, tick on the selected one) and the
 * ad slot (AdItem), which takes no room while it holds no ad. Tapping a language selects it alone
 * and reports it.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_LANGUAGE = 0;
    private static final int TYPE_AD = 1;

    private final Context context;
    /**
     * LanguageModel entries mixed with any other objects; the caller's list is used as is, so
     * changes to it show after a notify.
     */
    private final List<Object> items;
    private final Function1<LanguageModel, Unit> onSelect;

    public LanguageAdapter(Context context, List<Object> items, Function1<LanguageModel, Unit> onSelect) {
        this.context = context;
        this.items = items;
        this.onSelect = onSelect;
    }

    static final class LanguageHolder extends RecyclerView.ViewHolder {
        final ItemLanguageBinding binding;

        LanguageHolder(ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static final class AdHolder extends RecyclerView.ViewHolder {
        AdHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a LanguageModel counts as an ad slot, so its holder must be
        // skipped when binding.
        return items.get(position) instanceof LanguageModel ? TYPE_LANGUAGE : TYPE_AD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LANGUAGE) {
            return new LanguageHolder(ItemLanguageBinding.inflate(LayoutInflater.from(context), parent, false));
        }
        View slot = new View(context);
        // Zero height keeps the slot from taking any room in the list.
        slot.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return new AdHolder(slot);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad slots carry nothing to bind.
        if (!(holder instanceof LanguageHolder)) {
            return;
        }
        LanguageModel language = (LanguageModel) items.get(position);
        ItemLanguageBinding binding = ((LanguageHolder) holder).binding;
        binding.imageFlag.setImageResource(language.getResId());
        binding.tvLanguage.setText(language.getLanguage());
        // INVISIBLE rather than GONE keeps the tick's space, so names line up whether or not a row
        // is selected.
        binding.imageSelected.setVisibility(language.isSelected() ? View.VISIBLE : View.INVISIBLE);
        binding.getRoot().setOnClickListener(view -> {
            // Compares by identity. With English, French, an ad entry and German, tapping French
            // sets English false, French true and German false, and skips the ad entry.
            for (Object item : items) {
                if (item instanceof LanguageModel) {
                    ((LanguageModel) item).setSelected(item == language);
                }
            }
            // Full refresh because the row that lost its tick can be anywhere in the list.
            notifyDataSetChanged();
            // The callback runs after the selection flags are already updated.
            onSelect.invoke(language);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
