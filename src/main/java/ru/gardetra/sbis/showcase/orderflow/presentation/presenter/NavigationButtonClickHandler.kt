/*
 * Acts on a boolean check result. When it is true, the supplied next step runs. When it is false,
 * a table-busy snackbar is shown, hall schedules are marked for reload, the flow goes back to
 * table booking, and the proceed spinner is hidden.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import ru.gardetra.sbis.showcase.orderflow.R
import ru.gardetra.sbis.showcase.orderflow.presentation.ScreenType
import ru.gardetra.sbis.viper.arch.router.ChangeScreenAnimationType
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType

internal class NavigationButtonClickHandler(
    private val nextAction: () -> Unit,
    private val presenter: OrderFlowPresenter
) : (Boolean) -> Unit {
    override fun invoke(busy: Boolean) {
        if (busy) nextAction()
        else {
            // Необходимо обновить расписание зала
            presenter.hostViewModel.snackbar.value = InformerData(
                InformerType.ACCENT,
                presenter.resourceProvider.getString(R.string.order_flow_table_busy_error)
            )
            // Set before going back, so the table booking screen is reached with hall schedules
            // already flagged for reload.
            presenter.hostViewModel.reloadHallSchedulesNeeded = true
            presenter.showCurrentScreen(ScreenType.TABLE_BOOKING, ChangeScreenAnimationType.BACKWARD)
            // The flow stops here instead of moving on, so the spinner started for proceeding is
            // turned off.
            presenter.setProceedButtonProgressBarVisible(false)
        }
    }
}
