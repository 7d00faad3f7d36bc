package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A text-tools screen part (font, text, preset tabs) with a view binding and its own view model
 * (getViewModelClass), plus the activity's shared view models (editor, text). The view is the binding's root; once it exists
 * the hooks run in this order: initViews / setupViews / onViewCreated(), setupListeners /
 * initListeners / bindClickListeners, setupRetryButton, observeViewModel. Subclasses override the
 * hooks they use (the screens were written with several names for the same steps).
 */
public abstract class BaseTextFragment<VM extends ViewModel, B extends ViewBinding> extends Fragment {

    private B binding;
    private VM viewModel;
    private boolean loading;

    public abstract Class getViewModelClass();

    /** The binding of this screen's layout; screens override this or createBinding. */
    public B inflateBinding() {
        return createBinding();
    }

    public B createBinding() {
        throw new IllegalStateException(getClass().getSimpleName() + " has no binding");
    }

    public ContentLoadingProgressBar getProgressBar() {
        return null;
    }

    public RecyclerView getRecyclerView() {
        return null;
    }

    public final B getBinding() {
        return binding;
    }

    /** The binding, as some screens name it. */
    public final B getBindingView() {
        return binding;
    }

    @SuppressWarnings("unchecked")
    public final VM getViewModel() {
        if (viewModel == null) {
            viewModel = (VM) new ViewModelProvider(this).get(getViewModelClass());
        }
        return viewModel;
    }

    /**
     * The activity's text view model, shared by the text editor and its tabs: one
     * StickerEditorViewModel per activity (textTools), also the style pages' shared view model.
     */
    public final TextViewModel getTextViewModel() {
        return getEditorViewModel();
    }

    /**
     * The activity's text tools with the text page's settings: the one instance behind
     * getTextViewModel and the style pages' shared view model (see textTools).
     */
    public final StickerEditorViewModel getEditorViewModel() {
        return getActivity() != null ? textTools(requireActivity()) : null;
    }

    /** The activity's text tools: one StickerEditorViewModel (a TextStickerViewModel) per activity. */
    public static StickerEditorViewModel textTools(FragmentActivity activity) {
        return new ViewModelProvider(activity).get(StickerEditorViewModel.class);
    }

    public final boolean isLoading() {
        return loading;
    }

    public void showLoading(boolean loading) {
        setLoading(loading);
    }

    /** Shows or hides the progress bar (if the screen has one) and records the state. */
    public void setLoading(boolean loading) {
        this.loading = loading;
        ContentLoadingProgressBar progressBar = getProgressBar();
        if (progressBar != null) {
            if (loading) {
                progressBar.show();
            } else {
                progressBar.hide();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupViews();
        onViewCreated();
        setupListeners();
        initListeners();
        bindClickListeners();
        setupRetryButton();
        observeViewModel();
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    public void onViewCreated() {
    }

    public void setupListeners() {
    }

    public void initListeners() {
    }

    public void bindClickListeners() {
    }

    public void setupRetryButton() {
    }

    public void observeViewModel() {
    }
}
