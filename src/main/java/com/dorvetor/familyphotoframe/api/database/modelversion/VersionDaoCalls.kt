package com.dorvetor.familyphotoframe.api.database.modelversion

import com.dorvetor.familyphotoframe.api.model.modelversion.Version
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The version row, read with the default id 1 (VersionDao.DefaultImpls.getVersion$default). */
suspend fun VersionDao.getVersion(): Version? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        VersionDao.DefaultImpls.`getVersion$default`(this, 0, continuation, 1, null)
    }

/** Stores the version row: inserted the first time, updated afterwards, in one transaction. */
suspend fun VersionDao.insert(version: Version) {
    insertInTransaction(version)
}
