package ru.gardetra.showcase.multipicker.contract.internal

import ru.gardetra.showcase.appcommon.helper.multipickerresult.MultiPickerResultData

/**
 * Роутер экрана мультипикера.
 */
internal interface MultiPickerRouter {

    /** Отдать результат выбора открывшему экрану. */
    fun setMultiPickerResult(resultData: MultiPickerResultData)
}
