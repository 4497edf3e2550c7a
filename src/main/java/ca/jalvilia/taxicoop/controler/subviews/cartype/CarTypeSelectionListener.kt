/*
 * Callbacks for choosing a car type; two of them receive a handler that takes the resulting
 * CarType.
 */
package ca.jalvilia.taxicoop.controler.subviews.cartype

interface CarTypeSelectionListener {
	fun onRegularCarTypeSelected()
	fun onEscortCarTypeSelected()
	fun onSharingCarTypeSelected(handler: (CarType) -> Unit)
	fun onLuxurySelectionRequested(handler: (CarType) -> Unit)
	fun onUserAttemptCarTypeSelection(sharing: Boolean)
}
