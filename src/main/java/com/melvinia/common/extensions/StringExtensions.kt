package com.melvinia.common.extensions

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.Charset
import kotlin.text.Charsets

import org.apache.commons.validator.routines.EmailValidator

/**
 * A null result means either the condition failed or the action itself returned null.
 */
inline fun <R> String.ifEmpty(action: (String) -> R): R? =
  if (isEmpty()) action(this) else null

inline fun <R> String.ifNotEmpty(action: (String) -> R): R? =
  if (isNotEmpty()) action(this) else null

inline fun <R> String?.ifNullOrEmpty(action: (String?) -> R): R? =
  if (this.isNullOrEmpty()) action(this) else null

/**
 * The null check lets the compiler smart-cast to String. The custom isNotNullOrEmpty has no
 * contract, so it cannot do that alone.
 */
inline fun <R> String?.ifNotNullOrEmpty(action: (String) -> R): R? =
  if (this != null && this.isNotNullOrEmpty()) action(this) else null

inline fun <R> String.ifBlank(action: (String) -> R): R? =
  if (isBlank()) action(this) else null

inline fun <R> String.ifNotBlank(action: (String) -> R): R? =
  if (isNotBlank()) action(this) else null

inline fun <R> String?.ifNullOrBlank(action: (String?) -> R): R? =
  if (this.isNullOrBlank()) action(this) else null

inline fun <R> String?.ifNotNullOrBlank(action: (String) -> R): R? =
  if (this != null && this.isNotNullOrBlank()) action(this) else null

fun String?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()

fun String?.isNotNullOrBlank(): Boolean = !this.isNullOrBlank()

/**
 * Takes a [maxLength] and an [inclusive] to determine if [this] String should be returned
 *
 * @return a nullable String: if [this] String length is shorter than the [maxLength] (or equal to it
 * when [inclusive]) then returns [this] else returns null
 */
fun String.takeIfShorterThan(maxLength: Int, inclusive: Boolean = true): String? =
  takeIf { if (inclusive) it.length <= maxLength else it.length < maxLength }

fun String?.isValidEmail(): Boolean {
  // Rejects local addresses and accepts top-level-domain-only domains. A null string is not valid.
  return EmailValidator.getInstance(false, true).isValid(this)
}

@Throws(UnsupportedEncodingException::class)
fun String.urlEncode(charset: Charset = Charsets.UTF_8): String {
  // Form encoding is used, so a space becomes "+" rather than "%20".
  return URLEncoder.encode(this, charset.name())
}

/**
 * Only null is replaced. For example, null or "x" gives "x", while "" or "x" gives "".
 */
infix fun String?.or(defaultValue: String): String = this ?: defaultValue
