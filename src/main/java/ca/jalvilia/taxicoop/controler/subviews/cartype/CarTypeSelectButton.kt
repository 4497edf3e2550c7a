/*
 * A horizontal button view that shows a car type's icon, a two-line styled name and description,
 * and a price, and can be marked selected or enabled. configureButton stores the type and its
 * icons and shows the inactive look. setButtonSelected reads those stored icons, so it depends on
 * configureButton having run. Selecting swaps the background, icon and price color, then rebuilds
 * the description so its colors match the new state. The buttonEnabled setter only fades the child
 * views and does not block clicks.
 */
package ca.jalvilia.taxicoop.controler.subviews.cartype

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import ca.jalvilia.taxicoop.R
import ca.jalvilia.taxicoop.databinding.ViewCarTypeSelectButtonBinding

class CarTypeSelectButton @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
	
	/**
	 * Read by computeVehicleDescription to choose colors, and changed only by setButtonSelected.
	 */
	private var buttonSelected = false
	
	@get:DrawableRes
	private var activeIcon: Int = 0
	
	@get:DrawableRes
	private var inactiveIcon: Int = 0
	
	private var type: CarType = CarType.LUXURY
	
	/**
	 * Assigned in init before buttonEnabled is set there, because the setter reaches into these
	 * views.
	 */
	private val binding: ViewCarTypeSelectButtonBinding
	
	var buttonEnabled: Boolean = true
		set(value) {
			field = value
			
			// Disabled buttons are shown faded
			val alpha = if (value) 1.0f else 0.4f
			
			binding.vehicleIcon.alpha = alpha
			binding.vehicleDescription.alpha = alpha
			binding.vehiclePrice.alpha = alpha
		}
	
	init {
		orientation = HORIZONTAL
		gravity = Gravity.CENTER
		
		// Inflates the layout with this view as its parent.
		binding = ViewCarTypeSelectButtonBinding.inflate(
			LayoutInflater.from(context), this
		)
		
		setBackgroundResource(R.drawable.bg_white_stroke)
		
		// The property initializer sets the field without running the setter, so this call is what
		// first applies the full opacity.
		buttonEnabled = true
	}
	
	fun setButtonSelected(selected: Boolean) {
		buttonSelected = selected
		
		if (selected) {
			binding.root.setBackgroundResource(R.drawable.bg_primary_stroke)
			binding.vehicleIcon.setImageDrawable(ContextCompat.getDrawable(context, activeIcon))
			binding.vehiclePrice.setTextColor(ContextCompat.getColor(context, R.color.white))
		} else {
			binding.root.setBackgroundResource(R.drawable.bg_white_stroke)
			binding.vehicleIcon.setImageDrawable(ContextCompat.getDrawable(context, inactiveIcon))
			binding.vehiclePrice.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
		}
		
		// Rebuilt after the flag changes so the name and description colors follow the selection.
		binding.vehicleDescription.text = computeVehicleDescription()
	}
	
	fun configureButton(type: CarType, price: String) {
		this.type = type
		activeIcon = type.activeIcon
		inactiveIcon = type.inactiveIcon
		// Resets only the icon; the background and the selection flag keep their current values.
		binding.vehicleIcon.setImageDrawable(ContextCompat.getDrawable(context, inactiveIcon))
		binding.vehicleDescription.text = computeVehicleDescription()
		binding.vehiclePrice.text = price
	}
	
	/**
	 * Joins the name (16dp) and the description (12dp) with a newline, each span covering its
	 * whole string. For example, when selected both parts are white; otherwise the name is
	 * dark_gray and the description dark_gray50.
	 */
	private fun computeVehicleDescription(): CharSequence {
		val vehicleName = context.getString(type.getName())
		val vehicleNameColor = if (buttonSelected) {
			ContextCompat.getColor(context, R.color.white)
		} else {
			ContextCompat.getColor(context, R.color.dark_gray)
		}
		
		val name = SpannableString(vehicleName).apply {
			setSpan(AbsoluteSizeSpan(16, true), 0, vehicleName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
			setSpan(TextAppearanceSpan(context, R.style.TextAppearance_Medium), 0, vehicleName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
			setSpan(ForegroundColorSpan(vehicleNameColor), 0, vehicleName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		}
		
		val description = context.getString(type.getDescription())
		val descriptionColor = if (buttonSelected) {
			ContextCompat.getColor(context, R.color.white)
		} else {
			ContextCompat.getColor(context, R.color.dark_gray50)
		}
		
		val descriptionText = SpannableString(description).apply {
			setSpan(AbsoluteSizeSpan(12, true), 0, description.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
			setSpan(TextAppearanceSpan(context, R.style.TextAppearance_Medium), 0, description.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
			setSpan(ForegroundColorSpan(descriptionColor), 0, description.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		}
		
		return SpannableStringBuilder()
			.append(name)
			.append("\n")
			.append(descriptionText)
			.let { SpannableString.valueOf(it) }
	}
}
