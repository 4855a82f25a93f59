package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Класс, используемый при пагинации элементов микроменю
 */
@Keep
data class ChipsMenuAnchor (
	var id: ChipsMenuItemId = ChipsMenuItemId()
) {}
