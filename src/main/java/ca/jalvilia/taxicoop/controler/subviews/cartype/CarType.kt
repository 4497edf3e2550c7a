/*
 * Lists the vehicle types with their numeric identifiers and maps each one to icons, strings and
 * booking rules. Every mapping is an exhaustive when without else, so adding a constant fails to
 * compile until each mapping covers it. Lookups by identifier go through findByIdentifier, which
 * the other companion helpers build on.
 */
package ca.jalvilia.taxicoop.controler.subviews.cartype

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ca.jalvilia.taxicoop.R

enum class CarType(val identifier: Int) {
    REGULAR(10000),
    LUXURY(20000),
    ELECTRIC(30000),
    LIMO(40000),
    MINIVAN(50000),
    SHARING(60000),
    ESCORT(70000);

    /**
     * Only ESCORT carries a value; every other type yields null.
     */
    val requirement: Int?
        get() = when (this) {
            ESCORT -> 150
            REGULAR, LUXURY, ELECTRIC, LIMO, MINIVAN, SHARING -> null
        }

    /**
     * ESCORT uses the same drawable for active and inactive, so selecting it does not change its
     * icon.
     */
    @get:DrawableRes
    val activeIcon: Int
        get() = when (this) {
            REGULAR  -> R.drawable.car_economy_active
            LUXURY   -> R.drawable.car_luxury_active
            ELECTRIC -> R.drawable.car_electric_active
            LIMO     -> R.drawable.car_limo_active
            MINIVAN  -> R.drawable.car_minivan_active
            SHARING  -> R.drawable.icon_sharing_active
            ESCORT   -> R.drawable.icon_escort
        }

    @get:DrawableRes
    val inactiveIcon: Int
        get() = when (this) {
            REGULAR  -> R.drawable.car_economy_inactive
            LUXURY   -> R.drawable.car_luxury_inactive
            ELECTRIC -> R.drawable.car_electric_inactive
            LIMO     -> R.drawable.car_limo_inactive
            MINIVAN  -> R.drawable.car_minivan_inactive
            SHARING  -> R.drawable.icon_sharing_inactive
            ESCORT   -> R.drawable.icon_escort
        }

    val isLuxury: Boolean
        get() = when (this) {
            LUXURY, ELECTRIC, LIMO, MINIVAN -> true
            REGULAR, SHARING, ESCORT        -> false
        }

    /**
     * Only REGULAR and ESCORT can be requested without booking.
     */
    fun needsBooking(): Boolean {
        return when (this) {
            REGULAR, ESCORT -> false
            LUXURY, ELECTRIC, LIMO, MINIVAN, SHARING -> true
        }
    }

    /**
     * CarTypeButton uses this to decide whether its sharing info marker shows, which happens only
     * for SHARING.
     */
    fun needsCreditCard(): Boolean {
        return when (this) {
            SHARING -> true
            REGULAR, LUXURY, ELECTRIC, LIMO, MINIVAN, ESCORT -> false
        }
    }

    @StringRes
    fun getName(): Int {
        return when (this) {
            REGULAR  -> R.string.car_type_button_regular_vehicle_title
            LUXURY   -> R.string.car_type_button_luxury_vehicle_title
            ELECTRIC -> R.string.car_type_button_electric_vehicle_title
            LIMO     -> R.string.car_type_button_limo_vehicle_title
            MINIVAN  -> R.string.car_type_button_minivan_vehicle_title
            SHARING  -> R.string.taxi_sharing_button
            ESCORT   -> R.string.taxi_escort_button
        }
    }

    /**
     * REGULAR reuses its title string, and SHARING and ESCORT reuse their name strings, so for
     * these three the name and the description read the same.
     */
    @StringRes
    fun getDescription(): Int {
        return when (this) {
            REGULAR  -> R.string.car_type_button_regular_vehicle_title
            LUXURY   -> R.string.car_type_button_luxury_vehicle_subtitle
            ELECTRIC -> R.string.car_type_button_electric_vehicle_subtitle
            LIMO     -> R.string.car_type_button_limo_vehicle_subtitle
            MINIVAN  -> R.string.car_type_button_minivan_vehicle_subtitle
            SHARING  -> R.string.taxi_sharing_button
            ESCORT   -> R.string.taxi_escort_button
        }
    }

    companion object {

        /**
         * Linear search over all constants; a null or unknown identifier gives null. Example:
         * 30000 finds ELECTRIC, while 30001 finds nothing.
         */
        @JvmStatic
        fun findByIdentifier(identifier: Int?): CarType? {
            return values().find { it.identifier == identifier }
        }

        /**
         * Never returns null: unknown or null identifiers fall back to REGULAR, so callers cannot
         * tell them apart from a real 10000.
         */
        @JvmStatic
        fun getByIdentifier(identifier: Int?): CarType {
            return findByIdentifier(identifier) ?: REGULAR
        }

        /**
         * Unknown or null identifiers count as not luxury.
         */
        @JvmStatic
        fun isLuxury(identifier: Int?): Boolean {
            return findByIdentifier(identifier)?.isLuxury ?: false
        }
    }
}
