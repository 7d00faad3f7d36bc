package com.android.billingclient.api

/** Test code's only way to switch the Play Billing stand-in to paid (and back). */
object TestPlayStore {
    fun setPaid(paid: Boolean) = PlayStore.setPaid(paid)
}
