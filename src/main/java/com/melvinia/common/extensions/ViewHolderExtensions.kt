package com.melvinia.common.extensions

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Returns the color with passed [resId].
 */
fun RecyclerView.ViewHolder.color(@ColorRes resId: Int): Int {
    // Resources resolve through the item view's context, so its theme and configuration apply.
    return itemView.color(resId)
}

/**
 * Returns a string for the [resId].
 */
fun RecyclerView.ViewHolder.string(@StringRes resId: Int): String {
    return itemView.string(resId)
}

/**
 * Returns a formatted string for the [resId] with the [formatArgs] parameters.
 */
fun RecyclerView.ViewHolder.string(@StringRes resId: Int, vararg formatArgs: Any): String {
    return itemView.string(resId, *formatArgs)
}

/**
 * Returns a Drawable for the passed resource ID.
 */
fun RecyclerView.ViewHolder.drawable(res: Int): Drawable {
    // res carries no resource annotation, so lint cannot check its type here.
    return itemView.drawable(res)
}

/**
 * Returns a Drawable for [drawableId] using [colorId] for tinting.
 */
fun RecyclerView.ViewHolder.tintedDrawable(drawableId: Int, @ColorRes colorId: Int): Drawable {
    // The color resource ID is passed on unresolved; View.tintedDrawable looks up the color.
    return itemView.tintedDrawable(drawableId, colorId)
}

/**
 * Returns the dimension size in pixels for the [resId].
 */
fun RecyclerView.ViewHolder.getDimensionPixelSize(@DimenRes resId: Int): Int {
    return itemView.getDimensionPixelSize(resId)
}

/**
 * Returns the dimension for the [resId].
 */
fun RecyclerView.ViewHolder.getDimension(@DimenRes resId: Int): Float {
    return itemView.getDimension(resId)
}
