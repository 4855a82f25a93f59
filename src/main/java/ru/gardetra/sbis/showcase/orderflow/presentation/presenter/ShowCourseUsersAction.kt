/*
 * No-argument callback that shows the course users panel through the given presenter, moves
 * forward to the payment settings screen, and then hides the host's progress bar.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import ru.gardetra.sbis.showcase.orderflow.presentation.ScreenType
import ru.gardetra.sbis.viper.arch.router.ChangeScreenAnimationType

/**
 * Действие показа участников курса.
 */
internal class ShowCourseUsersAction(
        private val presenter: OrderFlowPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.showCourseUsersPanel()
        presenter.showCurrentScreen(ScreenType.PAYMENT_SETTINGS, ChangeScreenAnimationType.FORWARD)
        presenter.hostViewModel.setProgressBarVisibility(false)
    }

}
