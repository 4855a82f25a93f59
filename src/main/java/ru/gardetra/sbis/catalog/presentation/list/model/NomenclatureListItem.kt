package ru.gardetra.sbis.catalog.presentation.list.model

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.utils.extentions.isNotNil
import kotlin.ranges.IntRange

/**
 * Модель номенклатуры в списке
 *
 * @property name название номенклатуры
 * @property balance остаток
 * @property measureUnit единица измерения
 * @property isDeleted флаг удалена ли номенклатура
 * @property isSelected выбрана ли номенклатура
 * @property isHiddenNode если номенклатура является корнем или внутренним промежуточным узлом
 * @property isCertificate если это сертификат
 * @property price цена
 * @property isSelling является ли номенклатура продаваемой
 * @property folderIcon пользовательская иконка для папки/узла
 * @property hasChildren имеет ли узел вложенные элементы
 */
data class NomenclatureListItem(
    val name: String,
    val balance: Double?,
    val measureUnit: String?,
    val isDeleted: Boolean,
    val isSelected: Boolean,
    val isHiddenNode: Boolean = false,
    val isCertificate: Boolean = false,
    val isSelling: Boolean = true,
    val canBeSelected: Boolean = true,
    val folderIcon: SbisMobileIcon.Icon? = null,
    val price: Double?,
    val hasChildren: Boolean,
    val isDisabled: LiveData<Boolean>,
    val highlights: List<IntRange>,
) {

    /**
     * Видимость баланса
     */
    val isBalanceVisible = balance.isNotNil()

    /**
     * Видимость цены
     */
    val isPriceVisible = price.isNotNil()

}
