/*
 * The setters store texts and return the dialog for chaining. createDialog reads them once to
 * build the layout in code, so it must come after them, and later setter calls do not change what
 * is shown. createDialog returns the dialog without showing it, so the caller still calls show.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;


/**
 * A question with Cancel and a confirm button. The type tells the kind of question (3: a delete,
 * whose confirm button is red). createDialog lays it out and hands the dialog to the callback
 * when the user confirms.
 */
public final class ConfirmDialog extends Dialog {
    public static final int TYPE_DELETE = 3;

    private final int type;
    /**
     * Texts left unset stay empty, so the title, message or confirm button then shows blank.
     */
    private String titleText = "";
    private String messageText = "";
    private String confirmText = "";

    public ConfirmDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    public ConfirmDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public ConfirmDialog setMessageText(String messageText) {
        this.messageText = messageText;
        return this;
    }

    public ConfirmDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    /** What runs when the user confirms. */
    public interface OnConfirmListener {
        void onConfirm(ConfirmDialog dialog);
    }

    public Dialog createDialog(OnConfirmListener onConfirm) {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, truncated: a density of 2.625 gives 42.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new AppCompatTextView(context);
        title.setText(titleText);
        // setTextSize with a float is in sp, so the title scales with the user's font size.
        title.setTextSize(18f);
        root.addView(title);
        TextView message = new AppCompatTextView(context);
        message.setText(messageText);
        root.addView(message);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancel = new AppCompatTextView(context);
        cancel.setText(android.R.string.cancel);
        cancel.setPadding(padding, padding, padding, padding);
        // Cancel only dismisses; the confirm listener is not called.
        cancel.setOnClickListener(view -> dismiss());
        buttons.addView(cancel);
        TextView confirm = new AppCompatTextView(context);
        confirm.setText(confirmText);
        confirm.setPadding(padding, padding, padding, padding);
        if (type == TYPE_DELETE) {
            confirm.setTextColor(Color.RED);
        }
        // Confirm does not dismiss: the listener receives the dialog and must dismiss it itself.
        confirm.setOnClickListener(view -> onConfirm.onConfirm(this));
        buttons.addView(confirm);
        root.addView(buttons);
        // Each createDialog call builds a new tree that replaces the previous content.
        setContentView(root);
        return this;
    }
}
