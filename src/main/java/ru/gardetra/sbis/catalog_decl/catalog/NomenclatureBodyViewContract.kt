package ru.gardetra.sbis.catalog_decl.catalog

import android.content.Context
import android.view.View

/**
 * Вью тела карточки номенклатуры: описание, коды, состав, атрибуты и порядок приготовления.
 */
interface NomenclatureBodyViewContract {

    /** Сама вью. */
    val view: View

    /** Показать данные номенклатуры. */
    fun setData(data: NomenclatureBodyViewData)

    /**
     * Фабрика вью тела карточки.
     */
    interface Factory {
        fun createInstance(context: Context): NomenclatureBodyViewContract
    }
}

/**
 * Данные тела карточки номенклатуры.
 */
data class NomenclatureBodyViewData(
    val description: CharSequence? = null,
    val prodInfoCookingTime: String? = null,
    val prodInfoDescription: CharSequence? = null,
    val customNomenclatureBlockIsVisible: Boolean = false,
    val customNomenclature: String? = null,
    val prodVolume: Double? = null,
    val shortUnitsName: String? = null,
    val addProps: NomenclatureAddProps? = null,
    val contentsNomenclature: List<ContentsNomenclatureViewData> = emptyList(),
    val capacity: Double? = null,
    val alcoholVolume: Double? = null,
    val retail: Double? = null,
    val attributes: List<NomenclatureAttributes> = emptyList()
)

/**
 * Элемент состава номенклатуры с вложенным составом.
 */
data class ContentsNomenclatureViewData(
    val name: String?,
    val qty: Double?,
    val shortUnitsName: String?,
    val childrenContentsNomenclature: List<ContentsNomenclatureViewData> = emptyList()
)
