/*
 * Forwards Timber entries to Crashlytics: the message becomes a breadcrumb only when the tag's
 * level allows it, while any throwable is recorded regardless.
 */
package ca.jalvilia.taxicoop.logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLogTree : BaseTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (Log.isLoggable(getActualTag(tag), priority)) {
            FirebaseCrashlytics.getInstance().log((tag ?: "N/A") + " - " + message)
        }
        if (t != null) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }
    }
}
