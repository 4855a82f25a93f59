/*
 * Declares the Kotlin side of a native registration and validation API. Every operation is an
 * external function in the companion object, so native code supplies its body over JNI and callers
 * use it without creating an object. Each function's @Throws list puts those exceptions into the
 * JVM signature, so Java callers can catch them as checked exceptions. CppProxy wraps a native
 * handle as an instance of the abstract class. Through an atomic flag it frees that handle at most
 * once, whether destroy is called directly, from finalize, or from several threads.
 */
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.desktop.iauth_service.generated.AttemptLimitExceededException
import ru.gardetra.sbis.desktop.iauth_service.generated.ExternalAuthData
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.NoExistentPhoneNumberException
import ru.gardetra.sbis.desktop.iauth_service.generated.PasswordComplexity
import ru.gardetra.sbis.desktop.iauth_service.generated.PhoneAlreadyConfirmedException
import ru.gardetra.sbis.desktop.iauth_service.generated.UserConfirmationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.WayType
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongPhoneException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongSmsCodeException
import ru.gardetra.sbis.user_service.generated.PhoneIsBusyByAnotherUserException

@Keep
abstract class RegistrationService {

    companion object {
        /**
         * Takes an invitation key and returns a RegistrationMethod. startPhoneValidation,
         * startEmailValidation and getInvitationInfo take the same invitationKey parameter.
         */
        @Keep
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, SbisException::class)
        external fun getNextRequiredAction(invitationKey: String): RegistrationMethod

        @Keep
        @JvmStatic
        @Throws(LoginException::class, UserConfirmationRequired::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun registerByMobile(registerData: RegistrDataByMobile): Boolean

        @Keep
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, SbisException::class)
        external fun getPasswordLevel(password: String, useCloud: Boolean): PasswordLevel

        /**
         * Returns nothing, so any failure reaches the caller only as a thrown exception.
         * LoginEqualPasswordException is declared nowhere else in this companion.
         */
        @Keep
        @JvmStatic
        @Throws(AbstractError::class, LoginEqualPasswordException::class, SbisException::class)
        external fun isLoginEqualToPassword(login: String, password: String)

        @Keep
        @JvmStatic
        external fun authByPhoneExt(phone: String, way: WayType): ValidationInfo

