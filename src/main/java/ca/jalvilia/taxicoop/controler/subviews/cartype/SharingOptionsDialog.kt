/*
 * Shows a full-screen, transparent dialog where the user sets a passenger count within fixed
 * bounds and confirms it only after ticking a conditions checkbox. The companion show() copies the
 * count, time window, fee and zone text from a ServiceTypeSerializer into fields, stores the
 * caller's Callback, then shows the fragment. onCreateView reads those fields into the layout,
 * onViewCreated wires the buttons and checkbox, and onStart stretches the window. Save reports the
 * count through onSave, Cancel reports onCancel, and both then dismiss.
 */
package ca.jalvilia.taxicoop.controler.subviews.cartype

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import ca.jalvilia.taxicoop.R
import ca.jalvilia.taxicoop.databinding.DialogSharingOptionsBinding
import ca.jalvilia.taxicoop.model.call.estimate.ServiceTypeSerializer

class SharingOptionsDialog : DialogFragment() {

    private lateinit var sharingOptionsDialog: DialogSharingOptionsBinding
    private lateinit var callback: Callback
    /**
     * Current count shown in the dialog; starts at the value passed to show() and changes by one
     * per add or remove tap.
     */
    private var nbPassenger: Int? = null
    /**
     * Bounds checked by the add and remove buttons: at 5 a tap on add leaves the count at 5, at 1
     * a tap on remove leaves it at 1.
     */
    private var MIN_PASSENGER = 1
    private var MAX_PASSENGER = 5
    private var rossTimeWindow: Int? = null
    private var cancellationFee: Double = 0.0
    private var sharingInfo: String? = null

    init {
        // Set in init so the style is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.Dialog_Fullscreen_Transparent)
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        val window = dialog.window!!
        // Window features have to be requested before the window gets its content, so this runs
        // here, before any view is attached.
        window.requestFeature(STYLE_NO_TITLE)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        sharingOptionsDialog = DialogSharingOptionsBinding.inflate(inflater, container, false)
        sharingOptionsDialog.nbPassenger.text = nbPassenger.toString()
        // Save starts disabled; only the conditions checkbox listener below turns it on.
        sharingOptionsDialog.buttonSave.setDisable()

        // The template receives the time window as text, so an Int such as 10 is passed as "10".
        sharingOptionsDialog.rossTimeWindow.text =
            context?.getString(R.string.sharing_option_dialog_ross_time_window)?.let { String.format(it, rossTimeWindow.toString()) }
        sharingOptionsDialog.cancellationFee.text =
            context?.getString(R.string.sharing_cancellation_fee)?.let { String.format(it, cancellationFee) }
        sharingOptionsDialog.zoneInfo.text = sharingInfo

        return sharingOptionsDialog.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the framework (a rotation, a restarted process) without show(), it has
        // nothing to report to, so it closes.
        if (!::callback.isInitialized) {
            dismiss()
            return
        }

        sharingOptionsDialog.addBtn.setOnClickListener {
            // Example: count 3, tap add, count becomes 4 and the label updates; at MAX_PASSENGER
            // nothing changes.
            if (nbPassenger == null || nbPassenger != MAX_PASSENGER) {
                nbPassenger = nbPassenger!! + 1
                sharingOptionsDialog.nbPassenger.text = nbPassenger.toString()
            }
        }

        sharingOptionsDialog.removeBtn.setOnClickListener {
            if (nbPassenger == null || nbPassenger != MIN_PASSENGER) {
                nbPassenger = nbPassenger!! - 1
                sharingOptionsDialog.nbPassenger.text = nbPassenger.toString()
            }
        }

        sharingOptionsDialog.buttonSave.setCustomButtonOnClickListener {
            // The count is reported only when it is non-null, but the dialog is dismissed in
            // either case.
            nbPassenger?.let { callback.onSave(it) }
            dismiss()
        }

        sharingOptionsDialog.buttonCancel.setCustomButtonOnClickListener {
            callback.onCancel()
            dismiss()
        }

        // Saving is only allowed once the conditions are accepted
        sharingOptionsDialog.conditionsChk.setOnCheckedChangeListener { _, _ ->
            if (sharingOptionsDialog.conditionsChk.isChecked)
                sharingOptionsDialog.buttonSave.setEnable()
            else
                sharingOptionsDialog.buttonSave.setDisable()
        }
    }

    override fun onStart() {
        super.onStart()
        // Copied into a local so the nullable dialog property can be smart-cast after the null
        // check.
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Filling the screen with a transparent background leaves only the layout's own
                // views visible.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    interface Callback {
        fun onSave(nbPassenger: Int)
        fun onCancel()
    }

    companion object {
        private const val TAG = "SharingOptionsDialog"

        /**
         * Lets Java callers invoke this as a static method on SharingOptionsDialog.
         */
        @JvmStatic
        fun show(
            manager: FragmentManager,
            nbPassenger: Int,
            sharingService: ServiceTypeSerializer,
            callback: Callback
        ): SharingOptionsDialog {
            val dialog = SharingOptionsDialog()
            // These fields are set before show() so onCreateView can read them when the view is
            // built.
            dialog.nbPassenger = nbPassenger
            dialog.rossTimeWindow = sharingService.rossTimeWindow
            // A null cancellationFee throws here, before anything is shown.
            dialog.cancellationFee = sharingService.cancellationFee!!
            dialog.sharingInfo = sharingService.sharingInfo
            // Setting the callback here is what the isInitialized check in onViewCreated relies
            // on.
            dialog.callback = callback
            dialog.show(manager, TAG)
            return dialog
        }
    }
}
