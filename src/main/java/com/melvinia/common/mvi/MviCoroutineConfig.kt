package com.melvinia.common.mvi

import com.melvinia.common.coroutines.AppCoroutineScope
import com.melvinia.common.coroutines.DispatcherProvider

/**
 * Groups the dispatchers and the app-wide scope, with an exception handler that defaults to null.
 */
data class MviCoroutineConfig(
  val dispatcherProvider: DispatcherProvider,
  val appCoroutineScope: AppCoroutineScope,
  val coroutineExceptionHandler: MviCoroutineExceptionHandler? = null,
)
