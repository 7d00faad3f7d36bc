/*
 * Dialog button handler that first dismisses every dialog through DialogHelper, then opens a fixed
 * help-page address in the host's activity. The button index passed to onClick is not used.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

public final class PremiumHelpClickListener implements DialogInterface.OnClickListener {
    public final HostActivity host;

    public PremiumHelpClickListener(final HostActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogHelper.dismissAll();

        final Uri uri =
                Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push");

        LinkUtils.openLink(host.activity, uri);
    }
}
