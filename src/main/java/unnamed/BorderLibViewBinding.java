/*
 * Binds the border_lib_view layout into typed final fields: a ConstraintLayout root holding four
 * slider rows (border, corner, inner, outer), each made of an icon, a SeekBar and a progress
 * TextView, plus done and reset controls. inflate builds the view tree without attaching it,
 * attaches it only if asked, and hands the result to bind. bind looks up each child by ID and
 * passes all of them to the constructor. All seventeen views are required: bind returns a binding
 * only when every lookup succeeds, and otherwise throws an exception naming the first missing ID.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvetor.familyphotoframe.R;

public final class BorderLibViewBinding implements ViewBinding {
    /**
     * Looked up under the ID barrierStart, so the field name and the ID differ.
     */
    public final Barrier barrier;
    public final AppCompatImageView imageBorder;
    public final SeekBar seekBarBorder;
    public final TextView tvProgressBorder;
    public final AppCompatImageView imageCorner;
    public final SeekBar seekBarCorner;
    public final TextView tvProgressCorner;
    /**
     * Looked up under R.id.imageDone.
     */
    public final AppCompatImageView doneImage;
    public final AppCompatImageView imageInner;
    public final SeekBar seekBarInner;
    public final TextView tvProgressInner;
    public final AppCompatImageView imageOuter;
    public final SeekBar seekBarOuter;
    public final TextView tvProgressOuter;
    /**
     * Looked up under R.id.imageReset.
     */
    public final AppCompatImageView resetImage;
    /**
     * Looked up under R.id.llReset.
     */
    public final LinearLayout resetLayout;
    /**
     * Looked up under R.id.tvReset.
     */
    public final AppCompatTextView resetText;
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    /**
     * Parameters are grouped by widget type rather than by row. The six image views come in the
     * order border, corner, done, inner, outer, reset, followed by the reset layout. The four seek
     * bars and the four text views each come in border, corner, inner, outer order. Reordering the
     * arguments in bind without keeping this mapping would swap widgets of the same type without
     * any error.
     */
    public BorderLibViewBinding(ConstraintLayout rootView, Barrier barrier, AppCompatImageView appCompatImageView,
            AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3,
            AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5,
            AppCompatImageView appCompatImageView6, LinearLayout linearLayout,
            SeekBar seekBar, SeekBar seekBar2, SeekBar seekBar3, SeekBar seekBar4,
            TextView textView, TextView textView2, TextView textView3, TextView textView4,
            AppCompatTextView appCompatTextView) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.imageBorder = appCompatImageView;
        this.imageCorner = appCompatImageView2;
        this.doneImage = appCompatImageView3;
        this.imageInner = appCompatImageView4;
        this.imageOuter = appCompatImageView5;
        this.resetImage = appCompatImageView6;
        this.resetLayout = linearLayout;
        this.seekBarBorder = seekBar;
        this.seekBarCorner = seekBar2;
        this.seekBarInner = seekBar3;
        this.seekBarOuter = seekBar4;
        this.tvProgressBorder = textView;
        this.tvProgressCorner = textView2;
        this.tvProgressInner = textView3;
        this.tvProgressOuter = textView4;
        this.resetText = appCompatTextView;
    }

    /**
     * Before each lookup the ID is stored in i, so a null result falls through the nesting to the
     * throw with i still naming that view. For example, if imageCorner is absent, i holds
     * R.id.imageCorner when the exception is built. The view must itself be a ConstraintLayout,
     * because it becomes the root through a cast.
     */
    public static BorderLibViewBinding bind(View view) {
        // i starts at the first ID so that the error path always has a real resource to name.
        int i = R.id.barrierStart;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.barrierStart);
        if (barrier != null) {
            i = R.id.imageBorder;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageBorder);
            if (appCompatImageView != null) {
                i = R.id.imageCorner;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageCorner);
                if (appCompatImageView2 != null) {
                    i = R.id.imageDone;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageDone);
                    if (appCompatImageView3 != null) {
                        i = R.id.imageInner;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageInner);
                        if (appCompatImageView4 != null) {
                            i = R.id.imageOuter;
                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageOuter);
                            if (appCompatImageView5 != null) {
                                i = R.id.imageReset;
                                AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageReset);
                                if (appCompatImageView6 != null) {
                                    i = R.id.llReset;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llReset);
                                    if (linearLayout != null) {
                                        i = R.id.seekBarBorder;
                                        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekBarBorder);
                                        if (seekBar != null) {
                                            i = R.id.seekBarCorner;
                                            SeekBar seekBar2 = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekBarCorner);
                                            if (seekBar2 != null) {
                                                i = R.id.seekBarInner;
                                                SeekBar seekBar3 = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekBarInner);
                                                if (seekBar3 != null) {
                                                    i = R.id.seekBarOuter;
                                                    SeekBar seekBar4 = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekBarOuter);
                                                    if (seekBar4 != null) {
                                                        i = R.id.tvProgressBorder;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvProgressBorder);
                                                        if (textView != null) {
                                                            i = R.id.tvProgressCorner;
                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvProgressCorner);
                                                            if (textView2 != null) {
                                                                i = R.id.tvProgressInner;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvProgressInner);
                                                                if (textView3 != null) {
                                                                    i = R.id.tvProgressOuter;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvProgressOuter);
                                                                    if (textView4 != null) {
                                                                        i = R.id.tvReset;
                                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvReset);
                                                                        if (appCompatTextView != null) {
                                                                            // Reached only when all seventeen lookups returned
                                                                            // non-null; the root cast throws ClassCastException
                                                                            // if view is not a ConstraintLayout.
                                                                            return new BorderLibViewBinding((ConstraintLayout) view, barrier, appCompatImageView, appCompatImageView2,
                                                                                    appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, linearLayout,
                                                                                    seekBar, seekBar2, seekBar3, seekBar4,
                                                                                    textView, textView2, textView3, textView4,
                                                                                    appCompatTextView);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. getResourceName turns the integer ID held in i into its
        // full resource name, so the message identifies exactly which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with attachToParent false so that the layout parameters come from parent without
     * adding the view yet, then adds it by hand when requested. parent must be non-null in that
     * case, because addView is called on it. In both cases the binding comes from bind, so a
     * layout missing a required ID throws here.
     */
    public static BorderLibViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.border_lib_view, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
