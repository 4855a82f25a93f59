package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Узел дерева каталога.
 */
@Keep
data class MenuItem (
	/**
	 * Уникальный идентификатор узла.
	 */
	var id: String = "",

	/**
	 * Родительский узел.
	 */
	var parent: ParcelableTuple1<String>? = null,

	/**
	 * Информация для размещения узла в списке.
	 */
	var anchor: MenuAnchor = MenuAnchor(),

	/**
	 * Дополнительные данные.
	 */
	var data: MenuItemData = MenuItemData(),
) : IdentifierProtocol<ParcelableTuple1<String>> {

	/**
	 * Identity comes from id alone, so items with the same id but different parent, anchor or data
	 * share an identifier.
	 */
	override fun getIdentifier(): ParcelableTuple1<String> {
		return ParcelableTuple1(id)
	}
}
