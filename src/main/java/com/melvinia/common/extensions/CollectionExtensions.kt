/*
 * Shorthand emptiness and single-element checks for collections.
 */
package com.melvinia.common.extensions

/**
 * This is also false for a collection holding exactly one null.
 */
fun <T> Collection<T>.isSingle(): Boolean = singleOrNull() != null

fun <T> Collection<T>.isNotEmpty(): Boolean = !this.isEmpty()

fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()
