/*
 * Gives outside callers the code reader screen through CodeReaderFragmentProvider.
 */
package ru.gardetra.sbis.showcase.codereader.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.barcode_decl.barcodereader.ManualInputStrategy
import ru.gardetra.sbis.showcase.codereader.presentation.view.CodeReaderFragment
import ru.obnera.declaration.feature.codereader.ui.CodeReaderFragmentProvider

/**
 * Реализация фичи сканирования кодов.
 */
internal class CodeReaderFeature : CodeReaderFragmentProvider {

    /**
     * Returns a new fragment on each call, with the chosen manual input strategy in its arguments.
     */
    override fun getCodeReaderFragment(manualInputStrategy: ManualInputStrategy): Fragment =
        CodeReaderFragment.newInstance(manualInputStrategy)
}
