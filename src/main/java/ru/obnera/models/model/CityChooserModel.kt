package ru.obnera.models.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.selection.ui.contract.SelectorItemModel

/**
 * Город в списке выбора.
 *
 * @property subtitle подпись под названием, null - без подписи.
 * @property companiesQuantity число компаний в городе.
 */
@Parcelize
data class CityChooserModel(
    override val id: String = "",
    override val title: String = "",
    override val subtitle: String? = null,
    val companiesQuantity: Int = 0
) : Parcelable, SelectorItemModel {

    override val counter: Int
        get() = companiesQuantity
}
