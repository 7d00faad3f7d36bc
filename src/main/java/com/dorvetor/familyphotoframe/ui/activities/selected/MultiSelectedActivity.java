package com.dorvetor.familyphotoframe.ui.activities.selected;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.activities.base.activity.BaseActivity;
import com.dorvetor.familyphotoframe.ui.activities.edit.collage.CollageActivity;
import com.dorvetor.familyphotoframe.ui.activities.edit.editor.EditorActivity;
import com.dorvetor.familyphotoframe.ui.activities.edit.freestyle.FreeActivityStyle;
import com.dorvetor.familyphotoframe.ui.activities.edit.mirror.MirrorActivity;
import com.dorvetor.familyphotoframe.ui.activities.home.HomeViewModel;
import com.dorvetor.familyphotoframe.ui.activities.selected.adapter.SelectedPhotoAdapter;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityMultiSelectedBinding;
import unnamed.BaseViewModel;
import unnamed.EditorViewModel2;
import unnamed.PhotoPickerFragment;
import unnamed.ToastUtils;

/**
 * Picks photos from the device's albums (or the camera, or Google Photos) for the editors. Hosts
 * PhotoPickerFragment above the strip of the photos picked so far, and reads what its caller
 * sends:
 * - GO_TO = 3: one photo; the picked path goes back to the caller as "key_path";
 * - FROM_FREE_STYLE with MAX_SIZE: up to MAX_SIZE photos, back to the caller as "key_path_list";
 * - BUNDLE_COLLAGE_DATA (a bundle with the CollageData under KEY_COLLAGE_DATA): the photos open
 *   the collage editor with that data;
 * - EDITOR_MODE (a HomeViewModel.EditorMode name, from the home's tiles): the photos open that
 *   mode's editor: the collage editor, free style ("key_path_list"), or the one-photo editor and
 *   mirror ("EXTRA_PATH").
 * With none of these, the picked paths go back to the caller as "key_path_list".
 */
public final class MultiSelectedActivity extends BaseActivity<BaseViewModel, ActivityMultiSelectedBinding> {
    public static final String EXTRA_GO_TO = "GO_TO";
    public static final int GO_TO_PICK_ONE = 3;
    public static final String EXTRA_FROM_FREE_STYLE = "FROM_FREE_STYLE";
    public static final String EXTRA_MAX_SIZE = "MAX_SIZE";
    public static final String EXTRA_BUNDLE_COLLAGE_DATA = "BUNDLE_COLLAGE_DATA";
    public static final String EXTRA_EDITOR_MODE = "EDITOR_MODE";
    public static final String KEY_PATH = "key_path";
    public static final String KEY_PATH_LIST = "key_path_list";
    public static final String EXTRA_PATH = "EXTRA_PATH";
    /** The most photos a collage or a free-style page takes. */
    public static final int MAX_PHOTOS = 9;

    private EditorViewModel2 selection;
    private SelectedPhotoAdapter stripAdapter;
    private final List<String> pickedPaths = new ArrayList<>();
    private boolean pickOne;
    private int maxSize = MAX_PHOTOS;

