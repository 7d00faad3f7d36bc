/*
 * Callback that attaches a given fragment using the fragment manager it receives.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentCallback {
    void attachFragment(FragmentManager fragmentManager, Fragment fragment);
}
