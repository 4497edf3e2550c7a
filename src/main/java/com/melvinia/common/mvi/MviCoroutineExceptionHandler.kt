package com.melvinia.common.mvi

import kotlin.coroutines.CoroutineContext

/**
 * Receives the exceptions of a reducer's coroutines, named after the reducer.
 */
interface MviCoroutineExceptionHandler {
  fun handleException(coroutineName: String, coroutineContext: CoroutineContext, exception: Throwable)
}
