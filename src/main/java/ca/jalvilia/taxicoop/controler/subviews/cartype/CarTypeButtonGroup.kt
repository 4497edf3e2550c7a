/*
 * Shows four car-type buttons in a horizontal row and tracks the chosen type in carType. It keeps
 * each button's enabled state, visibility, selection mark and price text in step with a
 * CarTypeInfoProvider. Clicks change carType, redraw the selection marks and report to the
 * CarTypeSelectionListener. For sharing and luxury, the listener answers through a callback that
 * sets the final type. updateButtonState applies one-time defaults and then enables buttons from
 * the provider's data, and refreshPrices runs it before writing prices, so no price is written
 * while carTypeInfoProvider is null.
 */
package ca.jalvilia.taxicoop.controler.subviews.cartype

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import ca.jalvilia.taxicoop.databinding.ViewCarTypeButtonGroupBinding

/**
 * Group of button for the car types.
 */
class CarTypeButtonGroup @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  LinearLayout(context, attrs, defStyleAttr) {

  private lateinit var binding: ViewCarTypeButtonGroupBinding

  /** Information about the available car types and their prices. */
  var carTypeInfoProvider: CarTypeInfoProvider? = null

  /** Listener for the currently selected car type. */
  var carTypeSelectionListener: CarTypeSelectionListener? = null

  /** True to put the buttons in edition mode. */
  var editMode = false

  // True if luxury car types may be selected.
  var isLuxuryCarAllowed = false

  /** Currently selected car type */
  var carType: CarType = CarType.REGULAR

  /**
   * Inflates the layout with this view as parent, so the four buttons become children of this row;
   * their click listeners are wired only here.
   */
  init {
    orientation = HORIZONTAL
    gravity = Gravity.CENTER

    binding = ViewCarTypeButtonGroupBinding.inflate(LayoutInflater.from(context), this)

    carType = CarType.REGULAR
    binding.buttonRegular.setOnClickListener { onRegularSelected() }
    binding.buttonSharing.setOnClickListener { onSharingSelected() }
    binding.buttonLuxury.setOnClickListener { onLuxurySelected() }
    binding.buttonEscort.setOnClickListener { onEscortSelected() }
  }

  /**
   * Cleared by reload so that the next updateButtonState applies the defaults again; the first
   * pass sets it back to true.
   */
  var buttonsInitialized = false

  /**
   * Enable or disable the buttons according to the available car types.
   * Prices are kept intact.
   */
  fun updateButtonState() {
    // Defaults are applied once: regular enabled, selection matching carType, luxury and sharing disabled. The
    // steps below only ever enable or swap buttons, so a button stays enabled until reload resets
    // the defaults.
    if (!buttonsInitialized) {
      binding.buttonRegular.configureButton(CarType.REGULAR)
      binding.buttonLuxury.configureButton(CarType.LUXURY)
      binding.buttonSharing.configureButton(CarType.SHARING)
      binding.buttonEscort.configureButton(CarType.ESCORT)

      binding.buttonRegular.buttonEnabled = true
      // Marks the button for the current carType, so a type set before the first pass keeps its
      // mark.
      toggleButtonsFromSelection()
      binding.buttonLuxury.buttonEnabled = false
      binding.buttonSharing.buttonEnabled = false
      buttonsInitialized = true
    }


    // With no provider, only the defaults apply.
    carTypeInfoProvider?.let {

      // Luxury
      if (isLuxuryCarAllowed && it.availableLuxuryCarType.isNotEmpty()) {
        binding.buttonLuxury.buttonEnabled = true
      } else if (it.escortServices.isNotEmpty()) {
        // Reached only when luxury cannot be enabled (not allowed, or no priced luxury type) and
        // an escort service is listed; luxury is then hidden and escort shown in its place.
        binding.buttonLuxury.visibility = View.GONE
        binding.buttonEscort.visibility = View.VISIBLE
      }

      // Sharing
      if (it.sharingServices.isNotEmpty()) {
        binding.buttonSharing.buttonEnabled = true
      }
    }
  }

  /**
   * Updates the buttons for the car type of an existing reservation.
   */
  fun updateReservation(carType: CarType) {
    this.carType = carType

    // Marks are drawn before updateButtonState, and a luxury reservation then gets its own icon
    // and price; refreshPrices rewrites every price against the new carType.
    toggleButtonsFromSelection()
    updateButtonState()

    if (carType.isLuxury) {
      updateLuxurySelection(carType)
    }

    refreshPrices()
  }