        @Keep
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, SbisException::class)
        external fun checkLoginAvailability(login: String): Boolean

        @Keep
        @JvmStatic
        @Throws(AttemptLimitExceededException::class, WrongPhoneException::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun checkPhoneAvailability(phoneNumber: String): Boolean

        @Keep
        @JvmStatic
        external fun checkName(name: String): ValidInformation

        /**
         * Takes a single String named name and returns PasswordComplexity from the iauth_service
         * package. checkPasswordComplexityLocal and getPasswordLevel return this package's
         * PasswordLevel instead.
         */
        @Keep
        @JvmStatic
        external fun checkPasswordComplexity(name: String): PasswordComplexity

        @Keep
        @JvmStatic
        external fun checkPasswordComplexityLocal(password: String): PasswordLevel

        @Keep
        @JvmStatic
        @Throws(WrongPhoneException::class, AbstractError::class, PhoneConfirmationException::class, RegistrationException::class, SbisException::class)
        external fun confirmPhone(phone: String): String

        @Keep
        @JvmStatic
        @Throws(WrongPhoneException::class, AbstractError::class, RegistrationException::class, PhoneIsBusyByAnotherUserException::class, SbisException::class)
        external fun setValidationPhone(tmpSid: String, phone: String): String

        @Keep
        @JvmStatic
        external fun getValidationInfo(resourceId: String): ValidationInfo

        @Keep
        @JvmStatic
        @Throws(LoginException::class, UserConfirmationRequired::class, WrongSmsCodeException::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun registerByOauth(registerData: RegistrDataByOauth): Boolean

        @Keep
        @JvmStatic
        @Throws(LoginException::class, UserConfirmationRequired::class, WrongSmsCodeException::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun registerByOauthMin(registerData: RegistrDataByOauthMin): Boolean

        @Keep
        @JvmStatic
        @Throws(WrongPhoneException::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun sendRegistrationConfirmation(regType: String, confirmType: String, value: String, registerData: RegistrDataByOauth): String

        @Keep
        @JvmStatic
        @Throws(WrongSmsCodeException::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun register(id: String, confirmationCode: String)

        @Keep
        @JvmStatic
        @Throws(WrongPhoneException::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun applicationForRegistrationExt(phoneNumber: String, way: WayType): ValidationInfo

        @Keep
        @JvmStatic
        @Throws(WrongPhoneException::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun checkPhoneNumber(phoneNumber: String): Boolean

        @Keep
        @JvmStatic
        @Throws(WrongPhoneException::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun applicationForRegistration(phoneNumber: String): String

        @Keep
        @JvmStatic
        @Throws(SbisException::class)
        external fun checkLoginOnApplication(id: String, login: String): Boolean

        /**
         * Login, password and the three name parts are nullable, so a caller may pass null for any
         * of them. resourceId and the returned String are non-null in the Kotlin signature.
         */
        @Keep
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, SbisException::class)
        external fun completeRegistrationByInvitation(resourceId: String, login: String?, password: String?, firstName: String?, lastName: String?, patronymic: String?): String

        @Keep
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, SbisException::class)
        external fun confirmEmail(data: RegistrationCompanyData): Int

        @Keep
        @JvmStatic
        @Throws(NoExistentPhoneNumberException::class, AbstractError::class, RegistrationException::class, WrongPhoneNumberException::class, SbisException::class)
        external fun startPhoneValidation(invitationKey: String, phone: String): StartPhoneValidationResult

        @Keep
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, SbisException::class)
        external fun requestPersonRegistrationByOauth(data: ExternalAuthData): RegistrDataByOauth

        @Keep
        @JvmStatic
        @Throws(LoginException::class, UserConfirmationRequired::class, WrongSmsCodeException::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun registerCompany(data: RegistrationCompanyData)

        /**
         * The return type is nullable, so callers must handle a null InvitationInfo. This is the
         * only companion function whose result may be null.
         */
        @Keep
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, SbisException::class)
        external fun getInvitationInfo(invitationKey: String): InvitationInfo?

        @Keep
        @JvmStatic
        @Throws(PhoneAlreadyConfirmedException::class, WrongSmsCodeException::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun finishEmailValidation(confirmationCode: String, resourceId: String)

        @Keep
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, SbisException::class)
        external fun startEmailValidation(invitationKey: String): String

        @Keep
        @JvmStatic
        external fun checkEmail(email: String): ValidInformation

        @Keep
        @JvmStatic
        external fun isPhone(phone: String): Boolean

        @Keep
        @JvmStatic
        external fun isEmail(email: String): Boolean

        @Keep
        @JvmStatic
        @Throws(PhoneAlreadyConfirmedException::class, WrongSmsCodeException::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun finishPhoneValidation(confirmationCode: String, resourceId: String)
    }

    /**
     * Wraps a native address held as a Long. It is the only concrete subclass of
     * RegistrationService defined here.
     */
    class CppProxy(private var nativeRef: Long) : RegistrationService() {

        /**
         * Starts false and becomes true on the first destroy call. It is never reset, so
         * nativeDestroy runs at most once for a given proxy.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero reference is rejected at construction. As a result every live proxy holds a
            // nonzero value, and destroy never passes zero to nativeDestroy.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Implemented in native code and called only from destroy, with the stored nativeRef.
         */
        @Keep
        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // getAndSet returns the previous value and stores true in one atomic step, so when
            // calls race only the one that reads false goes on. For example, the first call reads
            // false and sets true; a second call, from another thread or from finalize, reads true
            // and skips the native call.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * The garbage collector may call this before reclaiming the proxy, which covers the case
         * where destroy was never called. If destroy already ran, the flag makes this call do
         * nothing.
         */
        fun finalize() {
            destroy()
        }
    }
}
