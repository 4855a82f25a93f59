package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.desktop.iauth_service.generated.AttemptLimitExceededException
import ru.gardetra.sbis.desktop.iauth_service.generated.MergingRequirement
import ru.gardetra.sbis.desktop.iauth_service.generated.NoClientSchema
import ru.gardetra.sbis.desktop.iauth_service.generated.PhoneAlreadyConfirmedException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongSmsCodeException

/**
 * Сервис регистрации по приглашению.
 *
 * Решаемые задачи:
 *
 * - получение следующего требуемого шага регистрации (см. [getNextRequiredAction])
 * - получение информации о существующих аккаунтах пользователя (см. [getLinkedAccounts])
 * - подтверждение E-mail (см. [startEmailValidation], [finishEmailValidation])
 * - подтверждение телефона (см. [startPhoneValidation], [finishPhoneValidation])
 * - завершение регистрации (см. [completeRegistrationByInvitation])
 */
@Keep
abstract class InvitationRegistrationService {
	companion object {
		/**
		 * Получить данные для регистрации по приглашению.
		 *
		 * @param invitationKey Ключ, извлеченный из ссылки-приглашения
		 */
		@JvmStatic
		@Throws(AttemptLimitExceededException::class, MergingRequirement::class, NoClientSchema::class, AbstractError::class, RegistrationException::class, SbisException::class)
		external fun getInvitationInfo(invitationKey: String): InvitationInfo?

		/**
		 * Получить следующий шаг регистрации по приглашению.
		 */
		@JvmStatic
		@Throws(AttemptLimitExceededException::class, MergingRequirement::class, NoClientSchema::class, AbstractError::class, RegistrationException::class, SbisException::class)
		external fun getNextRequiredAction(invitationKey: String): RegistrationMethod

		/**
		 * Получить сведения о привязанных аккаунтах пользователя.
		 *
		 * @param resourceId Идентификатор ресурса для регистрации
		 * @param tmpSid Идентификатор сессии
		 */
		@JvmStatic
		@Throws(AttemptLimitExceededException::class, MergingRequirement::class, NoClientSchema::class, AbstractError::class, RegistrationException::class, SbisException::class)
		external fun getLinkedAccounts(resourceId: String, tmpSid: String): ArrayList<LinkedAccount>

		/**
		 * Начать подтверждение почты.
		 *
		 * @return Идентификатор ресурса для регистрации
		 */
		@JvmStatic
		@Throws(AttemptLimitExceededException::class, MergingRequirement::class, NoClientSchema::class, AbstractError::class, RegistrationException::class, SbisException::class)
		external fun startEmailValidation(invitationKey: String): String

		/**
		 * Начать подтверждение телефона, указанного в phone.
		 */
		@JvmStatic
		@Throws(AttemptLimitExceededException::class, MergingRequirement::class, NoClientSchema::class, AbstractError::class, RegistrationException::class, WrongPhoneNumberException::class, SbisException::class)
		external fun startPhoneValidation(invitationKey: String, phone: String): StartPhoneValidationResult

		/**
		 * Завершить подтверждение почты.
		 *
		 * @param confirmationCode Код подтверждения
		 * @param resourceId Идентификатор ресурса для регистрации
		 */
		@JvmStatic
		@Throws(AttemptLimitExceededException::class, MergingRequirement::class, NoClientSchema::class, PhoneAlreadyConfirmedException::class, WrongSmsCodeException::class, AbstractError::class, RegistrationException::class, SbisException::class)
		external fun finishEmailValidation(confirmationCode: String, resourceId: String)

		/**
		 * Завершить подтверждение телефона.
		 *
		 * @param confirmationCode Код подтверждения
		 * @param resourceId Идентификатор ресурса для регистрации
		 */
		@JvmStatic
		@Throws(AttemptLimitExceededException::class, MergingRequirement::class, NoClientSchema::class, PhoneAlreadyConfirmedException::class, WrongSmsCodeException::class, AbstractError::class, RegistrationException::class, SbisException::class)
		external fun finishPhoneValidation(confirmationCode: String, resourceId: String)

		/**
		 * Завершить регистрацию по приглашению.
		 */
		@JvmStatic
		@Throws(AttemptLimitExceededException::class, MergingRequirement::class, NoClientSchema::class, AbstractError::class, RegistrationException::class, SbisException::class)
		external fun completeRegistrationByInvitation(resourceId: String, login: String?, password: String?, firstName: String?, lastName: String?, patronymic: String?): String
	}

	/**
	 * Holds a handle to a native object and releases it through nativeDestroy at most once.
	 */
	class CppProxy(private val nativeRef: Long) : InvitationRegistrationService() {

		/**
		 * False until the first release, then true for good; it is never reset.
		 */
		private val destroyed = AtomicBoolean(false)

		init {
			// A zero handle is rejected here, so nativeDestroy is never handed zero and every
			// proxy holds a nonzero handle.
			if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
		}

		/**
		 * Fallback release for proxies on which destroy() was never called; it may run on another
		 * thread, which is why the flag is atomic.
		 */
		fun finalize() {
			destroy()
		}

		fun destroy() {
			// getAndSet makes release happen once even under races: only the first caller, whether
			// destroy() or finalize(), sees false and frees the native object, and every later
			// call does nothing.
			val destroyed = this.destroyed.getAndSet(true)
			if (!destroyed) nativeDestroy(this.nativeRef)
		}

		/**
		 * Gets the handle as an argument, so release needs nothing but the stored value.
		 */
		private external fun nativeDestroy(nativeRef: Long)
	}
}
