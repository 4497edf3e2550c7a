/*
 * A full-screen dialog offers four luxury car types, shows each one's price from the provider, and
 * enables a type's button only when the provider lists that type. The static show() gives a new
 * instance its provider, callback and starting type, and these fields are set only on that path.
 * onViewCreated then preselects a type, wires the buttons and draws the first highlight. Each tap
 * on an enabled type button stores the type and calls onCarTypeChanged, which redraws the
 * highlight and enables Save only when a type is chosen. Save and Cancel report through the
 * callback and then dismiss.
 */
package ca.jalvilia.taxicoop.controler.subviews.cartype

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ca.jalvilia.taxicoop.R
import ca.jalvilia.taxicoop.databinding.DialogLuxuryCarSelectorBinding

class LuxurySelectorDialog : DialogFragment() {

    companion object {
        private const val TAG = "LuxurySelectorDialog"

        @JvmStatic
        fun show(
            manager: FragmentManager,
            callback: Callback,
            provider: CarTypeInfoProvider,
            carType: CarType?,
        ): LuxurySelectorDialog {
            // The fields are assigned before show(), because show() commits a fragment transaction
            // and the view is created only afterwards, when onViewCreated reads them.
            val dialog = LuxurySelectorDialog()
            dialog.provider = provider
            dialog.callback = callback
            dialog.carType = carType
            dialog.show(manager, TAG)
            return dialog
        }
    }

    interface Callback {
        fun onCancel()
        fun onSave(carType: CarType)
    }


    /**
     * Holds the current selection. Null means nothing is chosen, which keeps Save disabled and
     * makes a Save tap do nothing.
     */
    private var carType: CarType? = null
    private lateinit var provider: CarTypeInfoProvider
    private lateinit var callback: Callback
    private lateinit var luxurySelector: DialogLuxuryCarSelectorBinding

    init {
        setStyle(STYLE_NO_TITLE, R.style.Dialog_Fullscreen_Transparent)
        // With cancelling turned off, back presses and outside taps do not close the dialog. It
        // closes through Save, Cancel or the dismiss in onViewCreated.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature has to run before any content is set. Calling it here, on the freshly
        // created dialog, keeps it ahead of the fragment attaching its view.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE) //will also hide the title


        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        luxurySelector = DialogLuxuryCarSelectorBinding.inflate(inflater, container, false)
        return luxurySelector.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the framework (a rotation, a restarted process) without show(), it has
        // nothing to report to, so it closes.
        if (!::provider.isInitialized) {
            dismiss()
            return
        }
        // This one list drives both the preselection below and the enabled state of each of the
        // four buttons.
        val possibleCarType: List<CarType> = provider.availableLuxuryCarType
        // Keeps the carType given to show() when it is available; otherwise preselects the first
        // available type, or none if the provider lists no luxury type.
        carType = carType?.takeIf { it in possibleCarType } ?: possibleCarType.firstOrNull()

        luxurySelector.buttonLuxuryCar.configureButton(CarType.LUXURY, provider.getSimplePrice(CarType.LUXURY))
        luxurySelector.buttonLuxuryCar.buttonEnabled = possibleCarType.contains(CarType.LUXURY)
        luxurySelector.buttonLuxuryCar.setOnClickListener {
            // This guard stops a tap on a type the provider does not list from changing the
            // selection. The three buttons below use the same guard.
            if (luxurySelector.buttonLuxuryCar.buttonEnabled) {
                carType = CarType.LUXURY
                onCarTypeChanged(carType)
            }
        }

        luxurySelector.buttonElectricCar.configureButton(CarType.ELECTRIC, provider.getSimplePrice(CarType.ELECTRIC))
        luxurySelector.buttonElectricCar.buttonEnabled = possibleCarType.contains(CarType.ELECTRIC)
        luxurySelector.buttonElectricCar.setOnClickListener {
            if (luxurySelector.buttonElectricCar.buttonEnabled) {
                carType = CarType.ELECTRIC
                onCarTypeChanged(carType)
            }
        }

        luxurySelector.buttonMinivanCar.configureButton(CarType.MINIVAN, provider.getSimplePrice(CarType.MINIVAN))
        luxurySelector.buttonMinivanCar.buttonEnabled = possibleCarType.contains(CarType.MINIVAN)
        luxurySelector.buttonMinivanCar.setOnClickListener {
            if (luxurySelector.buttonMinivanCar.buttonEnabled) {
                carType = CarType.MINIVAN
                onCarTypeChanged(carType)
            }
        }

        luxurySelector.buttonLimoCar.configureButton(CarType.LIMO, provider.getSimplePrice(CarType.LIMO))
        luxurySelector.buttonLimoCar.buttonEnabled = possibleCarType.contains(CarType.LIMO)
        luxurySelector.buttonLimoCar.setOnClickListener {
            if (luxurySelector.buttonLimoCar.buttonEnabled) {
                carType = CarType.LIMO
                onCarTypeChanged(carType)
            }
        }

        // Copying carType into a local lets the null check smart-cast it for the call. While
        // nothing is selected, Save stays open and reports nothing.
        luxurySelector.buttonSave.setCustomButtonOnClickListener {
            val selectedCarType = carType
            if (selectedCarType != null) {
                callback.onSave(selectedCarType)
                dismiss()
            }
        }
        // Cancel always reports to the callback, because this is the only user path that closes
        // the dialog without saving.
        luxurySelector.buttonCancel.setCustomButtonOnClickListener {
            callback.onCancel()
            dismiss()
        }

        // Draws the preselected state. For example, if no type was given and the provider lists
        // [ELECTRIC, LIMO], ELECTRIC is highlighted and Save is enabled. With an empty list, no
        // button is highlighted and Save stays disabled.
        onCarTypeChanged(carType)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // onStart runs once the dialog window exists. Here the window is stretched to full
            // screen and given a transparent background, so only the layout's own drawing shows.
            setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }


    /**
     * All four highlights are cleared first, so at most one remains selected. The else branch,
     * taken for null or any other value, leaves nothing highlighted and disables Save.
     */
    private fun onCarTypeChanged(carType: CarType?) {
        luxurySelector.buttonLuxuryCar.setButtonSelected(false)
        luxurySelector.buttonElectricCar.setButtonSelected(false)
        luxurySelector.buttonMinivanCar.setButtonSelected(false)
        luxurySelector.buttonLimoCar.setButtonSelected(false)

        when (carType) {
            CarType.LUXURY -> {
                luxurySelector.buttonLuxuryCar.setButtonSelected(true)
                luxurySelector.buttonSave.setEnable()
            }
            CarType.ELECTRIC -> {
                luxurySelector.buttonElectricCar.setButtonSelected(true)
                luxurySelector.buttonSave.setEnable()
            }
            CarType.MINIVAN -> {
                luxurySelector.buttonMinivanCar.setButtonSelected(true)
                luxurySelector.buttonSave.setEnable()
            }
            CarType.LIMO -> {
                luxurySelector.buttonLimoCar.setButtonSelected(true)
                luxurySelector.buttonSave.setEnable()
            }
            else ->
                luxurySelector.buttonSave.setDisable()
        }
    }


}
