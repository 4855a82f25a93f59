package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Every field defaults to an empty string rather than null, so a no-argument constructor exists.
 */
@Keep
data class RawTobaccoMaterialModel(

	var id: String = "",

	var type: String = "",

	/**
	 * Имя для отображения
	 */
	var muName: String = "",

	/**
	 * Код единицы измерения
	 */
	var muCode: String = ""

)
