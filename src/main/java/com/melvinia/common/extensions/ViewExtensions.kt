package com.melvinia.common.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import com.melvinia.common.utils.SimpleThrottler

val Int.sp: Int
    get() {
        // Scales by scaledDensity, so the user's font-size setting is applied; e.g. 14 at
        // scaledDensity 3.0 gives 42. The result is truncated, not rounded.
        return (this * Resources.getSystem().displayMetrics.scaledDensity).toInt()
    }

val Int.px: Int
    get() {
        // Multiplies by density, turning a dp count into pixels; e.g. 16 at density 2.75 gives 44.
        // System metrics are used, not the view's own configuration.
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }

val Int.dp: Int
    get() {
        // Divides by density, turning pixels into dp; e.g. 45 at density 2.75 gives 16.36,
        // truncated to 16.
        return (this / Resources.getSystem().displayMetrics.density).toInt()
    }

/**
 * Returns a LayoutInflater for the view's context.
 */
val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this.context)

/**
 * Returns the Color for the [resId].
 */
fun View.color(@ColorRes resId: Int): Int {
    return context.color(resId)
}

/**
 * Returns a string for the [resId].
 */
fun View.string(@StringRes resId: Int): String {
    return context.string(resId)
}

/**
 * Returns a formatted string for the [resId] with the [formatArgs] parameters.
 */
fun View.string(@StringRes resId: Int, vararg formatArgs: Any): String {
    return context.string(resId, *formatArgs)
}

/**
 * Returns a Drawable for the passed resource ID.
 */
fun View.drawable(res: Int): Drawable {
    return context.drawable(res)!!
}

/**
 * Returns a Drawable for [drawableId] using [colorId] for tinting.
 */
fun View.tintedDrawable(drawableId: Int, @ColorRes colorId: Int): Drawable {
    // The color is resolved here, so the context overload receives a color value, not a resource
    // ID.
    return context.tintedDrawable(drawableId, this.color(colorId))!!
}

/**
 * Returns the dimension size in pixels for the [resId].
 */
fun View.getDimensionPixelSize(@DimenRes resId: Int): Int {
    return context.getDimensionPixelSize(resId)
}

/**
 * Returns the dimension for the [resId].
 */
fun View.getDimension(@DimenRes resId: Int): Float {
    return context.getDimension(resId)
}

/**
 * Inflates [res] into [parent] using the view's layout inflater.
 */
fun <T : View> View.inflate(
    @LayoutRes res: Int,
    parent: ViewGroup,
    attachView: Boolean = true
): T {
    // Unchecked cast. When attachView is true, LayoutInflater returns parent rather than the
    // inflated root, so T must match parent's type.
    return layoutInflater.inflate(res, parent, attachView) as T
}

fun View.hideIme() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showIme() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT is only a request; the keyboard may stay hidden unless this view has input
    // focus.
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.isDarkModeOn(): Boolean {
    return context.isDarkModeOn()
}

/**
 * See [View.inflate].
 */
fun <T : View> ViewGroup.inflate(@LayoutRes layout: Int, attachToParent: Boolean = true): T {
    return context.inflate(layout, this, attachToParent)
}

fun View.throttledClick(
    throttleTime: Long = 1000,
    action: View.() -> Unit
) {
    // One throttler per listener, shared by every click. Calling this again replaces the listener
    // and starts with a fresh throttler.
    val safeClickListener = SimpleThrottler(throttleTime = throttleTime)
    setOnClickListener {
        safeClickListener.throttle {
            this.action()
        }
    }
}

/**
 * Retrieves an instance of the WindowManager from the context
 */
fun View.windowManager(): WindowManager {
    return context.windowManager()
}

/**
 * Adds the [text] to the phones clipboard.
 */
fun View.addToClipboard(text: String) {
    context.addToClipboard(text)
}

/**
 * Uses view binding to inflate a view.
 */
inline fun <T : ViewBinding> ViewGroup.viewBinding(
    factory: (LayoutInflater, ViewGroup, Boolean) -> T
): T =
    factory(LayoutInflater.from(context), this, false)

// region Deprecated extensions
@Deprecated(
    message = "Use androidx extension instead",
    replaceWith = ReplaceWith("isVisible = visible")
)
fun View.setVisible(visible: Boolean = true) {
    // Passing false gives GONE, not INVISIBLE.
    visibility = if (visible) View.VISIBLE else View.GONE
}

@Deprecated(
    message = "Use androidx extension instead",
    replaceWith = ReplaceWith("isGone = gone")
)
fun View.setGone(gone: Boolean = true) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

@Deprecated(
    message = "Use androidx extension instead",
    replaceWith = ReplaceWith("isInvisible = invisible")
)
fun View.setInvisible(invisible: Boolean = true) {
    // Passing false always sets VISIBLE, even if the view was GONE before.
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}
// endregion
