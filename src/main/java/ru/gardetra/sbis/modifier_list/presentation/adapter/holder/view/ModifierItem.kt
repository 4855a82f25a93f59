package ru.gardetra.sbis.modifier_list.presentation.adapter.holder.view

import ru.gardetra.sbis.common_catalog_items_design.catalog.modifier.ModifierItemData
import ru.gardetra.sbis.common_catalog_items_design.change_count.ChangeCount

/**
 * Данные строки модификатора.
 *
 * @property showImage показывать ли картинку
 * @property imageUrl адрес картинки
 * @property name название
 * @property isChecked выбран ли модификатор
 * @property isNestedModifier вложен ли модификатор в другой
 * @property changeCountState состояние счётчика количества
 * @property indentImages отступ слева
 * @property modifiers выбранные вложенные модификаторы
 */
internal data class ModifierItem(
    val showImage: Boolean,
    val imageUrl: String,
    val name: String,
    val isChecked: Boolean,
    val isNestedModifier: Boolean,
    val changeCountState: ChangeCount,
    val indentImages: Int,
    val modifiers: ArrayList<ModifierItemData>
)
