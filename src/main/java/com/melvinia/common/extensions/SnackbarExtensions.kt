/*
 * Extensions that build, configure and immediately show Material Snackbars from a View or
 * Activity, plus helpers that add an action button. Each snack variant creates the bar, optionally
 * anchors it to the target view, sets the animation mode, runs the caller's block, then shows it.
 */
package com.melvinia.common.extensions

import android.app.Activity
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

inline fun View.snack(
  @StringRes messageRes: Int,
  length: Int = Snackbar.LENGTH_LONG,
  isAnchor: Boolean = false,
  animationMode: Int = Snackbar.ANIMATION_MODE_SLIDE,
  f: Snackbar.() -> Unit = {}
): Snackbar {
  val string = this.resources.getString(messageRes)
  val snack = Snackbar.make(this, string, length)
  if (isAnchor) {
    snack.anchorView = this
  }
  snack.animationMode = animationMode
  // The configuration block runs before show(), so any action added with action() is present when
  // the bar appears.
  snack.f()
  snack.show()
  return snack
}

inline fun View.snack(
  message: String,
  length: Int = Snackbar.LENGTH_LONG,
  isAnchor: Boolean = false,
  animationMode: Int = Snackbar.ANIMATION_MODE_SLIDE,
  f: Snackbar.() -> Unit = {}
): Snackbar = Snackbar.make(this, message, length).apply {
  if (isAnchor) {
    anchorView = this@snack
  }
  this.animationMode = animationMode
  this.f()
  show()
}

inline fun Snackbar.action(
  @StringRes actionRes: Int,
  @ColorInt color: Int? = null,
  crossinline listener: (View) -> Unit
) {
  val string = this.view.resources.getString(actionRes)
  return action(string, color, listener)
}

inline fun Snackbar.action(
  action: String,
  @ColorInt color: Int? = null,
  crossinline listener: (View) -> Unit
) {
  setAction(action) { listener(it) }
  // The action text color changes only when a color is passed; null leaves the current color
  // unchanged.
  color?.let { setActionTextColor(color) }
}

/**
 * Resolves the resource to text and delegates to the String variant, so it can also return null.
 */
inline fun Activity.snack(
  @StringRes messageRes: Int,
  view: View? = null,
  length: Int = Snackbar.LENGTH_LONG,
  isAnchor: Boolean = false,
  animationMode: Int = Snackbar.ANIMATION_MODE_SLIDE,
  f: Snackbar.() -> Unit = {}
) = snack(getString(messageRes), view, length, isAnchor, animationMode, f)

inline fun Activity.snack(
  message: String,
  view: View? = null,
  length: Int = Snackbar.LENGTH_LONG,
  isAnchor: Boolean = false,
  animationMode: Int = Snackbar.ANIMATION_MODE_SLIDE,
  f: Snackbar.() -> Unit = {}
): Snackbar? {
  // Without an explicit view, this falls back to the window's root view; if that is null too,
  // nothing is shown and null is returned.
  val targetView: View = view ?: window.decorView.rootView ?: return null

  return Snackbar.make(targetView, message, length).apply {
    if (isAnchor) {
      anchorView = targetView
    }

    this.animationMode = animationMode
    f()
    show()
  }
}
