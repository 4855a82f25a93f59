package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Информация для построения гиперссылки "Перейти к".
 */
@Keep
data class GoLinkParams(
	/**
	 * url для перехода по ссылкам.
	 */
	
	var url: String = "",
	/**
	 * Тип сущности.
	 */
	
	var entityType: String? = null

)
