package com.melvinia.common.utils

import android.os.SystemClock

/**
 * Runs an action at most once per [throttleTime] milliseconds; calls in between are dropped.
 */
class SimpleThrottler(private val throttleTime: Long) {
    private var lastActionTime = 0L

    fun throttle(action: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (lastActionTime == 0L || now - lastActionTime >= throttleTime) {
            lastActionTime = now
            action()
        }
    }
}
