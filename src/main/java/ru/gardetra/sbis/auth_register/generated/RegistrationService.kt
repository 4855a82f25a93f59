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

/**
 * The class is kept under its own name because the native side refers to it and its nested proxy
 * by name.
 */
@Keep
abstract class RegistrationService {

    companion object {
        @Keep
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, SbisException::class)
        external fun getNextRequiredAction(@Keep invitationKey: String): RegistrationMethod

        @Keep
        @JvmStatic
        @Throws(LoginException::class, UserConfirmationRequired::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun registerByMobile(@Keep registerData: RegistrDataByMobile): Boolean

        @Keep
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, SbisException::class)
        external fun getPasswordLevel(@Keep password: String, @Keep useCloud: Boolean): PasswordLevel

        @Keep
        @JvmStatic
        @Throws(AbstractError::class, LoginEqualPasswordException::class, SbisException::class)
        external fun isLoginEqualToPassword(@Keep login: String, @Keep password: String)

        /**
         * No exceptions are declared here, so Java callers are not made to handle errors raised by
         * this call.
         */
        @Keep
        @JvmStatic
        external fun authByPhoneExt(@Keep phone: String, @Keep way: WayType): ValidationInfo

        @Keep
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, SbisException::class)
        external fun checkLoginAvailability(@Keep login: String): Boolean

        @Keep
        @JvmStatic
        @Throws(AttemptLimitExceededException::class, WrongPhoneException::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun checkPhoneAvailability(@Keep phoneNumber: String): Boolean

        @Keep
        @JvmStatic
        external fun checkName(@Keep name: String): ValidInformation

        @Keep
        @JvmStatic
        external fun checkPasswordComplexity(@Keep name: String): PasswordComplexity

        @Keep
        @JvmStatic
        @Throws(WrongPhoneException::class, AbstractError::class, PhoneConfirmationException::class, RegistrationException::class, SbisException::class)
        external fun confirmPhone(@Keep phone: String): String

        @Keep
        @JvmStatic
        @Throws(WrongPhoneException::class, AbstractError::class, RegistrationException::class, PhoneIsBusyByAnotherUserException::class, SbisException::class)
        external fun setValidationPhone(@Keep tmpSid: String, @Keep phone: String): String

        @Keep
        @JvmStatic
        external fun getValidationInfo(@Keep resourceId: String): ValidationInfo

        @Keep
        @JvmStatic
        @Throws(LoginException::class, UserConfirmationRequired::class, WrongSmsCodeException::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun registerByOauth(@Keep registerData: RegistrDataByOauth): Boolean

        @Keep
        @JvmStatic
        @Throws(LoginException::class, UserConfirmationRequired::class, WrongSmsCodeException::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun registerByOauthMin(@Keep registerData: RegistrDataByOauthMin): Boolean

        @Keep
        @JvmStatic
        @Throws(WrongPhoneException::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun sendRegistrationConfirmation(@Keep regType: String, @Keep confirmType: String, @Keep value: String, @Keep registerData: RegistrDataByOauth): String

        @Keep
        @JvmStatic
        @Throws(WrongSmsCodeException::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun register(@Keep id: String, @Keep confirmationCode: String)

        @Keep
        @JvmStatic
        @Throws(WrongPhoneException::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun applicationForRegistrationExt(@Keep phoneNumber: String, @Keep way: WayType): ValidationInfo

        @Keep
        @JvmStatic
        @Throws(WrongPhoneException::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun checkPhoneNumber(@Keep phoneNumber: String): Boolean

        @Keep
        @JvmStatic
        @Throws(WrongPhoneException::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun applicationForRegistration(@Keep phoneNumber: String): String

        @Keep
        @JvmStatic
        @Throws(SbisException::class)
        external fun checkLoginOnApplication(@Keep id: String, @Keep login: String): Boolean

        /**
         * Login, password and name parts may be passed as null. Only resourceId must be non-null.
         */
        @Keep
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, SbisException::class)
        external fun completeRegistrationByInvitation(@Keep resourceId: String, @Keep login: String?, @Keep password: String?, @Keep firstName: String?, @Keep lastName: String?, @Keep patronymic: String?): String

        @Keep
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, SbisException::class)
        external fun confirmEmail(@Keep data: RegistrationCompanyData): Int

        @Keep
        @JvmStatic
        @Throws(NoExistentPhoneNumberException::class, AbstractError::class, RegistrationException::class, WrongPhoneNumberException::class, SbisException::class)
        external fun startPhoneValidation(@Keep invitationKey: String, @Keep phone: String): StartPhoneValidationResult

        @Keep
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, SbisException::class)
        external fun requestPersonRegistrationByOauth(@Keep data: ExternalAuthData): RegistrDataByOauth

        @Keep
        @JvmStatic
        @Throws(LoginException::class, UserConfirmationRequired::class, WrongSmsCodeException::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun registerCompany(@Keep data: RegistrationCompanyData)

        /**
         * May return null, so callers must handle the case where no information comes back.
         */
        @Keep
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, SbisException::class)
        external fun getInvitationInfo(@Keep invitationKey: String): InvitationInfo?

        @Keep
        @JvmStatic
        @Throws(PhoneAlreadyConfirmedException::class, WrongSmsCodeException::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun finishEmailValidation(@Keep confirmationCode: String, @Keep resourceId: String)

        @Keep
        @JvmStatic
        @Throws(AbstractError::class, RegistrationException::class, SbisException::class)
        external fun startEmailValidation(@Keep invitationKey: String): String

        @Keep
        @JvmStatic
        external fun checkEmail(@Keep email: String): ValidInformation

        @Keep
        @JvmStatic
        external fun isPhone(@Keep phone: String): Boolean

        @Keep
        @JvmStatic
        external fun isEmail(@Keep email: String): Boolean

        @Keep
        @JvmStatic
        @Throws(PhoneAlreadyConfirmedException::class, WrongSmsCodeException::class, AbstractError::class, RegistrationException::class, SbisException::class)
        external fun finishPhoneValidation(@Keep confirmationCode: String, @Keep resourceId: String)
    }

    /**
     * Wraps a native object through its handle. The proxy owns the handle until destroy releases
     * it.
     */
    class CppProxy(private var nativeRef: Long) : RegistrationService() {

        /**
         * Set once destroy has run. Because the flag is atomic, the native object is released at
         * most once, even when destroy is reached from several threads.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle means there is no native object, so construction fails here rather
            // than creating a proxy whose destroy would pass zero to nativeDestroy.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        @Keep
        private external fun nativeDestroy(@Keep nativeRef: Long)

        fun destroy() {
            // getAndSet returns the old flag, so only the first caller sees false and frees the
            // native object. A second destroy, or finalize after an explicit destroy, does
            // nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Releases the native object if destroy was never called explicitly. When this runs
         * depends on the garbage collector, so call destroy once the proxy is no longer needed.
         */
        fun finalize() {
            destroy()
        }
    }
}
