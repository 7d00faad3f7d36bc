/*
 * Shows the glitter choices in a RecyclerView and keeps one selected id; submitItems replaces the
 * list, setSelectedId redraws every row so only the row whose id matches is marked selected, and a
 * row tap sets that id before handing the tapped GlitterStyle to onGlitterClick.
 * getSelectedGlitters looks the id up in the current list, so its answer follows both the last
 * submitted items and the last selection.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The glitters of the brush module. A tap selects one glitter (at most one) and reports it; with
 * none selected the glitter pen stamps plain dots.
 */
public final class GlitterAdapter extends RecyclerView.Adapter<GlitterAdapter.GlitterViewHolder> {
    private final Context context;
    private final Function1 onGlitterClick;
    private final List<GlitterStyle> glitters = new ArrayList<>();
    /**
     * Never null: setSelectedId maps null to "", the value that means no glitter is selected.
     */
    private String selectedId = "";

    public GlitterAdapter(Context context, Function1 onGlitterClick) {
        this.context = context;
        this.onGlitterClick = onGlitterClick;
    }

    public void submitItems(List<GlitterStyle> items) {
        // Copies the given items into the adapter's own list, so later changes to the caller's
        // list show only after another submit.
        glitters.clear();
        glitters.addAll(items);
        notifyDataSetChanged();
    }

    /** Selects the glitter with this id; "" selects none. */
    public void setSelectedId(String id) {
        selectedId = id == null ? "" : id;
        // The whole list is rebound because both the previously selected row and the newly
        // selected one change their look.
        notifyDataSetChanged();
    }

    public String getSelectedId() {
        return selectedId;
    }

    /** The pictures of the selected glitter; an empty list when none is selected. */
    public List<String> getSelectedGlitters() {
        for (GlitterStyle glitter : glitters) {
            // The first glitter with a matching id wins, and its own texture list is returned; an
            // id missing from the current list gives the same empty result as no selection.
            if (TextUtils.equals(glitter.getId(), selectedId)) {
                return glitter.getTextures();
            }
        }
        return new ArrayList<>();
    }

    @Override
    public GlitterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GlitterViewHolder(ItemGlitterBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(GlitterViewHolder holder, int position) {
        GlitterStyle glitter = glitters.get(position);
        // Thumbs are asset-relative paths, loaded through the asset uri prefix.
        Glide.with(context).load("file:///android_asset/" + glitter.getThumb()).into(holder.binding.imageGlitter);
        holder.binding.getRoot().setSelected(TextUtils.equals(glitter.getId(), selectedId));
        holder.binding.getRoot().setOnClickListener(view -> {
            // The selection is set before the callback, so the listener already sees the new id;
            // tapping the selected glitter again keeps it selected.
            setSelectedId(glitter.getId());
            onGlitterClick.invoke(glitter);
        });
    }

    @Override
    public int getItemCount() {
        return glitters.size();
    }

    public static final class GlitterViewHolder extends RecyclerView.ViewHolder {
        public final ItemGlitterBinding binding;

        public GlitterViewHolder(ItemGlitterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
