package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Класс для фильтрации предоставляемой коллекции по паттерну в фильтре.
 * @property pattern Строка паттерна по которому следует фильтровать данные.
 */
@Keep
data class ChipsMenuFilterByPattern (
	var pattern: String = ""
) {}
