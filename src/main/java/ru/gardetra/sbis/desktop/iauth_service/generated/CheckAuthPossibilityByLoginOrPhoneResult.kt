package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Результат проверки возможности аутентификации по логину или телефону
 */
@Keep data class CheckAuthPossibilityByLoginOrPhoneResult (
    var types: EnumFlags<AuthPossibilityTypeFlags> = EnumFlags(0) /*Class: AuthPossibilityTypeFlags*/,
			var authPossibility: Boolean = false /*Boolean*/,
			var findBy: String = "" /*String*/
)
