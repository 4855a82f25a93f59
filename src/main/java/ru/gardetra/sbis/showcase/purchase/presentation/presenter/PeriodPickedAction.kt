/*
 * Applies a picked date range to the presenter: sets both filter bounds, forces a list reload,
 * then refreshes the toolbar period text.
 */
package ru.gardetra.sbis.showcase.purchase.presentation.presenter

import java.util.Date

import ru.gardetra.showcase.appcommon.helper.purchaseperiod.periodhelper.SimplePeriodHelper

/**
 * Обработчик выбора периода из onDatePickerClick: обновляет фильтр, перезагружает список
 * и период в тулбаре.
 */
internal class PeriodPickedAction(
    private val presenter: PurchasePresenter
) : (Date?, Date?) -> Unit {

    override fun invoke(startDate: Date?, endDate: Date?) {
        presenter.mFilter.setFromDate(startDate)
        presenter.mFilter.setToDate(endDate)
        presenter.forceReloadDataList()

        // Null bounds still reach the filter and trigger the reload, but the toolbar text changes
        // only when both dates are present.
        if (startDate != null && endDate != null) {
            val periodText = SimplePeriodHelper(startDate, endDate).getPeriodText()
            presenter.mView?.updateToolbarTimeTablePeriod(periodText)
        }
    }
}
