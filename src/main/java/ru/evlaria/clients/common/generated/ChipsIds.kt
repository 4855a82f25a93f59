package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Ids которые нужно перейти.
 * @property chipsId Кликабельный чипс.
 * @property secondLevelFolderId Второй уровень вложенности у выбранного пункта.
 */
@Keep
data class ChipsIds (
	var chipsId: ChipsMenuItemId = ChipsMenuItemId(),
	var secondLevelFolderId: ChipsMenuItemId? = null
) {}
