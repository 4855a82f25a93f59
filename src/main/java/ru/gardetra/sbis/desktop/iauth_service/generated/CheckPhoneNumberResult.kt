package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

/**
 * Результат проверки номера телефона
 */
@Keep data class CheckPhoneNumberResult (
    var errorCode: Int? = null /*Int32*/,
			var phoneNumber: String? = null /*String*/
)
