package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.catalog.generated.Model

/**
 * Структура CatalogDetailsModel
 * @property currencySign Символ валюты.
 * @property modifiersList Модификаторы карточки товара.
 * @property characteristics Массив характеристик товара.
 */
@Keep
data class CatalogDetailsModel(
    var hasCharacteristics: Boolean = false,
    var hasModifiers: Boolean = false,
    var catalogModel: Model = Model(),
    var relatedProducts: ArrayList<RelatedProduct> = ArrayList(),
    var relatedProductsCompilation: ArrayList<ProductCompilationItem> = ArrayList(),
    var analogs: ArrayList<ProductCompilationItem> = ArrayList(),
    var currencySign: String = "\u20bd",
    var modifiersList: ArrayList<ModifiersModel>? = null,
    var characteristics: ArrayList<CharacteristicsAccountingGroup> = ArrayList()
)
