/*
 * Turns the home layout into typed fields. inflate builds the tree without a parent, and bind
 * looks up four child views, returning a binding only when all four are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/** View binding for activity_home: the settings, free-style and editor buttons and the list of tiles. */
public final class ActivityHomeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button btnSettings;

    public final Button btnFreeStyle;

    public final Button btnEditor;

    public final RecyclerView rvHome;

    /**
     * Private, so instances come only from bind, after every view was found.
     */
    private ActivityHomeBinding(LinearLayout rootView, Button btnSettings, Button btnFreeStyle, Button btnEditor,
            RecyclerView rvHome) {
        this.rootView = rootView;
        this.btnSettings = btnSettings;
        this.btnFreeStyle = btnFreeStyle;
        this.btnEditor = btnEditor;
        this.rvHome = rvHome;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // Null parent, so the root's layout_ attributes are dropped and nothing is attached.
        return bind(inflater.inflate(R.layout.activity_home, null, false));
    }

    public static ActivityHomeBinding bind(View rootView) {
        // id tracks the lookup in progress, so the single throw at the end names the first missing
        // view.
        int id = R.id.btnSettings;
        Button btnSettings = ViewBindings.findChildViewById(rootView, id);
        if (btnSettings != null) {
            id = R.id.btnFreeStyle;
            Button btnFreeStyle = ViewBindings.findChildViewById(rootView, id);
            if (btnFreeStyle != null) {
                id = R.id.btnEditor;
                Button btnEditor = ViewBindings.findChildViewById(rootView, id);
                if (btnEditor != null) {
                    id = R.id.rvHome;
                    RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
                    if (rvHome != null) {
                        // The root is cast unchecked to LinearLayout; any other root type throws
                        // ClassCastException.
                        return new ActivityHomeBinding((LinearLayout) rootView, btnSettings, btnFreeStyle, btnEditor, rvHome);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
