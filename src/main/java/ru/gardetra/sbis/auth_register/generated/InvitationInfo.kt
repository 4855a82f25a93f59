package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.desktop.iauth_service.generated.PasswordComplexity

/**
 * Данные для регистрации по приглашению.
 */
@Keep
data class InvitationInfo(

	/**
	 * Предзаполненное имя
	 */
	var firstName: String = "",

	/**
	 * Предзаполненная фамилия
	 */
	var lastName: String = "",

	/**
	 * Компания, пригласившая пользователя
	 */
	var invitedByCompany: String = "",

	/**
	 * Идентификатор ресурса для регистрации
	 */
	var resourceId: String? = null,

	var requiredOperations: ArrayList<RegistrationOperation> = ArrayList<RegistrationOperation>(),

	/**
	 * Данные неквалифицированной подписи
	 */
	var unqualifiedSignatureInfo: UnqualifiedSignatureInfo? = null,

	/**
	 * Минимальная сложность пароля или null
	 */
	var minPasswordComplexity: PasswordComplexity? = null,

	/**
	 * Минимальная длина пароля или null
	 */
	var minPasswordLength: Int? = null,

	/**
	 * Данные для SSO-регистрации или null
	 */
	var ssoInfo: SsoRegistrationInfo? = null
)
