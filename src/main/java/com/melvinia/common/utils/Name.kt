/*
 * Holds optional name parts and derives display text, preferring a stored non-empty full name or
 * initials over values built from first and last.
 */
package com.melvinia.common.utils

import java.io.Serializable

/** Simple wrapper over a person name. **/
data class Name(
    private val first: String? = null,
    private val last: String? = null,
    private val full: String? = null,
    private val nameInitials: String? = null
) : Serializable {

  val firstName: String
    get() = first ?: ""

  val lastName: String
    get() = last ?: ""

  /**
   * Example: first "Ada" with a blank last name gives "Ada", because blank parts are dropped.
   */
  val fullName: String
    get() = full
        ?.takeUnless(String::isEmpty)
        ?: listOf(firstName, lastName)
            .filterNot(String::isBlank) // Avoid returning empty names
            .joinToString(" ")

  /**
   * Example: first "ada" and last "lovelace" give "AL".
   */
  val initials: String
    get() = nameInitials
        ?.takeUnless(String::isEmpty)
        ?: listOf(firstName, lastName)
            .filterNot(String::isBlank)
            .map { it.first().uppercaseChar() }
            .joinToString("")
}
