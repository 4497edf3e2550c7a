/*
 * Logs every upstream error from the flow, then hands it to the caller's action, which may emit
 * fallback values or rethrow.
 */
package com.melvinia.common.extensions

import com.melvinia.common.utils.HsLog

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

fun <T> Flow<T>.logAndCatch(
    action: suspend FlowCollector<T>.(cause: Throwable) -> Unit
): Flow<T> {
    return catch { exception ->
        HsLog.e(exception)
        action.invoke(this, exception)
    }
}
