/*
 * Shows a full-screen, transparent dialog where the user picks one car type out of four (luxury,
 * electric, minivan, limo) and then saves or cancels. The caller opens it through the companion
 * show(), which passes in a provider, a callback and an optional starting type before the fragment
 * is shown. In onViewCreated, the provider decides each button's price and whether the button can
 * be tapped. Each tap on an enabled button stores the type in carType and redraws the selection
 * through onCarTypeChanged. Save reports the stored type and Cancel reports a cancel, each through
 * the callback, and both close the dialog.
 */
package ca.jalvilia.taxicoop.controler.subviews.cartype

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ca.jalvilia.taxicoop.R
import ca.jalvilia.taxicoop.databinding.DialogCarTypeDialogSelectorBinding

class CarTypeSelectorDialog : DialogFragment() {


    /**
     * onSave is only reached when a type has been picked. Both methods are called just before the
     * dialog dismisses itself.
     */
    interface Callback {
        fun onSave(carType: CarType)
        fun onCancel()
    }

    init {
        setStyle(STYLE_NO_FRAME, R.style.Dialog_Fullscreen_Transparent)
        // Back presses and taps outside do not close the dialog, so the Save and Cancel buttons
        // are how the user leaves it.
        isCancelable = false
    }

    private lateinit var binding: DialogCarTypeDialogSelectorBinding


    /**
     * These three fields are assigned only in show(), before the view exists; onViewCreated reads
     * provider and callback, and closes a dialog recreated without them.
     */
    private lateinit var provider: CarTypeInfoProvider
    private lateinit var callback: Callback
    /**
     * Holds the current selection, seeded by show(). While it is null, the Save button stays
     * disabled and tapping it does nothing.
     */
    private var carType :CarType? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The no-title feature has to be requested before the dialog's content is set, which is
        // why it happens here, right after the dialog is built.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogCarTypeDialogSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the framework (a rotation, a restarted process) without show(), it has
        // nothing to report to, so it closes.
        if (!::provider.isInitialized) {
            dismiss()
            return
        }

        // A car type missing from this list still shows its price, but its button is disabled and
        // its taps are ignored.
        val list = provider.availableLuxuryCarType

        binding.buttonLuxuryCar.configureButton(CarType.LUXURY, provider.getPriceFor(CarType.LUXURY))
        binding.buttonLuxuryCar.buttonEnabled = list.contains(CarType.LUXURY)
        binding.buttonLuxuryCar.setOnClickListener {
            // The click listener is attached whether or not the button is enabled, so the listener
            // itself checks the enabled flag before changing the selection.
            if(binding.buttonLuxuryCar.buttonEnabled) {
                carType = CarType.LUXURY
                onCarTypeChanged(carType)
            }
        }

        binding.buttonElectricCar.configureButton(CarType.ELECTRIC, provider.getPriceFor(CarType.ELECTRIC))
        binding.buttonElectricCar.buttonEnabled = list.contains(CarType.ELECTRIC)
        binding.buttonElectricCar.setOnClickListener {
            if(binding.buttonElectricCar.buttonEnabled) {
                carType = CarType.ELECTRIC
                onCarTypeChanged(carType)
            }
        }

        binding.buttonMinivanCar.configureButton(CarType.MINIVAN, provider.getPriceFor(CarType.MINIVAN))
        binding.buttonMinivanCar.buttonEnabled = list.contains(CarType.MINIVAN)
        binding.buttonMinivanCar.setOnClickListener {
            if(binding.buttonMinivanCar.buttonEnabled) {
                carType = CarType.MINIVAN
                onCarTypeChanged(carType)
            }
        }

        binding.buttonLimoCar.configureButton(CarType.LIMO, provider.getPriceFor(CarType.LIMO))
        binding.buttonLimoCar.buttonEnabled = list.contains(CarType.LIMO)
        binding.buttonLimoCar.setOnClickListener {
            if(binding.buttonLimoCar.buttonEnabled){
                carType = CarType.LIMO
                onCarTypeChanged(carType)
            }
        }

        binding.buttonSave.setCustomButtonOnClickListener {
            // The local copy shadows the field, so the value handed to onSave is non-null. With no
            // selection, the tap returns without calling the callback or dismissing.
            val carType = carType ?: return@setCustomButtonOnClickListener
            callback.onSave(carType)
            dismiss()
        }

        binding.buttonCancel.setCustomButtonOnClickListener {
            callback.onCancel()
            dismiss()
        }


        // Draws the starting selection passed to show(). For example, show(..., CarType.MINIVAN)
        // marks only the minivan button and enables Save, while null leaves every button unmarked
        // and Save disabled.
        onCarTypeChanged(carType)
    }


    override fun onStart() {
        super.onStart()

        val dialog = dialog
        dialog?.let {
            val window = it.window
            if(window != null){
                // The window only exists once the dialog is started, so this is where it is
                // stretched to fill the screen and made transparent, leaving the inflated layout
                // to draw its own background.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

        }
    }

    /**
     * Every branch sets all four buttons, so at most one is ever shown as selected. The else
     * branch handles null and also disables Save.
     */
    private fun onCarTypeChanged(carType: CarType?){
        when(carType){

            CarType.LUXURY ->{
                binding.buttonLuxuryCar.setButtonSelected(true)
                binding.buttonElectricCar.setButtonSelected(false)
                binding.buttonMinivanCar.setButtonSelected(false)
                binding.buttonLimoCar.setButtonSelected(false)

                binding.buttonSave.setEnable()
            }

            CarType.ELECTRIC ->{
                binding.buttonLuxuryCar.setButtonSelected(false)
                binding.buttonElectricCar.setButtonSelected(true)
                binding.buttonMinivanCar.setButtonSelected(false)
                binding.buttonLimoCar.setButtonSelected(false)

                binding.buttonSave.setEnable()
            }

            CarType.MINIVAN ->{
                binding.buttonLuxuryCar.setButtonSelected(false)
                binding.buttonElectricCar.setButtonSelected(false)
                binding.buttonMinivanCar.setButtonSelected(true)
                binding.buttonLimoCar.setButtonSelected(false)

                binding.buttonSave.setEnable()
            }

            CarType.LIMO ->{
                binding.buttonLuxuryCar.setButtonSelected(false)
                binding.buttonElectricCar.setButtonSelected(false)
                binding.buttonMinivanCar.setButtonSelected(false)
                binding.buttonLimoCar.setButtonSelected(true)

                binding.buttonSave.setEnable()
            }

            else -> {
                binding.buttonLuxuryCar.setButtonSelected(false)
                binding.buttonElectricCar.setButtonSelected(false)
                binding.buttonMinivanCar.setButtonSelected(false)
                binding.buttonLimoCar.setButtonSelected(false)

                binding.buttonSave.setDisable()
            }
        }
    }

    companion object {

        private const val TAG = "CarTypeSelectorDialog"

        @JvmStatic
        fun show(
            manager: FragmentManager,
            callback: Callback,
            provider: CarTypeInfoProvider,
            carType: CarType?
        ) : CarTypeSelectorDialog {
            // The fields are assigned before show(manager, TAG) because the view, and therefore
            // onViewCreated, is created only after the fragment is added. The instance is returned
            // to the caller.
            return CarTypeSelectorDialog().also {
                it.provider = provider
                it.callback = callback
                it.carType = carType
                it.show(manager, TAG)
            }
        }
    }
}
