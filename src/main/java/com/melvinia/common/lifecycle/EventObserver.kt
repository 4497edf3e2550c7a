package com.melvinia.common.lifecycle

import androidx.lifecycle.Observer

/**
 * Observer of [Event]s that passes on each content once, the first time it is seen.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        value.getContentIfNotHandled()?.let(onEventUnhandledContent)
    }
}
