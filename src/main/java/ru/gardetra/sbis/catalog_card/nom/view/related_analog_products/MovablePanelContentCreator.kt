package ru.gardetra.sbis.catalog_card.nom.view.related_analog_products

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.RelatedAnalogProductsModel
import ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view.RelatedAnalogProductsType
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Класс для создания фрагмента со списком связанных товаров или аналогов в выдвигающейся панели.
 *
 * @param requestKey ключ для получения результата
 * @param type       вид списка
 * @param model      модель данных списка
 */
@Parcelize
internal class MovablePanelContentCreator(
    private val requestKey: String,
    private val type: RelatedAnalogProductsType,
    private val model: RelatedAnalogProductsModel
) : ContentCreatorParcelable {

    override fun createFragment(): Fragment = RelatedAnalogProductsFragment.createFragment(requestKey, type, model)
}
