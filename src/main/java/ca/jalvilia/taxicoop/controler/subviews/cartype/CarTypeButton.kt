/*
 * A horizontal button view showing one CarType's icon, name and price, with selected and enabled
 * states. configureButton or updateIcon must run before buttonSelected is set, because the
 * selection setter reads the icon resources they store; until then both icons are 0. Disabling the
 * button also clears its selection.
 */
package ca.jalvilia.taxicoop.controler.subviews.cartype

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import ca.jalvilia.taxicoop.R
import ca.jalvilia.taxicoop.databinding.ViewCarTypeButtonBinding

class CarTypeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    @DrawableRes
    private var activeIcon = 0

    @DrawableRes
    private var inactiveIcon = 0

    /**
     * True paints the primary background with white text and the active icon; false restores the
     * white background, gray text and the inactive icon. The setter repaints on every assignment,
     * even when the value is unchanged.
     */
    var buttonSelected = false
        set(selected) {
            field = selected
            if (selected) {
                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
                binding.vehicleHeading.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.vehicleSubheading.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.vehicleIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, activeIcon)
                )
            } else {
                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                binding.vehicleHeading.setTextColor(ContextCompat.getColor(context, R.color.dark_gray))
                binding.vehicleSubheading.setTextColor(ContextCompat.getColor(context, R.color.dark_gray50))
                binding.vehicleIcon.setImageDrawable(
                    ContextCompat.getDrawable(context, inactiveIcon)
                )
            }
        }

    var buttonEnabled = true
        set(enabled) {
            field = enabled
            // Dims the icon and both texts to 40% when disabled; the background is left as it is.
            val alpha = if (enabled) 1f else 0.4f

            binding.vehicleIcon.alpha = alpha
            binding.vehicleHeading.alpha = alpha
            binding.vehicleSubheading.alpha = alpha

            // Deselecting here also swaps to the inactive icon and the white background through
            // the buttonSelected setter.
            if (!enabled) {
                buttonSelected = false
            }
        }

    /**
     * Both setters above read binding, so they must not run before init assigns it.
     */
    private var binding: ViewCarTypeButtonBinding

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        binding = ViewCarTypeButtonBinding.inflate(LayoutInflater.from(context), this)
        // The property initializer sets the field without calling the setter, so this call is what
        // applies full alpha once the layout is inflated.
        buttonEnabled = true
    }

    fun configureButton(carType: CarType) {
        activeIcon = carType.activeIcon
        inactiveIcon = carType.inactiveIcon

        // INVISIBLE rather than GONE keeps the marker's space in the layout when it is hidden.
        binding.sharingInfo.visibility =
            if (carType.needsCreditCard()) View.VISIBLE else View.INVISIBLE
        binding.sharingInfo.setColorFilter(
            ContextCompat.getColor(context, R.color.colorPrimary),
            PorterDuff.Mode.SRC_ATOP
        )

        // Always starts on the inactive icon and the placeholder price, whatever buttonSelected
        // currently holds; updateButtonPrice replaces the placeholder later.
        binding.vehicleIcon.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                inactiveIcon
            )
        )
        binding.vehicleHeading.text = context.getString(carType.getName())
        binding.vehicleSubheading.text = context.getString(R.string.price_na)
    }

    fun updateButtonPrice(priceRange: String) {
        binding.vehicleSubheading.text = priceRange
    }

    /**
     * Shows the active icon at once, whatever the selection state; a later buttonSelected
     * assignment then picks between the new icons.
     */
    fun updateIcon(carType: CarType) {
        activeIcon = carType.activeIcon
        inactiveIcon = carType.inactiveIcon

        binding.vehicleIcon.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                activeIcon
            )
        )
    }
}
