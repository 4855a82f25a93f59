package ru.obnera.declaration.feature.codereader.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи сканирования кодов (чеков).
 */
interface CodeReaderFragmentProvider : Feature {

    /**
     * Фрагмент сканера; [manualInputStrategy] задаёт ручной ввод, по умолчанию ввод данных чека.
     */
    fun getCodeReaderFragment(manualInputStrategy: ManualInputStrategy = ManualInputStrategy.RECEIPT): Fragment?
}
