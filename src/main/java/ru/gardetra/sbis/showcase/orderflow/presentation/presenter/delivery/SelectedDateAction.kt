/*
 * A callback that re-emits the host view model's selected date through its subject.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter.delivery

internal class SelectedDateAction(
    private val delegate: DeliveryOrderFlowDelegateImpl
) : () -> Unit {

    override fun invoke() {
        val selectedDate = delegate.hostViewModel.selectedDate
        // Nothing is emitted while no date is selected.
        if (selectedDate != null) {
            delegate.hostViewModel.selectedDateSubject.onNext(selectedDate)
        }
    }

}
