package unnamed

/**
 * The Kotlin call form of [PermissionFragment.checkPermission]: permission id 1 (media) by
 * default, and showRationale true unless the caller accepts selected-photos access as granted.
 */
fun PermissionFragment<*, *>.requestPermission(
    permissionId: Int = 1,
    showRationale: Boolean = true,
    callback: (Boolean) -> Unit
) {
    checkPermission(permissionId, showRationale) { granted ->
        callback(granted as Boolean)
        Unit
    }
}
