package com.melvinia.common.extensions

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.melvinia.common.lifecycle.Event
import com.melvinia.common.lifecycle.EventObserver
import kotlin.LazyThreadSafetyMode

/**
 * Terminates the current activity and returns a result, success
 */
fun Activity.finishSuccess(data: Intent? = null) {
    // The result is set before finish so that it reaches the calling activity.
    setResult(Activity.RESULT_OK, data)
    finish()
}

/**
 * Terminates the current activity and returns a result, cancel
 */
fun Activity.finishCancel(data: Intent? = null) {
    setResult(Activity.RESULT_CANCELED, data)
    finish()
}

/**
 * Find a fragment by tag
 */
inline fun <reified T> AppCompatActivity.findFragmentByTag(tag: String) = supportFragmentManager.findFragmentByTag(tag) as? T

/**
 * Easy default dismiss and replace fragment dialog
 */
inline fun <reified T : DialogFragment> AppCompatActivity.showDialogFragment(
    tag: String,
    newInstance: () -> T
) {
    // An existing fragment with this tag is reused, so no second dialog is created. If the tagged
    // fragment has another type, the cast yields null and a new instance is made.
    val fragmentDialog = findFragmentByTag(tag) ?: newInstance()

    // Showing is skipped while the dialog is already visible, so it is not added twice.
    if (fragmentDialog.isVisible.not()) {
        fragmentDialog.show(supportFragmentManager, tag)
    }
}

/**
 * Easy access for EventObserver with lambdas
 */
inline fun <T> AppCompatActivity.observeEvent(
    liveData: LiveData<Event<T>>,
    crossinline onEvent: (data: T) -> Unit
) {
    // Observation is bound to this activity's lifecycle.
    liveData.observe(this, EventObserver { data ->
        onEvent(data)
    })
}

/**
 * Returns the intent extra stored under [key], or [defaultValue] if it is missing or of another type
 */
@Suppress("RedundantVisibilityModifier")
public inline fun <reified T> Activity.getExtra(key: String, defaultValue: T? = null): T? =
    intent?.extras?.get(key) as? T ?: defaultValue

/**
 * Returns a property delegate to lazy intent extra value
 *
 * @param key The key of the intent
 * @param defaultValue Returns a default value of the same [T]
 */
public inline fun <reified T> Activity.extra(
    key: String,
    defaultValue: T? = null
) = lazy {
    // The intent is read on first access rather than at construction. The property should be read
    // only once the activity has its intent.
    getExtra(key, defaultValue)
}

/**
 * Returns the intent extra stored under [key], or [defaultValue]; throws if both are null
 */
@Suppress("RedundantVisibilityModifier")
public inline fun <reified T> Activity.requireExtra(
    key: String,
    defaultValue: T? = null,
    noinline errorMessage: (() -> String)? = null
): T = requireNotNull(intent?.extras?.get(key) as? T ?: defaultValue, errorMessage ?: { "Required Bundle extra with key: \"$key\" is null!" })

/**
 * Returns a property delegate to lazy intent extra value
 *
 * @param key The key of the intent
 * @param defaultValue Returns a default value of the same [T]
 */
public inline fun <reified T> Activity.extraNotNull(
    key: String,
    defaultValue: T? = null,
    noinline errorMessage: (() -> String)? = null
) = lazy {
    // A missing extra throws IllegalArgumentException on first access, not at construction.
    requireExtra(key, defaultValue, errorMessage)
}

/**
 * Used in activities to lazily bind a view to a [ViewBinding]
 *
 * Should be used in an activity like this:
 * ```
 * @Suppress("EXPERIMENTAL_FEATURE_WARNING")
 * class MainActivity : AppCompatActivity() {
 *     private val binding by viewBinding(ActivityMainBinding::inflate)
 * }
 * ```
 */
inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
    crossinline factory: (LayoutInflater) -> T
): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        // NONE skips locking, so this should only be accessed from the main thread. layoutInflater
        // needs an attached activity, so the first access belongs in onCreate or later.
        factory(layoutInflater)
    }
