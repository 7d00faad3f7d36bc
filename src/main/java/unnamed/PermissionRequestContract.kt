package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the app's page in the system settings so the user can grant a permission that was denied
 * for good. The input is the app's permission id (1 media, 2 camera); the result hands the same id
 * back, and the caller checks again whether it is now granted.
 */
class PermissionRequestContract : ActivityResultContract<Int, Int>() {
    private var permissionId = 1

    override fun createIntent(context: Context, input: Int): Intent {
        permissionId = input
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Int = permissionId
}
