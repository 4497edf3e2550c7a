/*
 * Convenience accessors on Context for resources, theme attributes, inflation, clipboard, night
 * mode and screen size. Display size is read through the window manager. API level R and above use
 * window metrics, and older releases use display metrics. The width and height helpers use the
 * variant with system bars removed, not the real size.
 */
package com.melvinia.common.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Insets
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

val Context.layoutInflater: LayoutInflater get() = LayoutInflater.from(this)

fun Context.color(@ColorRes resId: Int) = ContextCompat.getColor(this, resId)

fun Context.string(@StringRes resId: Int) = getString(resId)

fun Context.string(@StringRes resId: Int, vararg formatArgs: Any) =
    getString(resId, *formatArgs)

fun Context.drawable(@DrawableRes res: Int): Drawable? = ContextCompat.getDrawable(this, res)

fun Context.tintedDrawable(@DrawableRes drawableId: Int, @ColorInt tint: Int) =
    this.drawable(drawableId)?.apply {
        // The drawable is mutated before tinting so that the tint does not spread to other
        // drawables loaded from the same resource.
        DrawableCompat.setTint(this.mutate(), tint)
    }

fun Context.getThemeAttr(@AttrRes attrId: Int): TypedValue {
    val value = TypedValue()
    // Passing true resolves references to their final value. The boolean result is ignored, so an
    // unknown attribute returns an empty TypedValue.
    theme.resolveAttribute(attrId, value, true)
    return value
}

@Suppress("UNCHECKED_CAST")
fun <T : View> Context.inflate(@LayoutRes res: Int, parent: ViewGroup, attachView: Boolean = true): T {
    // With attachView true, LayoutInflater returns the parent rather than the inflated child, so T
    // must then match the parent's type or the cast fails at the call site.
    return layoutInflater.inflate(res, parent, attachView) as T
}

fun Context.getDimensionPixelSize(@DimenRes resId: Int) = resources.getDimensionPixelSize(resId)

fun Context.getDimension(@DimenRes resId: Int) = resources.getDimension(resId)

fun Context.screenWidth() = getDisplaySize().x

fun Context.screenHeight() = getDisplaySize().y

fun Context.statusBarHeight(): Int {
    // getIdentifier returns 0 when no such resource exists, and the height then falls back to 0.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else 0
}

fun Context.addToClipboard(text: String) {
    val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
    val clip = ClipData.newPlainText("Copied text", text)
    clipboard?.setPrimaryClip(clip)
}

fun Context.isDarkModeOn(): Boolean {
    // Only the night bits are compared, so an undefined night mode counts as light.
    return when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> true
        Configuration.UI_MODE_NIGHT_NO -> false
        else -> false
    }
}

fun Context.windowManager(): WindowManager {
    return getSystemService(Context.WINDOW_SERVICE) as WindowManager
}

fun Context.getDisplaySize(): Point {
    val wm: WindowManager = windowManager()
    // Insets are taken ignoring visibility, so hidden bars are still subtracted. For example,
    // bounds of 1080x2400 with a top inset of 80 and a bottom inset of 48 give 1080x2272.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = wm.currentWindowMetrics
        val insets: Insets =
            windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        Point(
            windowMetrics.bounds.width() - insets.left - insets.right,
            windowMetrics.bounds.height() - insets.top - insets.bottom
        )
    } else {
        DisplayMetrics().apply {
            // getMetrics reports the size available to the app, which already excludes decor such
            // as the navigation bar.
            wm.defaultDisplay.getMetrics(this)
        }.run {
            Point(widthPixels, heightPixels)
        }
    }
}

fun Context.getRealDisplaySize(): Point {
    val wm: WindowManager = windowManager()
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = wm.currentWindowMetrics
        // Full window bounds are used here with no insets removed, so the system bars are
        // included.
        Point(
            windowMetrics.bounds.width(),
            windowMetrics.bounds.height()
        )
    } else {
        DisplayMetrics().apply {
            wm.defaultDisplay.getRealMetrics(this)
        }.run {
            Point(widthPixels, heightPixels)
        }
    }
}
