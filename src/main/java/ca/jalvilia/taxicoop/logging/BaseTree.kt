/*
 * Common Timber base: whether an entry is logged follows the Android log's level for that tag, and
 * tags are made acceptable to that log.
 */
package ca.jalvilia.taxicoop.logging

import android.util.Log
import timber.log.Timber

abstract class BaseTree : Timber.Tree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return Log.isLoggable(getActualTag(tag), priority)
    }

    protected fun getActualTag(tag: String?): String {
        // A null tag becomes DEFAULT, and leading and trailing spaces and control characters are
        // trimmed off.
        val trimmed = tag?.trim { it <= ' ' } ?: "DEFAULT"

        // Android log tags are limited to 23 characters
        return if (trimmed.length > 23) trimmed.substring(0, 23) else trimmed
    }
}
