package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

/**
 * A preset tab: a BaseTextFragment whose setup step is initView, working on the activity's text
 * tools (getSharedViewModel).
 */
public abstract class BasePresetFragment<VM extends ViewModel, B extends ViewBinding> extends BaseTextFragment<VM, B> {

    public void initView() {
    }

    @Override
    public void initViews() {
        initView();
    }

    public final StickerEditorViewModel getSharedViewModel() {
        return getEditorViewModel();
    }
}
