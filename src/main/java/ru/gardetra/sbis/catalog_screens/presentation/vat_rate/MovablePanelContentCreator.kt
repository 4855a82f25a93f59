package ru.gardetra.sbis.catalog_screens.presentation.vat_rate

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_decl.catalog.AccountingType
import ru.gardetra.sbis.catalog_decl.screens.vat_rate.VatRateModel
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Параметры для [VatRateFragment].
 *
 * @property requestKey ключ, по которому [VatRateFragment] будет класть результат в [FragmentManager].
 * @property model настраиваемая ставка ндс.
 * @property accounting тип учета.
 */
@Parcelize
internal class MovablePanelContentCreator(
    private val requestKey: String,
    private val model: VatRateModel,
    private val accounting: AccountingType?
) : ContentCreatorParcelable {

    /**
     * All three fields are parcelled with this creator, so every fragment it builds gets the same
     * request key, model and accounting type.
     */
    override fun createFragment(): Fragment {
        return VatRateFragment.createFragment(requestKey, model, accounting)
    }
}
