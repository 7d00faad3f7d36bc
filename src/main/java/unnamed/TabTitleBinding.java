/*
 * Binds the tab_title layout, whose root is itself the title TextView, so rootView and tabTitle
 * are the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorvetor.familyphotoframe.R;

/**
 * Binding of res/layout/tab_title.xml: the title of one pager tab.
 */
public final class TabTitleBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tabTitle;

    private TabTitleBinding(TextView rootView, TextView tabTitle) {
        this.rootView = rootView;
        this.tabTitle = tabTitle;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static TabTitleBinding inflate(LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent.
        return bind(inflater.inflate(R.layout.tab_title, null, false));
    }

    public static TabTitleBinding bind(View view) {
        // The whole view is cast to TextView, and any other root type throws ClassCastException.
        TextView tabTitle = (TextView) view;
        return new TabTitleBinding(tabTitle, tabTitle);
    }
}
