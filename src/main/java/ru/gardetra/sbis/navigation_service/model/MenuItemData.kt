package ru.gardetra.sbis.navigation_service.model

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.main_screen_decl.navigation.service.ItemType
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationPageData
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationServiceItem

/**
 * Дата-класс указателя на страницу
 *
 * @property itemId Идентификатор пункта
 * @property pageId Идентификатор страницы пакета
 * @property navxId Идентификатор страницы пакета и меню
 * @property title Отображаемое название пункта
 * @property shortTitle Короткое отображаемое название пункта
 * @property activeTitle Отображаемое название пункта для режима редактирования
 * @property icon Путь к иконке
 * @property itemType Тип пункта
 * @property isVisible Видимость
 * @property parentId Идентификатор родительского пункта
 * @property pageData Действие на открытие пункта
 * @property isTopLevelTab Вкладка, находящаяся в корне данных, находящаяся на верхнем уровне навигационной панели
 */
internal data class MenuItemData(
    override val itemId: String,
    override val pageId: String,
    override val navxId: NavxId?,
    override val title: String?,
    override val shortTitle: String?,
    override val activeTitle: String?,
    override val icon: String?,
    override val itemType: ItemType,
    override val isVisible: Boolean,
    override val parentId: String?,
    override val pageData: NavigationPageData?,
    override val isTopLevelTab: Boolean
) : NavigationServiceItem
