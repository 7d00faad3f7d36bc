/*
 * Requests one system permission by the app's permission id, delegating to the platform
 * RequestPermission contract and returning the id beside the grant.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks for the system permission behind one of the app's permission ids
 * (PresetManager.getPermissionName). The result is (id, granted).
 */
class PermissionSettingsContract : ActivityResultContract<Int, Pair<Int, Boolean>>() {
    private val request = ActivityResultContracts.RequestPermission()
    /**
     * parseResult gets no input, so the id is kept from createIntent; getSynchronousResult, used
     * when already granted, reads its input directly instead.
     */
    private var permissionId = 0

    override fun createIntent(context: Context, input: Int): Intent {
        permissionId = input
        return request.createIntent(context, PresetManager.getPermissionName(input))
    }

    override fun getSynchronousResult(context: Context, input: Int): SynchronousResult<Pair<Int, Boolean>>? {
        // A null result means the system dialog must be shown.
        val granted = request.getSynchronousResult(context, PresetManager.getPermissionName(input)) ?: return null
        return SynchronousResult(Pair(input, granted.value))
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, Boolean> =
        Pair(permissionId, request.parseResult(resultCode, intent))
}
