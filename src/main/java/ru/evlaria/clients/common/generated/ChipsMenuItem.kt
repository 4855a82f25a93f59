package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Элемент списка.
 * @param id Уникальный идентификатор элемента списка.
 * @param chipsIds Идентификаторы, которые связаны с элементом.
 * @param isTopItem Создание наименованной сверху цены.
 * @param data Информация по элементу меню.
 * @param padding Информация по выделению цветом ЧИПСа.
 * @param position Позиция чипса.
 */
@Keep
data class ChipsMenuItem(
    var id: ChipsMenuItemId = ChipsMenuItemId(),
    var chipsIds: ChipsIds = ChipsIds(),
    var isTopItem: Boolean = false,
    var data: ChipsMenuItemData = ChipsMenuItemData(),
    var padding: Byte = 0,
    var position: ChipsMenuItemPosition = ChipsMenuItemPosition.FIRST_LEVEL_FOLDER
)
