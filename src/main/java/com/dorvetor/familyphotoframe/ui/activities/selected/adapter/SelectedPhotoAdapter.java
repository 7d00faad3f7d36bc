package com.dorvetor.familyphotoframe.ui.activities.selected.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvetor.familyphotoframe.R;

import java.util.List;

import unnamed.ItemSelectedPhotoBinding;

/**
 * The strip of photos picked so far, in pick order. A tap on a photo shows it in the grid; its
 * remove button takes it out of the selection.
 */
public final class SelectedPhotoAdapter extends RecyclerView.Adapter<SelectedPhotoAdapter.PhotoViewHolder> {
    private final Context context;
    private final List<String> paths;
    private final OnSelectedPhotoListener listener;
    private final LayoutInflater layoutInflater;

    public SelectedPhotoAdapter(Context context, List<String> paths, OnSelectedPhotoListener listener) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoViewHolder(ItemSelectedPhotoBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        String path = paths.get(position);
        Glide.with(context).load(path).placeholder(R.drawable.effect_0_thumb).override(256, 256)
                .into(holder.binding.imagePhoto);
        holder.binding.getRoot().setOnClickListener(v -> listener.onPhotoClick(path));
        // The position is read at click time, so a strip that changed since binding removes the
        // right entry, also when a photo was picked twice.
        holder.binding.imageRemove.setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < paths.size()) {
                listener.onPhotoRemove(paths.get(index));
            }
        });
    }

    public interface OnSelectedPhotoListener {
        void onPhotoClick(String path);

        void onPhotoRemove(String path);
    }

    static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        final ItemSelectedPhotoBinding binding;

        PhotoViewHolder(ItemSelectedPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
