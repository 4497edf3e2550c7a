package com.melvinia.common.utils

import timber.log.Timber

/**
 * Log of the common module, written through the app's Timber trees.
 */
object HsLog {
    private const val TAG = "HsLog"

    fun d(message: String) {
        Timber.tag(TAG).d(message)
    }

    fun e(throwable: Throwable) {
        Timber.tag(TAG).e(throwable)
    }
}
