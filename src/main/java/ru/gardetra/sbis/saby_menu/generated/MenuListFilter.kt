package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Запрос дерева каталога.
 */
@Keep
data class MenuListFilter (
	/**
	 * Идентификатор родительского узла (пустой корневой).
	 */
	var parentId: String = "",

	var pricesListsIds: ArrayList<Long> = ArrayList(),

	/**
	 * Источник.
	 */
	var source: MenuSource = MenuSource.AUTO,

	/**
	 * Фильтр по клиенту.
	 */
	var multitenancyData: MultitenancyData? = null,

	/**
	 * Режим работы со списком.
	 */
	var mode: MenuViewMode = MenuViewMode.AUTO,

	/**
	 * Идентификатор корзины, для которой надо построить дерево.
	 */
	var cartId: UUID,

	/**
	 * Шаблон поиска
	 */
	var pattern: String = "",
)
