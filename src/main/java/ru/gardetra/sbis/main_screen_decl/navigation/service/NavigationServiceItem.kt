package ru.gardetra.sbis.main_screen_decl.navigation.service

import ru.gardetra.sbis.common.navigation.NavxId

/**
 * Пункт навигации, полученный от сервиса навигации.
 */
interface NavigationServiceItem {
    /** Идентификатор пункта. */
    val itemId: String

    /** Идентификатор страницы пакета. */
    val pageId: String

    /** Идентификатор страницы пакета и меню. */
    val navxId: NavxId?

    /** Отображаемое название пункта. */
    val title: String?

    /** Короткое отображаемое название пункта. */
    val shortTitle: String?

    /** Отображаемое название пункта для режима редактирования. */
    val activeTitle: String?

    /** Путь к иконке. */
    val icon: String?

    /** Тип пункта. */
    val itemType: ItemType

    /** Видимость. */
    val isVisible: Boolean

    /** Идентификатор родительского пункта. */
    val parentId: String?

    /** Данные для открытия пункта. */
    val pageData: NavigationPageData?

    /** Вкладка верхнего уровня навигационной панели. */
    val isTopLevelTab: Boolean
}
