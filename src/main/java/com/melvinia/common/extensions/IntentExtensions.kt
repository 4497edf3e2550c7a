package com.melvinia.common.extensions

import android.content.Intent

/**
 * A value stored under key with a different type, or a stored null, yields defaultValue instead of
 * throwing.
 */
inline fun <reified T> Intent.getExtra(key: String, defaultValue: T? = null): T? =
        (extras?.get(key) as? T) ?: defaultValue
/**
 * @throws IllegalArgumentException if the required value is null
 */
inline fun <reified T : Any?> Intent.requireExtra(key: String, defaultValue: T? = null, noinline errorMessage: (() -> String)? = null): T {
        var value = defaultValue
        extras?.let { bundle ->
                value = (bundle.get(key) as? T) ?: value
                requireNotNull(value) { errorMessage?.invoke() ?: "Required Bundle extra with key: \"$key\" is null!" }
        }
        // With no extras bundle at all, only a non-null defaultValue avoids the exception.
        return requireNotNull(value) { errorMessage?.invoke() ?: "Required Bundle extra with key: \"$key\" is null!" }
}
/**
 * Lazily reads the extra stored under [key].
 *
 * @param defaultValue the fallback value to use if it doesn't exist. Pass null to keep nullable.
 */
inline fun <reified T : Any?> Intent.extra(key: String, defaultValue: T? = null): Lazy<T?> =
        lazy { getExtra<T>(key, defaultValue) }
/**
 * Lazily reads the extra stored under [key], which must not be null.
 *
 * @throws IllegalArgumentException if the required value is null
 */
inline fun <reified T : Any> Intent.extraNotNull(key: String, defaultValue: T? = null, noinline errorMessage: (() -> String)? = null): Lazy<T> =
        lazy { requireExtra(key, defaultValue, errorMessage) }
