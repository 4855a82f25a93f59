package ru.gardetra.showcase.appcommon.ui.hostviewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.obnera.models.model.PeriodHelperData

/**
 * Общие данные хоста покупок и статистики покупок: период, с которым открывается статистика.
 */
class PurchasePeriodHostViewModel : ViewModel() {

    /** Даты, стратегия и границы выбора периода для статистики покупок. */
    val periodData: MutableLiveData<PeriodHelperData> = MutableLiveData()
}
