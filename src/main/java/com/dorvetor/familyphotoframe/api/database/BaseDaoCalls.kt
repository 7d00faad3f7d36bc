package com.dorvetor.familyphotoframe.api.database

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Inserts the row, or updates it when its key is already stored (BaseDao.DefaultImpls.upsert),
 * for the Kotlin DAOs and their callers.
 */
suspend fun <T> BaseDao<T>.upsert(t: T): Int =
    suspendCoroutineUninterceptedOrReturn { continuation -> BaseDao.DefaultImpls.upsert(this, t, continuation) }
