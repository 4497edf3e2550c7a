package com.melvinia.common.coroutines

import com.melvinia.common.lifecycle.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

/**
 * Represents an event-stream of data.

```
 val eventFlow = EventFlow<String>()

 eventFlow.event.collect { data ->
   data.getContentIfNotHandled()?.let { value ->
     // Received a new event of type <String>
   }
 }

 // Upstream Coroutine

 supervisorScope {

   // inside a coroutine scope

   eventFlow.setValue(value = "Hot")
   eventFlow.setValue(value = "Fresh")
   eventFlow.setValue(value = "New")

 }
```
 */
class EventFlow<T> {
    /**
     * Starts as null so that no event exists until one is set. The null is hidden from collectors
     * by filterNotNull.
     */
    private val internalEvent = MutableStateFlow<Event<T>?>(null)

    /**
     * Because this is backed by a StateFlow, a new collector first receives the current event. A
     * slow collector may see only the latest of several quick setValue calls.
     */
    val event: Flow<Event<T>>
        get() = internalEvent.filterNotNull()

    constructor()

    /**
     * Create and set the initial [value].
     */
    constructor(value: T) {
        // This event is delivered to the first collector, just like one passed to setValue.
        internalEvent.value = Event(value)
    }

    /**
     * Sets the [value] as the latest event.
     *
     * Each new value will generate an [Event], wrapping the value until consumed.
     *
     * You can listen for the [Event] with [event]
     */
    fun setValue(value: T) = internalEvent.update { Event(value) }

    /**
     * Offers access to the event's content without consuming it.
     *
     * This is useful for cases where we're not interested in listening to updates over time, but
     * we need access to a single event's content.
     *
     * Examples include:
     * - Checking what is the current value, if any, without tackling [async handling][event]
     *
     * To consume the content, use [event] and call [Event.getContentIfNotHandled]
     *
     * NOTE. This is generally not recommended. Having a single source of truth is a much safer approach
     * to reduce the risk of errors. Use when dealing with legacy code or very specific use cases
     */
    @Suppress("EXPERIMENTAL_FEATURE_WARNING")
    val value: T?
        get() = internalEvent.value?.peekContent()
}
