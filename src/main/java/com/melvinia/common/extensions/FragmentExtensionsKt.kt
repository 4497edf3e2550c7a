/*
 * Adds Fragment helpers for reading resources through the attached context, showing dialog
 * fragments by tag, reading typed values from the arguments Bundle and holding view bindings. The
 * resource and dialog helpers go through requireContext or a fragment manager, so they work only
 * while the fragment is attached. The argument delegates read the Bundle on first access, and the
 * Fragment binding delegate ties its cache to the view lifecycle.
 */
package com.melvinia.common.extensions

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun Fragment.color(resId: Int) = requireContext().color(resId)

fun Fragment.string(resId: Int) = requireContext().string(resId)

fun Fragment.string(resId: Int, vararg formatArgs: Any): String = requireContext().string(resId, *formatArgs)

fun Fragment.drawable(res: Int) = requireContext().drawable(res)

fun Fragment.tintedDrawable(
  drawableId: Int,
  colorId: Int
) = requireContext().tintedDrawable(drawableId, color(colorId))

fun Fragment.getDimensionPixelSize(resId: Int) = requireContext().getDimensionPixelSize(resId)

fun Fragment.getDimension(resId: Int) = requireContext().getDimension(resId)

private inline fun <reified T> Fragment.findFragmentByTag(tag: String): T? {
  return requireFragmentManager().findFragmentByTag(tag) as? T
}

private inline fun <reified T> Fragment.findChildFragmentByTag(tag: String): T? {
  return childFragmentManager.findFragmentByTag(tag) as? T
}

fun <T : DialogFragment> Fragment.showDialogFragment(
  tag: String,
  newInstance: () -> T
) {
  // Looks up the tag in the parent fragment manager first, so a dialog already added under that
  // tag is reused instead of a second copy being built, and show is skipped while it is visible.
  val fragment = findFragmentByTag<DialogFragment>(tag) ?: newInstance.invoke()
  if (fragment.isVisible.not()) {
    fragment.show(requireFragmentManager(), tag)
  }
}

fun <T : DialogFragment> Fragment.showChildDialogFragment(
  tag: String,
  newInstance: () -> T
) {
  // Same flow as showDialogFragment but on childFragmentManager, so the dialog is tracked under
  // this fragment.
  val fragment = findChildFragmentByTag<DialogFragment>(tag) ?: newInstance.invoke()
  if (fragment.isVisible.not()) {
    fragment.show(childFragmentManager, tag)
  }
}

inline fun <reified T> Fragment.getArgument(
  key: String,
  defaultValue: T? = null
): T? {
  // A missing key or a value of another type fails the safe cast and yields defaultValue.
  return arguments?.get(key) as? T ?: defaultValue
}

inline fun <reified T : Any> Fragment.requireArgument(
  key: String,
  defaultValue: T? = null,
  noinline errorMessage: (() -> String)? = null
): T {
  val args = arguments

  if (args != null) {
    return args[key] as? T ?: defaultValue ?: throw IllegalArgumentException(
      errorMessage?.invoke() ?: "Required Bundle extra with key: \"$key\" is null!"
    )
  }

  // With no arguments Bundle at all, only defaultValue can satisfy the call.
  return defaultValue ?: throw IllegalArgumentException(
    errorMessage?.invoke() ?: "Required Bundle extra with key: \"$key\" is null!"
  )
}

inline fun <reified T : Any> Fragment.argument(
  key: String,
  defaultValue: T? = null
): Lazy<T?> {
  // Reading on first access lets the delegate be declared as a property before arguments are set.
  return lazy {
    getArgument<T>(key, defaultValue)
  }
}

inline fun <reified T : Any> Fragment.argumentNotNull(
  key: String,
  defaultValue: T? = null,
  noinline errorMessage: (() -> String)? = null
): Lazy<T> {
  return lazy {
    requireArgument<T>(key, defaultValue, errorMessage)
  }
}

fun <T : ViewBinding> Fragment.viewBinding(
  factory: (View) -> T
): ReadOnlyProperty<Fragment, T> =
  object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
    private var binding: T? = null

    override fun getValue(
      thisRef: Fragment,
      property: KProperty<*>
    ): T {
      // The binding is cached only while the view lifecycle is alive and cleared on its destruction
      return binding ?: factory(requireView()).also {
        viewLifecycleOwner.lifecycle.let { lifecycle ->
          if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            lifecycle.addObserver(this)
            binding = it
          }
        }
      }
    }

    override fun onDestroy(owner: LifecycleOwner) {
      // Clearing here makes the next access after the view is recreated inflate against the new
      // view.
      binding = null
    }
  }

fun <T : ViewBinding> DialogFragment.viewBinding(factory: (LayoutInflater) -> T): Lazy<T> =
  lazy(LazyThreadSafetyMode.NONE) {
    factory(layoutInflater)
  }