  private fun onRegularSelected() {
    carType = CarType.REGULAR

    binding.buttonRegular.buttonSelected = true
    binding.buttonLuxury.buttonSelected = false
    binding.buttonSharing.buttonSelected = false
    binding.buttonEscort.buttonSelected = false

    carTypeSelectionListener?.onRegularCarTypeSelected()
  }

  private fun onEscortSelected() {
    carType = CarType.ESCORT

    binding.buttonEscort.buttonSelected = true
    binding.buttonRegular.buttonSelected = false
    binding.buttonLuxury.buttonSelected = false
    binding.buttonSharing.buttonSelected = false

    carTypeSelectionListener?.onEscortCarTypeSelected()
  }

  private fun onLuxurySelected() {
    // A tap on a disabled luxury button outside edit mode, with luxury not allowed, is reported
    // with false (the sharing path passes true); a disabled tap in edit mode or with luxury
    // allowed does nothing.
    if (!editMode && !binding.buttonLuxury.buttonEnabled && !isLuxuryCarAllowed) {
      carTypeSelectionListener?.onUserAttemptCarTypeSelection(false)
    } else if (binding.buttonLuxury.buttonEnabled) {
      // LUXURY is only provisional; the listener's callback in selectLuxuryType replaces it with
      // the exact type.
      carType = CarType.LUXURY
      binding.buttonLuxury.updateIcon(carType)
      selectLuxuryType()
    }
  }

  private fun onSharingSelected() {
    if (binding.buttonSharing.buttonEnabled) {
      // The selection is applied only when the listener calls back, and a null answer falls back
      // to SHARING.
      carTypeSelectionListener?.onSharingCarTypeSelected { selection ->
        carType = selection ?: CarType.SHARING
        toggleButtonsFromSelection()
      }
    } else {
      carTypeSelectionListener?.onUserAttemptCarTypeSelection(true)
    }
  }

  /**
   * Clears all four marks, then sets one; every type other than sharing, regular and escort, i.e.
   * each luxury variant, maps to the luxury button, as in getButton.
   */
  private fun toggleButtonsFromSelection() {
    binding.buttonSharing.buttonSelected = false
    binding.buttonLuxury.buttonSelected = false
    binding.buttonRegular.buttonSelected = false
    binding.buttonEscort.buttonSelected = false

    when (carType) {
      CarType.SHARING -> binding.buttonSharing.buttonSelected = true
      CarType.REGULAR -> binding.buttonRegular.buttonSelected = true
      CarType.ESCORT -> binding.buttonEscort.buttonSelected = true
      else -> binding.buttonLuxury.buttonSelected = true
    }
  }

  private fun selectLuxuryType() {
    // A null answer returns to REGULAR rather than staying on the provisional LUXURY.
    carTypeSelectionListener?.onLuxurySelectionRequested { selection ->
      carType = selection ?: CarType.REGULAR
      toggleButtonsFromSelection()
    }
  }

  fun reload() {
    buttonsInitialized = false
    // refreshPrices calls updateButtonState, so the defaults are applied again at once.
    refreshPrices()
  }

  fun refreshPrices() {
    updateButtonState()
    // Every luxury value maps to the same luxury button and gets the same text from getPriceFor,
    // so the repeated writes agree.
    for (carType in CarType.values()) {
      carTypeInfoProvider?.let {
        // Prices depend on the current selection; e.g. the luxury button shows the selected luxury
        // type's own price only while a luxury type is selected.
        getButton(carType).updateButtonPrice(it.getPriceFor(carType, this.carType))
      }
    }
  }

  private fun getButton(carType: CarType): CarTypeButton {
    return when (carType) {
      CarType.SHARING -> binding.buttonSharing
      CarType.REGULAR -> binding.buttonRegular
      CarType.ESCORT -> binding.buttonEscort
      else -> binding.buttonLuxury
    }
  }

  fun updateLuxurySelection(carType: CarType) {
    this.carType = carType
    getButton(carType).updateIcon(carType)

    carTypeInfoProvider?.let {
      // Passing the type as both arguments makes a luxury type show its own price rather than the
      // highest available one.
      getButton(carType).updateButtonPrice(it.getPriceFor(carType, carType))
    }
  }
}
