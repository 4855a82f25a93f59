@file:JvmName("MenuItemDataKt")

package ru.gardetra.sbis.navigation_service.model

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.desktop.navigation.generated.ImenuItem
import ru.gardetra.sbis.main_screen_decl.navigation.service.ItemType
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationPageData

/**
 * Извлечение обобщенных данных.
 *
 * @receiver [ImenuItem] указатель на страницу, полученный от сервиса навигации в формате flatbuffer.
 * @param pageData обобщенные данные для открытие страницы.
 * @return обобщенные данные.
 */
internal fun ImenuItem.getData(pageData: NavigationPageData?): MenuItemData {
    val data = data()
    // An empty parent id counts as no parent, so parentId becomes null.
    val parentId = parent()?.data()?.id?.takeIf { it.isNotEmpty() }
    // Если id пустой, то используется itemId
    val id = data.id.ifEmpty { data.itemId }
    // navxId gets the raw id even when empty. itemType is mapped by ordinal, so both enums must
    // keep one order. A tab is top level when its grandparent is absent or has an empty id.
    return MenuItemData(
        itemId = id,
        pageId = data.itemId,
        navxId = NavxId.of(data.id, parentId),
        title = data.title,
        shortTitle = data.shortTitle,
        activeTitle = data.activeTitle,
        icon = data.icon,
        itemType = ItemType.entries[data.type.ordinal],
        isVisible = data.isVisible,
        parentId = parentId,
        pageData = pageData,
        isTopLevelTab = parent()?.parent()?.data()?.id.isNullOrEmpty(),
    )
}
