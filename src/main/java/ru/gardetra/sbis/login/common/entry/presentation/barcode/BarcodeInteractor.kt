package ru.gardetra.sbis.login.common.entry.presentation.barcode

import javax.inject.Inject
import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeRouter
import ru.gardetra.sbis.login.common.utils.FragmentScope

/**
 * Обработка отсканированного кода: его значение возвращается экрану, открывшему сканер.
 */
@FragmentScope
class BarcodeInteractor @Inject constructor(
    private val router: BarcodeRouter
) {

    /** Обработать отсканированный [barcode]. */
    fun processBarcode(barcode: Barcode) {
        router.closeWithResult(barcode.value)
    }
}
