/*
 * Links the VAT rate editor to its callers through a factory and a result decoder. The factory
 * wraps a MovablePanelContentCreator in a movable container dialog. The requestKey travels through
 * the creator into the fragment arguments, so results come back under that key, which defaults to
 * VAT_RATE_REQUEST_KEY.
 */
package ru.gardetra.sbis.catalog_screens.presentation.vat_rate

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.catalog_common.view.buildFragment
import ru.gardetra.sbis.catalog_decl.catalog.AccountingType
import ru.gardetra.sbis.catalog_decl.screens.vat_rate.VatRateFragmentFactory
import ru.gardetra.sbis.catalog_decl.screens.vat_rate.VatRateFragmentResult
import ru.gardetra.sbis.catalog_decl.screens.vat_rate.VatRateModel
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.DefaultFragmentContract
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Контракт фрагмента для редактрования настраиваемой ставки ндс.
 *
 * @property requestKey ключ, по которому фрагмент возвращает результат, по умолчанию [VAT_RATE_REQUEST_KEY].
 */
class VatRateFragmentContract(override val requestKey: String = VAT_RATE_REQUEST_KEY) :
    DefaultFragmentContract<VatRateFragmentFactory, VatRateFragmentResult>() {

    /**
     * Delegates to the fragment so that RESULT_KEY stays private to VatRateFragment.
     */
    override fun extractResult(bundle: Bundle): VatRateFragmentResult {
        return VatRateFragment.extractResult(bundle)
    }

    override val factory = object : VatRateFragmentFactory {
        override fun createPanel(
            context: Context,
            model: VatRateModel,
            accounting: AccountingType?
        ): DialogFragment {
            // The creator captures this contract's requestKey along with model and accounting; its
            // createFragment builds VatRateFragment from them.
            return ContainerMovableDialogFragment.Builder()
                .buildFragment(MovablePanelContentCreator(requestKey, model, accounting), context)
        }
    }
}

/**
 * Дефолтное значение для [VatRateFragmentContract.requestKey].
 */
private const val VAT_RATE_REQUEST_KEY = "VAT_RATE_REQUEST_KEY"
