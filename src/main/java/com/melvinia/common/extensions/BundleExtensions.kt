/*
 * Reads typed values from a Bundle, either at once or lazily on first access. A missing key or a
 * value of another type falls back to the default.
 */
package com.melvinia.common.extensions

import android.os.Bundle

inline fun <reified T> Bundle.getExtra(
    key: String,
    defaultValue: T? = null
): T? {
    return this[key] as? T ?: defaultValue
}


inline fun <reified T> Bundle.requireExtra(
    key: String,
    defaultValue: T? = null,
    noinline errorMessage: (() -> String)? = null
): T {
    // The reified safe cast yields null on a type mismatch, so a wrongly typed value behaves like
    // an absent one before the null check.
    val foundValue = this[key] as? T? ?: defaultValue

    // The message is only built when the value is missing
    return requireNotNull(foundValue) {
        errorMessage?.invoke()
            ?: "Required Bundle extra with key: \"$key\" is null!"
    }
}

inline fun <reified T> Bundle.extra(key: String, defaultValue: T? = null): Lazy<T?> {
    return lazy { getExtra(key, defaultValue) }
}

inline fun <reified T : Any> Bundle.extraNotNull(
    key: String,
    defaultValue: T? = null,
    noinline errorMessage: (() -> String)? = null
): Lazy<T> {
    // The value is only read, and can only throw, on first access of the delegate.
    return lazy {
        requireExtra<T>(key, defaultValue, errorMessage)
    }
}
