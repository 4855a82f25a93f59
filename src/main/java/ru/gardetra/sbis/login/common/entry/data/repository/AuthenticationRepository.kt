/*
 * Exposes the authentication operations of AuthenticationService to the login module, one method
 * per service call. Each call runs inside a Trace begin and end section, so it shows up as a named
 * slice in system traces. Arguments are forwarded unchanged and the service result is returned as
 * is. There is no catch block, so any exception from the service reaches the caller, and the
 * finally block still closes the trace section. The class keeps no state beyond the service
 * reference, so it does not check the order of related calls such as the phone begin, send and
 * finish steps.
 */
package ru.gardetra.sbis.login.common.entry.data.repository

import androidx.annotation.WorkerThread
import androidx.tracing.Trace
import java.util.UUID
import ru.gardetra.sbis.desktop.iauth_service.generated.CheckAuthPossibilityByLoginOrPhoneResult
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.EmptyPhoneOrLoginException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.SmsVerificationException
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Репозиторий для [AuthenticationService]
 *
 * @property service сервис для доступа к библиотеке аутентификации
 */
internal class AuthenticationRepository(
    val service: AuthenticationService
) {
    /**
     * This is a blocking call, to be made off the main thread. The Throws list only declares these
     * exceptions for Java callers; Kotlin does not check it. The UUID returned is whatever the
     * service produced for this phone-or-login and password-or-code pair.
     */
    @WorkerThread
    @Throws(
        PhoneFillingException::class,
        SmsVerificationException::class,
        ExceptionWithUserMessage::class,
        ConfirmationRequiredException::class,
        LoginOrPasswordError::class,
        EmptyPhoneOrLoginException::class,
        InternetConnectionError::class
    )
    fun login(phoneOrLogin: String, passwordOrCode: String): UUID {
        // beginSection and endSection must pair on the same thread. Putting endSection in finally
        // keeps the pair balanced even when the service throws; otherwise later sections on this
        // thread would nest under this one.
        Trace.beginSection("AuthenticationRepository#login")
        return try {
            service.login(phoneOrLogin = phoneOrLogin, passwordOrCode = passwordOrCode)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * This method has no Throws list, so Java callers see no checked exceptions here even if the
     * service throws.
     */
    @WorkerThread
    fun authByPhoneFinish(digits: String): UUID {
        Trace.beginSection("AuthenticationRepository#authByPhoneFinish")
        return try {
            service.authByPhoneFinish(digits)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * It returns nothing, so success means only that the service threw no exception.
     */
    @WorkerThread
    fun authByPhoneBegin(phone: String) {
        Trace.beginSection("AuthenticationRepository#authByPhoneBegin")
        try {
            service.authByPhoneBegin(phone)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * It takes no input, and this repository keeps nothing between calls, so anything the send
     * needs comes from outside this class.
     */
    @WorkerThread
    fun authByPhoneSend() {
        Trace.beginSection("AuthenticationRepository#authByPhoneSend")
        try {
            service.authByPhoneSend()
        } finally {
            Trace.endSection()
        }
    }

    @WorkerThread
    @Throws(
        ConfirmationRequiredException::class,
        ExceptionWithUserMessage::class,
        InternetConnectionError::class,
        CodeIncorrectError::class
    )
    /**
     * It shares its declared exceptions with loginWithValidation and loginWithPhoneValidation. The
     * repository does not tell these calls apart; it only forwards the code.
     */
    fun confirmLoginByPhone(code: String): UUID {
        Trace.beginSection("AuthenticationRepository#confirmLoginByPhone")
        return try {
            service.confirmLoginByPhone(code)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Like authByPhoneBegin, it returns Unit. A BadPhoneException from the service passes straight
     * through to the caller.
     */
    @WorkerThread
    @Throws(BadPhoneException::class, ExceptionWithUserMessage::class, InternetConnectionError::class)
    fun loginByPhone(phone: String) {
        Trace.beginSection("AuthenticationRepository#loginByPhone")
        try {
            service.loginByPhone(phone)
        } finally {
            Trace.endSection()
        }
    }

    @WorkerThread
    @Throws(
        ConfirmationRequiredException::class,
        ExceptionWithUserMessage::class,
        InternetConnectionError::class,
        CodeIncorrectError::class
    )
    fun loginWithValidation(code: String): UUID {
        Trace.beginSection("AuthenticationRepository#loginWithValidation")
        return try {
            service.loginWithValidation(code)
        } finally {
            Trace.endSection()
        }
    }

    @WorkerThread
    @Throws(ExceptionWithUserMessage::class, InternetConnectionError::class)
    fun loginByExternalToken(token: String): UUID {
        Trace.beginSection("AuthenticationRepository#loginByExternalToken")
        return try {
            service.loginByExternalToken(token)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Unlike the other login methods, the result is nullable, and a null from the service is
     * returned unchanged, so callers must handle it. When the caller omits the language code, the
     * default is passed to the service as is.
     */
    @WorkerThread
    @Throws(ExceptionWithUserMessage::class, InternetConnectionError::class)
    fun loginByDemo(langIsoCode: String = ""): UUID? {
        Trace.beginSection("AuthenticationRepository#loginByDemo")
        return try {
            service.loginByDemo(langIsoCode)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * It returns the generated result object directly rather than a UUID, so callers read the
     * outcome from that object. No Throws list is declared.
     */
    @WorkerThread
    fun checkAuthPossibilityBy(loginOrPhone: String): CheckAuthPossibilityByLoginOrPhoneResult {
        Trace.beginSection("AuthenticationService#checkAuthPossibilityBy")
        return try {
            service.checkAuthPossibilityBy(loginOrPhone)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * It takes no arguments, so whatever is being confirmed must already be known outside this
     * repository.
     */
    @WorkerThread
    @Throws(ExceptionWithUserMessage::class, InternetConnectionError::class)
    fun loginWithConfirmation(): UUID {
        Trace.beginSection("AuthenticationRepository#loginWithConfirmation")
        return try {
            service.loginWithConfirmation()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * The SsoResult is passed through whole; the repository does not inspect it.
     */
    @WorkerThread
    fun loginBySsoProvider(provider: SsoResult): UUID {
        Trace.beginSection("AuthenticationRepository#loginBySsoProvider")
        return try {
            service.loginBySsoProvider(provider)
        } finally {
            Trace.endSection()
        }
    }

    @WorkerThread
    fun authByNeedLoginPassword(login: String, password: String): UUID {
        Trace.beginSection("AuthenticationService#authByNeedLoginPassword")
        return try {
            service.authByNeedLoginPassword(login, password)
        } finally {
            Trace.endSection()
        }
    }

    @WorkerThread
    fun authByPasswordValidation(password: String): UUID {
        Trace.beginSection("AuthenticationService#authByPasswordValidation")
        return try {
            service.authByPasswordValidation(password)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * userId is forwarded without a range check, so zero or negative values reach the service as
     * given.
     */
    @WorkerThread
    fun authWithJoin(userId: Int): UUID {
        Trace.beginSection("AuthenticationService#authWithJoin")
        return try {
            service.authWithJoin(userId)
        } finally {
            Trace.endSection()
        }
    }

    @WorkerThread
    @Throws(
        ConfirmationRequiredException::class,
        ExceptionWithUserMessage::class,
        InternetConnectionError::class,
        CodeIncorrectError::class
    )
    fun loginWithPhoneValidation(code: String): UUID {
        Trace.beginSection("AuthenticationRepository#loginWithPhoneValidation")
        return try {
            service.loginWithPhoneValidation(code)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Even this Boolean query is a traced worker-thread call, so it should not be made from the
     * main thread.
     */
    @WorkerThread
    fun shouldShowDemo(): Boolean {
        Trace.beginSection("AuthenticationService#shouldShowDemo")
        return try {
            service.shouldShowDemo()
        } finally {
            Trace.endSection()
        }
    }

    /**
     * The Throws list includes plain Exception, so Java callers must catch Exception in general.
     * The result is Unit, so success means only that no exception was thrown.
     */
    @WorkerThread
    @Throws(
        Exception::class,
        ExceptionWithUserMessage::class,
        SmsVerificationException::class,
        PhoneFillingException::class,
        ConfirmationRequiredException::class,
        InternetConnectionError::class
    )
    fun loginBySocialMedia(authData: SocialAuthData) {
        Trace.beginSection("AuthenticationRepository#loginBySocialMedia")
        try {
            service.loginBySocialMedia(authData)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * It works like loginByPhone: the phone is forwarded, and a BadPhoneException, if thrown,
     * reaches the caller.
     */
    @WorkerThread
    @Throws(BadPhoneException::class, ExceptionWithUserMessage::class, InternetConnectionError::class)
    fun sendPhoneValidationCode(phone: String) {
        Trace.beginSection("AuthenticationRepository#sendPhoneValidationCode")
        try {
            service.sendPhoneValidationCode(phone)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * It returns the service's String as is and attaches no meaning to it.
     */
    @WorkerThread
    @Throws(ExceptionWithUserMessage::class, InternetConnectionError::class)
    fun resendSmsCode(): String {
        Trace.beginSection("AuthenticationRepository#resendSmsCode")
        return try {
            service.resendSmsCode()
        } finally {
            Trace.endSection()
        }
    }
}
