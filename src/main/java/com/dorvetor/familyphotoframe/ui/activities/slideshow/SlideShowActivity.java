/*
 * Shows a list of image paths in a pager, one full-screen page each, and lets the user share or
 * delete the page on screen. The paths list feeds both the adapter and the share and delete
 * buttons. A delete goes through MediaStoreHelper together with deleteLauncher, and a success from
 * either route ends in onDeleted, which drops the path, marks the result and refreshes the pages.
 * The list, the path awaiting deletion and whether anything was deleted are saved and restored, so
 * a recreated screen keeps its shortened list and its result.
 */
package com.dorvetor.familyphotoframe.ui.activities.slideshow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;

import java.util.ArrayList;

import kotlin.Unit;
import unnamed.ActivitySlideShowBinding;
import unnamed.MediaStoreHelper;
import unnamed.ShareUtils;

/**
 * Pages through the album's saved photos full-screen, from the one tapped (KEY_IMAGE_LIST,
 * KEY_POSITION), with share and delete. After a delete the album gets RESULT_OK and reloads; when
 * the last photo is gone the screen closes.
 */
public final class SlideShowActivity extends AppCompatActivity {
    /**
     * Intent extras the caller fills: the start page index and the ArrayList of paths.
     */
    public static final String KEY_POSITION = "KEY_POSITION";
    public static final String KEY_IMAGE_LIST = "KEY_IMAGE_LIST";
    /**
     * Saved-state keys for the current list, the deleted flag and the path awaiting a delete
     * answer.
     */
    private static final String STATE_PATHS = "STATE_PATHS";
    private static final String STATE_DELETED = "STATE_DELETED";
    private static final String STATE_PENDING = "STATE_PENDING";

    private ActivitySlideShowBinding binding;
    /**
     * The adapter reads this list directly, so any change to it must be followed by a notify call.
     */
    private final ArrayList<String> paths = new ArrayList<>();
    private final PageAdapter adapter = new PageAdapter();
    /**
     * Set just before a delete starts and cleared once it succeeds; onDeleted ignores a success
     * while it is null.
     */
    private String pendingDelete;
    private boolean deletedAny;

    // Where the system asks the user to allow the delete, its answer comes back here.
    private final ActivityResultLauncher<IntentSenderRequest> deleteLauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(), result -> {
                // Any other result code, such as the user refusing, leaves the list and
                // pendingDelete as they are.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    onDeleted();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySlideShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After recreation the saved list is used instead of the intent's, so photos already
        // deleted do not come back.
        ArrayList<String> list = savedInstanceState != null
                ? savedInstanceState.getStringArrayList(STATE_PATHS)
                : getIntent().getStringArrayListExtra(KEY_IMAGE_LIST);
        if (list != null) {
            paths.addAll(list);
        }
        // A recreated activity starts without the earlier setResult, so the saved flag sets
        // RESULT_OK again; the restored pendingDelete lets a delete answer that arrives after
        // recreation still find its path.
        if (savedInstanceState != null) {
            pendingDelete = savedInstanceState.getString(STATE_PENDING);
            if (savedInstanceState.getBoolean(STATE_DELETED)) {
                deletedAny = true;
                setResult(Activity.RESULT_OK, new Intent());
            }
        }
        binding.viewPager.setAdapter(adapter);
        // Jumps to the tapped photo without the smooth-scroll animation.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra(KEY_POSITION, 0), false);
        binding.toolbar.setOnToolbarListener(new CustomToolbar.OnToolbarListener() {
            @Override
            public void onBack() {
                finish();
            }

            // The toolbar's action has nothing to do on this screen.
            @Override
            public void onTvAction() {
            }
        });
        binding.imageShare.setOnClickListener(view -> {
            String path = currentPath();
            if (path != null) {
                ShareUtils.shareImageToChooser(this, path);
            }
        });
        binding.imageDelete.setOnClickListener(view -> deleteCurrent());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList(STATE_PATHS, paths);
        outState.putBoolean(STATE_DELETED, deletedAny);
        // Saved so the launcher's callback on a new instance can still remove the right path.
        outState.putString(STATE_PENDING, pendingDelete);
    }

    /**
     * The index of the page on screen.
     */
    public int getCurrentPosition() {
        return binding.viewPager.getCurrentItem();
    }

    private String currentPath() {
        int position = binding.viewPager.getCurrentItem();
        // Null when the list is empty or the pager sits past its end; share and delete then do
        // nothing.
        return position < paths.size() ? paths.get(position) : null;
    }

    private void deleteCurrent() {
        String path = currentPath();
        if (path == null) {
            return;
        }
        // Recorded first because the success can come back through either this callback or
        // deleteLauncher.
        pendingDelete = path;
        new MediaStoreHelper().setContext(this).deleteMediaFile(this, deleteLauncher, path, deleted -> {
            // Only an explicit true counts as deleted here; false or null removes nothing.
            if (Boolean.TRUE.equals(deleted)) {
                onDeleted();
            }
            return Unit.INSTANCE;
        });
    }

    private void onDeleted() {
        if (pendingDelete == null) {
            return;
        }
        // Removes the first equal path; e.g. [a, b, c] with b deleted becomes [a, c], and the
        // pager, still at index 1, now shows c.
        paths.remove(pendingDelete);
        pendingDelete = null;
        deletedAny = true;
        // Tells the caller to reload; it is set again on each delete.
        setResult(Activity.RESULT_OK, new Intent());
        adapter.notifyDataSetChanged();
        // With no photos left there is nothing to page through, so the screen closes.
        if (paths.isEmpty()) {
            finish();
        }
    }

    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Pages are plain image views built in code; FIT_CENTER shows each photo whole within
            // the page, and the empty anonymous subclass below is needed because
            // RecyclerView.ViewHolder is abstract.
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Glide tied to the page view replaces any earlier load when the view is recycled for
            // another position.
            Glide.with(holder.itemView).load(paths.get(position)).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return paths.size();
        }
    }
}
