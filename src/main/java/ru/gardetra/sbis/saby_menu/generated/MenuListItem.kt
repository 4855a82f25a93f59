package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

/**
 * Узел дерева каталога.
 */
@Keep
data class MenuListItem (
	/**
	 * Уникальный идентификатор узла.
	 */
	var id: String,

	/**
	 * Дополнительные данные.
	 */
	var data: MenuListItemData = MenuListItemData(),
)
