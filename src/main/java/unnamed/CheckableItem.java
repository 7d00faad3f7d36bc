/*
 * Contract for a checkable item that also exposes an integer id and takes an internal listener
 * told of its new checked state.
 */
package unnamed;

import android.widget.Checkable;

public interface CheckableItem extends Checkable {
    int getId();

    void setInternalOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener);

    public interface OnCheckedChangeListener {
        void onCheckedChanged(Object checkableItem, boolean isChecked);
    }
}
