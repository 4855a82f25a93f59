package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Сотрудник найденный не в контактах */
@Keep
data class NotContactFilter(
	var searchString: String? = null,
	var email: String? = null,
	var phone: String? = null,
	var inMyCompany: Boolean = false,
	var from: Int = 0,
	var count: Int = 0
)
