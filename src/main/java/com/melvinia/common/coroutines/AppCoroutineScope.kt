package com.melvinia.common.coroutines

import kotlinx.coroutines.CoroutineScope

/**
 * A scope that lives as long as the application.
 */
interface AppCoroutineScope : CoroutineScope
