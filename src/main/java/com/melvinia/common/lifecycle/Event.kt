package com.melvinia.common.lifecycle

/**
 * Wraps a value that is consumed once: [getContentIfNotHandled] returns it the first time only.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /**
     * Returns the content whether or not it was handled.
     */
    fun peekContent(): T = content
}
