/*
 * Loads the selectable VAT rates once, when the view model is created, and publishes them through
 * LiveData that starts out null. The controller is queried on the IO dispatcher, and the result is
 * assigned back on the view model scope's dispatcher. Any loading error is caught by the empty
 * handler, so observers keep seeing null.
 */
package ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.catalog.generated.VatRateController
import ru.gardetra.sbis.catalog_common.data.items.toUI
import ru.gardetra.sbis.catalog_decl.catalog.AccountingType
import ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view.VatRateSettingsModel

/**
 * ViewModel который загружает и хранит данные со ставками НДС
 */
internal class VatRateViewModel(accounting: AccountingType?) : ViewModel() {
    private val controller = VatRateController.instance()

    // Перехватывает ошибки загрузки ставок
    private val handler = CoroutineExceptionHandler { _, _ -> }

    /**
     * Настройки со свойствами для фильтрации перечня ставок.
     */
    val vatRateSettingsModel: MutableLiveData<VatRateSettingsModel> = MutableLiveData(null)

    init {
        viewModelScope.launch(handler) {
            // The value is assigned outside withContext because LiveData's value setter must run
            // on the main thread.
            vatRateSettingsModel.value = withContext(Dispatchers.IO) {
                val availableVatRates = controller.getAvailableList()
                // Excise rates are offered only when the controller allows them and accounting is
                // COUNT_AND_SUM; a null accounting gives false.
                VatRateSettingsModel(
                    availableVatRates.rates.map { it.toUI() },
                    availableVatRates.isPatentAvailable,
                    availableVatRates.isExciseAvailable && accounting == AccountingType.COUNT_AND_SUM
                )
            }
        }
    }
}
