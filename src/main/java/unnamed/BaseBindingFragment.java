package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the panels' fragments with a view binding and a view model of their own: the binding
 * (inflateBinding or createBinding) becomes the view, the view model (getViewModelClass) is made
 * for the fragment, then onViewCreated(), initViews, initListeners and initData run in that order.
 * The frame pages also reach the frame screen's shared state (getFrameListCallback).
 */
public abstract class BaseBindingFragment<VM extends ViewModel, B extends ViewBinding> extends Fragment {
    private B binding;
    private VM viewModel;
    private boolean loading;

    public abstract Class getViewModelClass();

    /** One of inflateBinding / createBinding gives the fragment's binding. */
    public B inflateBinding() {
        return createBinding();
    }

    public B createBinding() {
        throw new IllegalStateException(getClass().getSimpleName() + " gives no binding");
    }

    public final B getBindingView() {
        return binding;
    }

    public final B bindingView() {
        return binding;
    }

    public final VM getViewModel() {
        return viewModel;
    }

    public final VM viewModel() {
        return viewModel;
    }

    public ContentLoadingProgressBar getProgressBar() {
        return null;
    }

    public RecyclerView getRecyclerView() {
        return null;
    }

    /** The frame screen's shared state, when the fragment sits in a frame screen. */
    public final FrameListCallback getFrameListCallback() {
        return getActivity() == null ? null : new ViewModelProvider(requireActivity()).get(FrameListCallback.class);
    }

    /**
     * The activity's text tools (one StickerEditorViewModel per activity, see
     * BaseTextFragment.textTools), for the text panel's colour and style pages.
     */
    public final StickerEditorViewModel getEditorViewModel() {
        return getActivity() == null ? null : BaseTextFragment.textTools(requireActivity());
    }

    /** The text tools as the style pages' shared view model. */
    public final TextStickerViewModel sharedViewModel() {
        return getEditorViewModel();
    }

    public final boolean isLoading() {
        return loading;
    }

    /** Shows or hides the fragment's progress bar. */
    public void showLoading(boolean show) {
        loading = show;
        ContentLoadingProgressBar progressBar = getProgressBar();
        if (progressBar != null) {
            if (show) {
                progressBar.show();
            } else {
                progressBar.hide();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflateBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = (VM) new ViewModelProvider(this).get(getViewModelClass());
        onViewCreated();
        initViews();
        initListeners();
        initData();
    }

    /** After the binding and the view model exist. */
    public void onViewCreated() {
    }

    public void initViews() {
    }

    public void initListeners() {
    }

    public void initData() {
    }
}
