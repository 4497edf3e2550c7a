/*
 * Retries read, transform and compareAndSet until no concurrent write intervenes, so function may
 * run several times.
 */
@file:JvmName("MviReducerKt")

package com.melvinia.common.mvi

import kotlinx.coroutines.flow.MutableStateFlow

internal inline fun <T> MutableStateFlow<T>.update(function: (T) -> T) {
    while (true) {
        val prevValue = value
        val nextValue = function(prevValue)
        if (compareAndSet(prevValue, nextValue)) {
            return
        }
    }
}
