package com.melvinia.common.utils

/**
 * General [Name] extensions
 */
val Name?.firstName: String
  get() = this?.firstName.orEmpty()

val Name?.lastName: String
  get() = this?.lastName.orEmpty()

val Name?.fullName: String
  get() = this?.fullName.orEmpty()

val Name?.initials: String
  get() = this?.initials.orEmpty()

/**
 * compute the initials assuming the name String is of the form first last
 */
fun String.initials(): String {
  // Middle words are dropped, so "Ann Marie Lee" gives "AL" and a single word gives one initial.
  val tokens = this.trim().split("\\s".toRegex())
  val first = tokens.firstOrNull()
  val last = if (tokens.size > 1) tokens.lastOrNull() else null
  return Name(first, last).initials
}
