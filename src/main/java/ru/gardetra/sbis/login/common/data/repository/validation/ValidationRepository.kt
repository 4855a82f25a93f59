/*
 * Answers validation questions for login screens: password strength, and whether a string looks
 * like an email or a phone, by delegating to RegistrationService and wrapping each call in a
 * tracing section. An empty password never reaches the service and yields EMPTY. The blocking
 * strength check calls the service directly and lets its exceptions propagate, while the
 * Single-based variant defers the local check into convert so subscribers receive module
 * exceptions. PasswordComplexity results go through the injected PasswordLevelMapper, while
 * PasswordLevel results use a fixed mapping in this class.
 */
package ru.gardetra.sbis.login.common.data.repository.validation

import androidx.tracing.Trace

import io.reactivex.Single

import javax.inject.Inject

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.auth_register.generated.PasswordLevel
import ru.gardetra.sbis.auth_register.generated.RegistrationException
import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.desktop.iauth_service.generated.PasswordComplexity
import ru.gardetra.sbis.login.common.data.mappers.PasswordLevelMapper
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel

class ValidationRepository @Inject constructor(
    private val passwordLevelMapper: PasswordLevelMapper
) {

    /**
     * Метод возвращает уровень сложности пароля
     */
    fun getPasswordSecurity(password: String): PasswordSecureLevel {
        Trace.beginSection("ValidationRepository#getPasswordSecurityLocal")
        return try {
            // Empty input short-circuits to EMPTY without a service call.
            if (password.isEmpty()) {
                PasswordSecureLevel.EMPTY
            } else {
                val complexity = RegistrationService.checkPasswordComplexity(password)
                complexity.map()
            }
        } finally {
            Trace.endSection()
        }
    }

    fun getPasswordSecurityLocal(password: String): Single<PasswordSecureLevel> {
        // The trace section covers only building the Single; the complexity check itself runs
        // later on subscription, outside this section.
        Trace.beginSection("ValidationRepository#getPasswordSecurityLocal")
        return try {
            convert {
                when {
                    password.isEmpty() -> PasswordSecureLevel.EMPTY
                    else -> RegistrationService.checkPasswordComplexityLocal(password).map()
                }
            }
        } finally {
            Trace.endSection()
        }
    }

    fun getSecureLevelFrom(complexity: PasswordComplexity): PasswordSecureLevel = complexity.map()

    /**
     * Метод возвращает, является ли строка Email адресом
     */
    fun isEmail(email: String?): Boolean {
        Trace.beginSection("ValidationRepository#isEmail")
        return try {
            // A null argument is checked as an empty string.
            RegistrationService.isEmail(email ?: "")
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Метод возвращает, является ли строка телефоном
     */
    fun isPhone(phone: String?): Boolean {
        Trace.beginSection("ValidationRepository#isPhone")
        return try {
            RegistrationService.isPhone(phone ?: "")
        } finally {
            Trace.endSection()
        }
    }

    /** Маппинг уровня сложности пароля */
    fun getSecureLevelFrom(level: PasswordLevel): PasswordSecureLevel = level.map()

    private fun PasswordComplexity.map(): PasswordSecureLevel = passwordLevelMapper.map(this)

    /**
     * MEDIUM becomes AVERAGE; LOW and HIGH keep their names.
     */
    private fun PasswordLevel.map() = when (this) {
        PasswordLevel.LOW -> PasswordSecureLevel.LOW
        PasswordLevel.MEDIUM -> PasswordSecureLevel.AVERAGE
        PasswordLevel.HIGH -> PasswordSecureLevel.HIGH
    }

    /** Выполняет действие в [Single], заменяя исключения контроллера на исключения модуля */
    private fun <T : Any> convert(action: () -> T): Single<T> =
        Single.fromCallable {
            // The action runs inside fromCallable, so any thrown exception becomes the Single's
            // error signal instead of escaping the caller.
            try {
                action()
            } catch (e: Exception) {
                e.printStackTrace()
                // The rethrown exception is the mapped one, so subscribers see module exception
                // types.
                throw e.map()
            }
        }

    /**
     * RegistrationException becomes ExceptionWithUserMessage carrying its user message,
     * NetworkException becomes InternetConnectionError, and anything else passes through
     * unchanged.
     */
    private fun Exception.map(): Exception =
        when (this) {
            is RegistrationException -> ExceptionWithUserMessage(this.errorUserMessage)
            is NetworkException -> InternetConnectionError()
            else -> this
        }
}
