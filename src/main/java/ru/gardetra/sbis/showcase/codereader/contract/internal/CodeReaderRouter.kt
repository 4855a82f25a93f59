package ru.gardetra.sbis.showcase.codereader.contract.internal

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderParams

/**
 * Навигация экрана сканирования кодов.
 */
interface CodeReaderRouter {

    /** Закрыть экран. */
    fun back()

    /** Экран сканера кодов с параметрами [params]. */
    fun getBarcodeReaderFragment(params: BarcodeReaderParams): Fragment
}
