package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep

/**
 * Account returned by getLinkedAccounts; IDs default to 0, photoId to null.
 */
@Keep
data class LinkedAccount(

	/**
	 * Идентификатор пользователя
	 */
	var userId: Int = 0,

	/**
	 * Идентификатор клиента
	 */
	var clientId: Int = 0,

	/**
	 * Имя пользователя
	 */
	var userName: String = "",

	/**
	 * Название организации
	 */
	var clientName: String = "",

	/**
	 * Идентификатор фотографии пользователя
	 */
	var photoId: String? = null
)
