package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.saby_menu.generated.MenuFolderId

/**
 * Класс для указание родителя предоставляемой коллекции в фильтре.
 * @property parent Идентификатор родительского узла(папки), который будет являться родителем возвращаемой коллекции.
 * null в этом свойстве означает получение корневой коллекции.
 */
@Keep
data class ChipsMenuFilterByParent (
	var parent: MenuFolderId? = null
) {}
