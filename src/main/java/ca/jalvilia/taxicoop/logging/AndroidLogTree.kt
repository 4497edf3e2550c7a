/*
 * Prints each Timber entry to the Android log under a length-safe tag, and appends the throwable's
 * stack trace after a colon when one is given.
 */
package ca.jalvilia.taxicoop.logging

import android.util.Log

class AndroidLogTree : BaseTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (t != null) {
            val message = String.format("%s: %s", message, Log.getStackTraceString(t))
            Log.println(priority, getActualTag(tag), message)
        } else {
            Log.println(priority, getActualTag(tag), message)
        }
    }
}
