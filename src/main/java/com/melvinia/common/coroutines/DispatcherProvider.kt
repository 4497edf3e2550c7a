package com.melvinia.common.coroutines

/**
 * Supplies the coroutine dispatchers; the code present only passes it along (MviCoroutineConfig).
 */
interface DispatcherProvider