    @Override
    protected Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    protected ActivityMultiSelectedBinding provideBinding() {
        return ActivityMultiSelectedBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CustomToolbar getToolbar() {
        // The picker fragment has its own toolbar (back, album title, done).
        return null;
    }

    @Override
    protected void observeData() {
        Intent intent = getIntent();
        pickOne = intent.getIntExtra(EXTRA_GO_TO, 0) == GO_TO_PICK_ONE;
        String mode = intent.getStringExtra(EXTRA_EDITOR_MODE);
        if (pickOne || HomeViewModel.EditorMode.EDITOR.name().equals(mode)
                || HomeViewModel.EditorMode.MIRROR.name().equals(mode)) {
            maxSize = 1;
        } else if (intent.getBooleanExtra(EXTRA_FROM_FREE_STYLE, false)) {
            maxSize = Math.max(1, intent.getIntExtra(EXTRA_MAX_SIZE, MAX_PHOTOS));
        }

        // The same activity-scoped instance the picker fragment uses.
        selection = new ViewModelProvider(this).get(EditorViewModel2.class);
        selection.setPosition(maxSize);
        // Mode 1 lets Google Photos return several photos; 2 asks it for one.
        selection.setMode(maxSize > 1 ? 1 : 2);

        selection.getSelectedPath().observe(this, (Observer<Object>) value -> onPhotoPicked((String) value));
        selection.getPathList().observe(this, (Observer<Object>) value -> {
            for (Object path : (List<?>) value) {
                onPhotoPicked((String) path);
            }
        });
        selection.getCurrentPath().observe(this, (Observer<Object>) value -> selection.removePath((String) value));
        selection.getPaths().observe(this, (Observer<Object>) value -> showPicked((List<?>) value));
        selection.getFinished().observe(this, (Observer<Object>) value -> deliver());
        // The picker's back button.
        selection.getPremium().observe(this, (Observer<Object>) value -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        ActivityMultiSelectedBinding binding = getBindingView();
        stripAdapter = new SelectedPhotoAdapter(this, pickedPaths, new SelectedPhotoAdapter.OnSelectedPhotoListener() {
            @Override
            public void onPhotoClick(String path) {
                selection.setTitle(path);
            }

            @Override
            public void onPhotoRemove(String path) {
                selection.removePath(path);
            }
        });
        binding.rvSelected.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvSelected.setAdapter(stripAdapter);
        showPicked(pickedPaths);
        if (getSupportFragmentManager().findFragmentById(R.id.flPicker) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flPicker, PhotoPickerFragment.Companion.newInstance(!pickOne))
                    .commit();
        }
    }

    /**
     * A tapped (or imported) photo joins the selection while there is room; one photo for a
     * single pick goes straight back.
     */
    private void onPhotoPicked(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (pickOne) {
            Intent data = new Intent();
            data.putExtra(KEY_PATH, path);
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        if (selection.selectedPaths.size() >= maxSize) {
            ToastUtils.showToast(this, getString(R.string.txt_max_photos, maxSize), 3);
            return;
        }
        selection.replacePath(path, null, false);
    }

    private void showPicked(List<?> paths) {
        if (paths != pickedPaths) {
            pickedPaths.clear();
            for (Object path : paths) {
                pickedPaths.add((String) path);
            }
        }
        if (stripAdapter != null) {
            stripAdapter.notifyDataSetChanged();
            getBindingView().tvSelectedCount.setText(getString(R.string.txt_selected_count, pickedPaths.size(), maxSize));
            if (!pickedPaths.isEmpty()) {
                getBindingView().rvSelected.scrollToPosition(pickedPaths.size() - 1);
            }
        }
    }

    /**
     * The picker's done button: the picked photos go back to the caller or open the editor it
     * asked for. Nothing happens while nothing is picked.
     */
    private void deliver() {
        if (pickedPaths.isEmpty()) {
            ToastUtils.showToast(this, R.string.txt_select_photos, 3);
            return;
        }
        ArrayList<String> paths = new ArrayList<>(pickedPaths);
        Intent intent = getIntent();
        String mode = intent.getStringExtra(EXTRA_EDITOR_MODE);
        Intent next = null;
        if (intent.getBooleanExtra(EXTRA_FROM_FREE_STYLE, false)) {
            // Free style's add-photo: the paths go back to it.
        } else if (intent.getBundleExtra(EXTRA_BUNDLE_COLLAGE_DATA) != null
                || HomeViewModel.EditorMode.COLLAGE.name().equals(mode)
                || HomeViewModel.EditorMode.COLLAGE_WITH_STICKER.name().equals(mode)
                || HomeViewModel.EditorMode.COLLAGE_WITH_BACKGROUND.name().equals(mode)) {
            // The caller's extras (its CollageData or mode) go on to the collage editor.
            next = new Intent(this, CollageActivity.class);
            next.putExtras(intent);
            if (intent.getBundleExtra(EXTRA_BUNDLE_COLLAGE_DATA) != null) {
                next.putExtras(intent.getBundleExtra(EXTRA_BUNDLE_COLLAGE_DATA));
            }
            next.putStringArrayListExtra(KEY_PATH_LIST, paths);
        } else if (HomeViewModel.EditorMode.FREE_STYLE.name().equals(mode)) {
            next = new Intent(this, FreeActivityStyle.class);
            next.putStringArrayListExtra(KEY_PATH_LIST, paths);
        } else if (HomeViewModel.EditorMode.EDITOR.name().equals(mode)) {
            next = new Intent(this, EditorActivity.class);
            next.putExtra(EXTRA_PATH, paths.get(0));
        } else if (HomeViewModel.EditorMode.MIRROR.name().equals(mode)) {
            next = new Intent(this, MirrorActivity.class);
            next.putExtra(EXTRA_PATH, paths.get(0));
        }
        if (next != null) {
            startActivity(next);
        } else {
            Intent data = new Intent();
            data.putStringArrayListExtra(KEY_PATH_LIST, paths);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
