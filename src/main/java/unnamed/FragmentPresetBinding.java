/*
 * Binds the preset fragment layout, a FrameLayout holding a progress bar, a RecyclerView and a
 * ViewPager2, to typed fields. inflate creates the layout and passes it to bind. bind requires all
 * three children and throws an exception that names the first one missing.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvetor.familyphotoframe.R;

public final class FragmentPresetBinding implements ViewBinding {
    @NonNull
    public final ContentLoadingProgressBar progressBarPreset;
    @NonNull
    public final RecyclerView recyclerTextPreset;
    @NonNull
    public final ViewPager2 presetPager;
    @NonNull
    public final FrameLayout root;

    /**
     * Inflates detached, then adds the view to parent only when attachToParent is true, which
     * needs a non-null parent.
     */
    @NonNull
    public static FragmentPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_preset, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPresetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPresetBinding bind(@NonNull View rootView) {
        // Lookups run in the order progress bar, recycler, pager; id keeps the one being tried so
        // the error message can name it.
        int id = R.id.progressBarPreset;
        ContentLoadingProgressBar progressBarPreset = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBarPreset != null) {
            id = R.id.recyclerTextPreset;
            RecyclerView recyclerTextPreset = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerTextPreset != null) {
                // presetPager is bound from R.id.viewPagerTextPreset, so the field name and the
                // layout ID differ.
                id = R.id.viewPagerTextPreset;
                ViewPager2 presetPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                if (presetPager != null) {
                    // rootView is cast to FrameLayout only here, after all three lookups succeed,
                    // so a wrong root type surfaces as ClassCastException rather than as the
                    // missing-view exception.
                    return new FragmentPresetBinding((FrameLayout) rootView, progressBarPreset, recyclerTextPreset, presetPager);
                }
            }
        }
        // Resolves the failed ID to its resource name for the exception text.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public FragmentPresetBinding(@NonNull FrameLayout root, @NonNull ContentLoadingProgressBar progressBarPreset, @NonNull RecyclerView recyclerTextPreset, @NonNull ViewPager2 presetPager) {
        this.root = root;
        this.progressBarPreset = progressBarPreset;
        this.recyclerTextPreset = recyclerTextPreset;
        this.presetPager = presetPager;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
